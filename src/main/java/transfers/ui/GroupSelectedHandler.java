/*
 * Click handler for a group entry on the money tab. An entry with no additionalInfo opens the
 * new-group screen through the fragment's result launcher. An entry that has it opens the group
 * payment screen with that value as its argument.
 */
package transfers.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity;
import com.teltevo.nativeapp.main.transfers.new_group.NewGroupActivity;

import app.model.IconTextData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GroupSelectedHandler extends Lambda<Unit> implements Function1<Object, Unit> {
  public final MoneyTabFragment fragment;

  public GroupSelectedHandler(MoneyTabFragment moneyTabFragment) {
    super(1);
    this.fragment = moneyTabFragment;
  }

  @Override
  public Unit invoke(Object argument) {
    IconTextData iconTextData = (IconTextData) argument;
    Intrinsics.checkNotNullParameter(iconTextData, "it");
    if (iconTextData.additionalInfo == null) {
      FragmentActivity components = this.fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(components, "requireActivity()");
      Intent intent = NewGroupActivity.NewGroupIntents.createIntent(components, null);
      // Unlike the plain new-group actions, this goes through the fragment's launcher, so the
      // outcome returns to whatever callback that launcher was registered with.
      this.fragment.newGroupLauncher.launch(intent);
    } else {
      FragmentActivity components = this.fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(components, "requireActivity()");
      String additionalInfo = iconTextData.additionalInfo;
      Intrinsics.checkNotNull(additionalInfo);
      // The additionalInfo string is the only data passed to the group payment screen.
      GroupPaymentActivity.Launcher.start(components, additionalInfo);
    }
    return Unit.INSTANCE;
  }

}
