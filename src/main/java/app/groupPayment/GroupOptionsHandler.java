/*
 * Handles a choice made in a group's options bottom sheet. It first closes the sheet stored on the
 * fragment, then matches the chosen option's title against localized strings. Execute starts the
 * group payment screen, edit opens the edit screen through the fragment's result launcher, and
 * delete asks for confirmation before removing the group. Cancel, or any unmatched title, only
 * closes the sheet. The group payment is fixed at construction, so every branch acts on the group
 * whose sheet was opened.
 */
package app.groupPayment;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.bottomsheet.BottomSheetOption;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.teltevo.nativeapp.data.models.response.GroupPaymentModel;
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity;
import com.teltevo.nativeapp.main.transfers.new_group.NewGroupActivity;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.ContextUtilsKt;

public final class GroupOptionsHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final GroupPaymentModel groupPayment;
    public final MyGroupsFragment fragment;

    public GroupOptionsHandler(MyGroupsFragment myGroupsFragment, GroupPaymentModel groupPaymentModel) {
        super(1);
        this.fragment = myGroupsFragment;
        this.groupPayment = groupPaymentModel;
    }

    /**
     * The selection arrives as Object and is cast to BottomSheetOption. Any other type throws
     * ClassCastException, and null fails the not-null check.
     */
    @Override
    public final Object invoke(Object obj) {
        BottomSheetDialogFragment bottomSheetDialog;
        ActivityResultLauncher activityResultLauncher;
        BottomSheetOption option = (BottomSheetOption) obj;
        Intrinsics.checkNotNullParameter(option, "bottomSheetable");
        bottomSheetDialog = this.fragment.bottomSheetDialog;
        // The stored sheet may be null. When it is not, dismissal happens before any branch runs,
        // cancel included.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        String title = option.getTitle();
        // Options are told apart only by displayed title, compared with strings from the current
        // locale. If two options shared the same text, the first matching branch would win.
        if (!Intrinsics.areEqual(title, this.fragment.getString(R.string.cancel))) {
            if (Intrinsics.areEqual(title, this.fragment.getString(R.string.execute))) {
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                GroupPaymentActivity.Launcher.start(activity, this.groupPayment.getId());
            } else if (Intrinsics.areEqual(title, this.fragment.getString(R.string.edit))) {
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Intent intent = NewGroupActivity.NewGroupIntents.createIntent(activity, this.groupPayment.getId());
                // The edit screen goes through the fragment's registered launcher, so its result
                // reaches the callback that launcher was registered with.
                activityResultLauncher = this.fragment.newGroupLauncher;
                activityResultLauncher.launch(intent);
            } else if (Intrinsics.areEqual(title, this.fragment.getString(R.string.delete))) {
                MyGroupsFragment myGroupsFragment = this.fragment;
                String id = this.groupPayment.getId();
                FragmentActivity activity = myGroupsFragment.requireActivity();
                // Deletion does not happen here. GroupPaymentDeleter is handed to the dialog as
                // the action paired with the delete button, and a cancel button is offered beside
                // it.
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // The last argument is the default-argument mask for the omitted parameters
                ContextUtilsKt.showDialog(activity, null, myGroupsFragment.getString(R.string.delete_group_warning),
                        R.string.delete, new GroupPaymentDeleter(myGroupsFragment, id), R.string.cancel,
                        96);
            }
        }
        return Unit.INSTANCE;
    }
}
