/*
 * No-argument action that starts NewGroupActivity from the money tab fragment's host activity with
 * a plain explicit intent, so no result comes back to the fragment; requireActivity and
 * requireContext throw if the fragment is detached.
 */
package transfers.ui;

import android.content.Intent;

import com.teltevo.nativeapp.main.transfers.new_group.NewGroupActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NewGroupButtonAction extends Lambda<Unit> implements Function0<Unit> {
  public final MoneyTabFragment fragment;

  public NewGroupButtonAction(MoneyTabFragment moneyTabFragment) {
    super(0);
    this.fragment = moneyTabFragment;
  }

  @Override
  public Unit invoke() {
    this.fragment.requireActivity().startActivity(new Intent(this.fragment.requireContext(), NewGroupActivity.class));
    return Unit.INSTANCE;
  }

}
