/*
 * One observer class serving two LiveData streams of a ScheduledFragment, with the stream chosen
 * by the int passed at construction. The loading mode copies a boolean into the fragment's
 * hasLoaded field and into the swipe-refresh spinner. The other mode waits for a non-null transfer
 * response. It then resets the view model's load state and selected order id, and opens the status
 * screen through the fragment's deleteLauncher.
 */
package app.scheduled.transfers;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.binding.FragmentBinding;

import com.teltevo.nativeapp.data.models.response.TransferResponse;
import com.teltevo.nativeapp.transfers.scheduled.ScheduledStatusActivity;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduledStateObserver implements Observer {
    // 0 observes the loading flag, any other value observes the transfer result
    public final int switching_field;
    public final ScheduledFragment this$0;

    public ScheduledStateObserver(ScheduledFragment scheduledFragment, int i) {
        this.switching_field = i;
        this.this$0 = scheduledFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.switching_field) {
            case 0:
                ScheduledFragment scheduledFragment = this.this$0;
                Boolean bool = (Boolean) obj;
                String str = ScheduledFragment.TAG;
                Intrinsics.checkNotNullParameter(scheduledFragment, "this$0");
                // A null flag throws here, so the loading stream must never emit null.
                Intrinsics.checkNotNullExpressionValue(bool, "isLoading");
                // hasLoaded receives the loading flag itself, so true means a load is running and
                // the spinner is shown.
                scheduledFragment.hasLoaded = bool.booleanValue();
                FragmentBinding fragmentBinding = (FragmentBinding) scheduledFragment.binding;
                Intrinsics.checkNotNull(fragmentBinding);
                fragmentBinding.swipeRefreshLayout.setRefreshing(scheduledFragment.hasLoaded);
                return;
            default:
                ScheduledFragment scheduledFragment2 = this.this$0;
                TransferResponse transferResponse = (TransferResponse) obj;
                String str2 = ScheduledFragment.TAG;
                Intrinsics.checkNotNullParameter(scheduledFragment2, "this$0");
                // Null responses are ignored, so clearing this stream with null does not reopen
                // the status screen.
                if (transferResponse != null) {
                    MutableLiveData mutableLiveData = (MutableLiveData) scheduledFragment2.getViewModel().getLoadState();
                    // setValue takes effect at once on the calling thread, while the selected id
                    // below is cleared with postValue and only changes later on the main thread.
                    mutableLiveData.setValue(EmptyList.INSTANCE);
                    MutableLiveData mutableLiveData2 = (MutableLiveData) scheduledFragment2.getViewModel().getSelectedOrderId();
                    mutableLiveData2.postValue((Object) null);
                    int i = ScheduledStatusActivity.DEFAULT_INDEX;
                    Context requireContext = scheduledFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    Intent intent = new Intent(requireContext, ScheduledStatusActivity.class);
                    // The response is handed to the status screen under the
                    // transaction-status-extra key.
                    intent.putExtra("transaction-status-extra", transferResponse);
                    scheduledFragment2.deleteLauncher.launch(intent);
                    return;
                }
                return;
        }
    }
}
