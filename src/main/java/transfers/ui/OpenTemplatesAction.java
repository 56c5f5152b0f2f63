/*
 * Opens TemplatesActivity with an explicit intent, starting it through the fragment itself rather
 * than its host activity; requireContext throws if the fragment is not attached when invoked.
 */
package transfers.ui;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import com.teltevo.nativeapp.main.transfers.templates.TemplatesActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenTemplatesAction extends Lambda<Unit> implements Function0<Unit> {

  public final MoneyTabFragment fragment;

  public OpenTemplatesAction(MoneyTabFragment moneyTabFragment) {
    super(0);
    this.fragment = moneyTabFragment;
  }

  @Override
  public Unit invoke() {
    Intent intent = new Intent(fragment.requireContext(), TemplatesActivity.class);
    fragment.startActivity(intent);
    return Unit.INSTANCE;
  }

}
