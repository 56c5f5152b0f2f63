/*
 * Click listener that dispatches on a type code to one of four actions: closing the splash
 * screen's update dialog and moving on, or forwarding a tapped linked account, group bill or list
 * item to the callback its view or adapter exposes. The first constructor argument is the receiver
 * and the second is the captured argument, the reverse of ActionClickListener.
 */
package ui.clicks;

import android.content.Intent;
import android.view.View;

import com.teltevo.nativeapp.SplashActivity;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.LoadedGroupBillModel;
import com.teltevo.nativeapp.intro.IntroActivity;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.ui.SelectableIconData;
import app.list.ClickableListAdapter;
import app.session.SessionManager;
import app.views.GroupBillsView;
import app.views.LinkedAccountsView;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public NavigationClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.receiver;
        Object obj2 = this.argument;
        // Types 0 to 2 are matched explicitly, and every other value takes the list-item branch.
        switch (this.type) {
            case 0:
                ObjectRef dialogShow = (ObjectRef) obj;
                SplashActivity splashActivity = (SplashActivity) obj2;
                Intrinsics.checkNotNullParameter(dialogShow, "$dialogShow");
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                AlertDialog dialog = (AlertDialog) dialogShow.element;
                if (dialog != null) {
                    // The dialog is dismissed before SessionManager is checked, so it closes even
                    // when the missing-init exception follows.
                    dialog.dismiss();
                }
                SessionManager sessionManager = SessionManager.instance;
                if (sessionManager != null) {
                    // A forced update only finishes the splash screen. Otherwise the whole task is
                    // finished, and IntroActivity starts with the extras of the intent that
                    // launched the splash screen.
                    if (SessionManager.isForcedUpdate()) {
                        splashActivity.finish();
                    } else {
                        splashActivity.finishAffinity();
                        Intent intent = new Intent(splashActivity, IntroActivity.class);
                        intent.putExtras(splashActivity.getIntent());
                        splashActivity.startActivity(intent);
                    }
                    return;
                }
                throw new IllegalStateException("Must call init() method in your application".toString());
            case 1:
                LinkedAccountsView linkedAccountsView = (LinkedAccountsView) obj;
                AccountModel accountModel = (AccountModel) obj2;
                Intrinsics.checkNotNullParameter(linkedAccountsView, "this$0");
                Intrinsics.checkNotNullParameter(accountModel, "$accountModel");
                Function1 function1 = linkedAccountsView.onAccountClicked;
                if (function1 != null) {
                    // The whole account model is passed on, and without a registered callback the
                    // click does nothing.
                    function1.invoke(accountModel);
                }
                return;
            case 2:
                GroupBillsView groupBillsView = (GroupBillsView) obj;
                LoadedGroupBillModel loadedGroupBillModel = (LoadedGroupBillModel) obj2;
                Intrinsics.checkNotNullParameter(groupBillsView, "this$0");
                Intrinsics.checkNotNullParameter(loadedGroupBillModel, "$model");
                Function1 function12 = groupBillsView.onCustomerDetailsClicked;
                if (function12 != null) {
                    // Same action as ActionClickListener type 1, with receiver and argument taken
                    // in this class's order.
                    function12.invoke(loadedGroupBillModel.getTemplateId());
                }
                return;
            default:
                ClickableListAdapter clickableListAdapter = (ClickableListAdapter) obj;
                SelectableIconData selectableIconData = (SelectableIconData) obj2;
                Intrinsics.checkNotNullParameter(clickableListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selectableIconData, "$data");
                Function1 function13 = clickableListAdapter.onItemClick;
                if (function13 != null) {
                    // The adapter's onItemClick gets the tapped item's data, and a null callback
                    // makes the click a no-op.
                    function13.invoke(selectableIconData);
                }
                return;
        }
    }
}
