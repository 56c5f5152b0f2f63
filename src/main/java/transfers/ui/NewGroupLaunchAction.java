/*
 * Opens NewGroupActivity through the fragment's host activity with an explicit intent and expects
 * no result back. It throws IllegalStateException when invoked while the fragment is not attached.
 */
package transfers.ui;

import android.content.Intent;

import com.teltevo.nativeapp.main.transfers.new_group.NewGroupActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NewGroupLaunchAction extends Lambda<Unit> implements Function0<Unit> {
  public final MoneyTabFragment fragment;

  public NewGroupLaunchAction(MoneyTabFragment moneyTabFragment) {
    super(0);
    this.fragment = moneyTabFragment;
  }

  @Override
  public Unit invoke() {
    this.fragment.requireActivity().startActivity(new Intent(this.fragment.requireContext(), NewGroupActivity.class));
    return Unit.INSTANCE;
  }

}
