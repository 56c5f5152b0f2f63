/*
 * One observer class shared by several screens. classId decides both the owner type and the value
 * type, and owner is held as Object and cast in each case, so a mismatched pair throws
 * ClassCastException. Most cases ignore null, so a null posted to reset the live data has no
 * effect. The cases move to the standing order confirmation step, fill lists, start the status and
 * OTP screens, return a chosen BIC, show the logout dialog and toasts, or forward text to another
 * live data.
 */
package app.scheduled.transfers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ui.common.BaseActivity;
import base.SessionExpiredAction;

import com.teltevo.nativeapp.data.models.response.BicModel;
import com.teltevo.nativeapp.data.models.response.OTPSettings;
import com.teltevo.nativeapp.data.models.response.TransferResponse;
import com.teltevo.nativeapp.otp.GeneralOtpActivity;
import com.teltevo.nativeapp.retrofit.NettellerRestClient;
import com.teltevo.nativeapp.transfers.scheduled.EditScheduledActivity;
import com.teltevo.nativeapp.transfers.scheduled.ScheduledDetailsActivity;
import com.teltevo.nativeapp.transfers.scheduled.ScheduledStatusActivity;
import com.teltevo.nativeapp.utils.activities.SearchBicActivity;
import com.teltevo.vtbarmenia.R;

import app.binding.RecyclerPlaceholderBinding;

import app.dialog.ActivityExtensionsKt;

import app.payments.BicSearchFragment;
import app.payments.TransferBeneficiariesFragment;

import app.screens.ClickListener;

import app.session.SessionManager;

import utils.ContextUtilsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledObserver implements Observer {
    public final int classId;
    public final Object owner;

    public ScheduledObserver(int classId, Object owner) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (classId) {
            case 0: {
                EditScheduledActivity activity = (EditScheduledActivity) this.owner;
                TransferResponse response = (TransferResponse) value;
                if (response != null) {
                    activity.setToolbarTitle(activity.getString(R.string.please_confirm_transfer_details));
                    // Back navigation on the confirmation toolbar uses ClickListener variant 18.
                    activity.getBinding().toolbar.setNavigationOnClickListener(new ClickListener(18, activity));
                    // Each non-null response sets the title and back handler again and swaps in a
                    // new confirmation fragment.
                    ActivityExtensionsKt.replaceFragment(activity, new StandingOrderConfirmationFragment());
                }
                return;
            }
            case 1: {
                StandingOrderConfirmationFragment fragment = (StandingOrderConfirmationFragment) this.owner;
                ArrayList list = (ArrayList) value;
                if (list != null) {
                    fragment.itemsAdapter.setItems(list);
                }
                return;
            }
            case 2: {
                ScheduledDetailsActivity activity = (ScheduledDetailsActivity) this.owner;
                TransferResponse response = (TransferResponse) value;
                if (response != null) {
                    Intent intent = new Intent(activity, ScheduledStatusActivity.class);
                    intent.putExtra("transaction-status-extra", response);
                    // The response travels under transaction-status-extra, and the status screen's
                    // outcome comes back through the callback registered on statusResultLauncher.
                    activity.statusResultLauncher.launch(intent);
                }
                return;
            }
            case 3: {
                ScheduledFragment fragment = (ScheduledFragment) this.owner;
                OTPSettings settings = (OTPSettings) value;
                if (settings != null) {
                    Context context = fragment.requireContext();
                    // The OTP screen's result returns through the callback registered on
                    // editLauncher.
                    Intent intent = GeneralOtpActivity.OtpIntents.createIntent(context, settings);
                    fragment.editLauncher.launch(intent);
                }
                return;
            }
            case 4: {
                Activity activity = (SearchBicActivity) this.owner;
                BicModel model = (BicModel) value;
                if (model != null) {
                    Intent intent = new Intent();
                    intent.putExtra("selected-bic", model);
                    // -1 is Activity.RESULT_OK. The chosen BIC goes back under selected-bic, and
                    // the search screen closes at once.
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return;
            }
            case 5: {
                ((BaseActivity) this.owner).onShowLogoutDialog((Boolean) value);
                return;
            }
            case 6: {
                Fragment fragment = (BicSearchFragment) this.owner;
                String message = (String) value;
                // Both null and empty messages are skipped, so an empty string can be posted
                // without showing anything. 0 is Toast.LENGTH_SHORT.
                if (message != null && message.length() != 0) {
                    Toast.makeText(fragment.requireContext(), message, 0).show();
                }
                return;
            }
            case 7: {
                TransferBeneficiariesFragment fragment = (TransferBeneficiariesFragment) this.owner;
                ArrayList list = (ArrayList) value;
                if (list != null) {
                    View placeholderLayout = ((RecyclerPlaceholderBinding) fragment.binding).placeholderLayout;
                    // The placeholder is visible (0) only for an empty list and gone (8)
                    // otherwise. The items are replaced in both cases.
                    placeholderLayout.setVisibility(!list.isEmpty() ? 8 : 0);
                    fragment.itemsAdapter.setItems(list);
                }
                return;
            }
            default: {
                // Here owner is the target live data itself. Every value, null included, is copied
                // into it with setValue, which LiveData requires to run on the main thread.
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) this.owner;
                String text = (String) value;
                liveData.setValue(text);
                return;
            }
        }
    }
}
