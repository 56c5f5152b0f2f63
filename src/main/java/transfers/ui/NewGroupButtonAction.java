package transfers.ui;

import android.content.Intent;

import com.teltevo.nativeapp.main.transfers.new_group.NewGroupActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Behaves the same as NewGroupLaunchAction; the two stay separate callbacks for different
 * triggers.
 */
public final class NewGroupButtonAction extends Lambda implements Function0 {
  public final MoneyTabFragment fragment;

  public NewGroupButtonAction(MoneyTabFragment moneyTabFragment) {
    super(0);
    this.fragment = moneyTabFragment;
  }

  @Override
  public Object invoke() {
    this.fragment.requireActivity().startActivity(new Intent(this.fragment.requireContext(), NewGroupActivity.class));
    return Unit.INSTANCE;
  }

}
