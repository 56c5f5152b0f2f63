/*
 * Handles two fragment callbacks for the transfer form: the result of a BIC selection screen and a
 * swipe-to-refresh gesture. A successful result carrying a BicModel under "selected-bic" writes
 * its code into the shared transfer state's bicItem. It then enables the action button and shows
 * the bank-details item. The refresh handler only stops the spinner at once, so pulling the list
 * starts no reload here.
 */
package app.transfer;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltevo.nativeapp.data.models.response.BicModel;

import app.binding.RecyclerPlaceholderBinding;

import app.listitems.SelectBicItem;

import androidx.viewbinding.ViewBinding;

import app.payments.BindingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BeneficiaryResultHandler implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final TransferFormFragment fragment;

    public BeneficiaryResultHandler(TransferFormFragment transferFormFragment) {
        this.fragment = transferFormFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        TransferFormFragment transferFormFragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        int defaultValue = TransferFormFragment.defaultValue;
        Intrinsics.checkNotNullParameter(transferFormFragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent = result.getData();
        // -1 is Activity.RESULT_OK; a cancelled screen or a missing Intent leaves the form
        // untouched.
        if (result.getResultCode() == -1 && intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                BicModel bicModel = (BicModel) extras.getParcelable("selected-bic");
                if (bicModel != null) {
                    TransferViewModel viewModel = transferFormFragment.getViewModel();
                    viewModel.getClass();
                    SelectBicItem selectBicItem = viewModel.getTransferState().bicItem;
                    String bicCode = bicModel.getBicCode();
                    // The BIC code is stored as the item's hint, and its error is cleared only
                    // when that code is non-null, so a null code leaves any earlier error shown.
                    if ((selectBicItem.hint = bicCode) != null) {
                        selectBicItem.errorMessage = null;
                    }
                    viewModel.getButtonEnabledLiveData().setValue(Boolean.TRUE);
                    viewModel.getTransferState().bankDetailsItem.isVisible = true;
                }
            }
        }
    }

    @Override
    public final void onRefresh() {
        BindingFragment bindingFragment = this.fragment;
        int defaultValue = TransferFormFragment.defaultValue;
        Intrinsics.checkNotNullParameter(bindingFragment, "this$0");
        // The view binding must still exist; checkNotNull throws once the view is gone.
        ViewBinding binding = bindingFragment.binding;
        Intrinsics.checkNotNull(binding);
        ((RecyclerPlaceholderBinding) binding).rootView.setRefreshing(false);
    }
}
