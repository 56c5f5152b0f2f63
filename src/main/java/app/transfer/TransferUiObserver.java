/*
 * LiveData observer for the transfer form fragment with three jobs chosen by kind. Kind 0 shows a
 * one-time message in a dialog, and closing that dialog runs LoadTemplatesAndFinish. Kind 1 writes
 * a chosen frequency into the frequency row and then clears the source. Other kinds refresh a
 * single text input row in the adapter.
 */
package app.transfer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.biometric.SingleUseEvent;

import app.listitems.SelectFrequencyOptionItem;
import app.listitems.TextInputItem;

import app.list.BaseItemAdapter;

import ui.common.BaseActivity;

import api.ItemType;

import kotlin.jvm.internal.Intrinsics;

public final class TransferUiObserver implements Observer {
    public final int kind;
    public final TransferFormFragment fragment;

    public TransferUiObserver(TransferFormFragment transferFormFragment, int kind) {
        this.kind = kind;
        this.fragment = transferFormFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                TransferFormFragment transferFormFragment = this.fragment;
                SingleUseEvent singleUseEvent = (SingleUseEvent) obj;
                int defaultValue = TransferFormFragment.defaultValue;
                Intrinsics.checkNotNullParameter(transferFormFragment, "this$0");
                // The activity cast below requires the host to be a BaseActivity; when the event
                // yields null content, no dialog is shown.
                String message = (String) singleUseEvent.getContentIfNotHandled();
                if (message != null) {
                    ((BaseActivity) transferFormFragment.requireActivity()).showMessageDialog(message, new LoadTemplatesAndFinish(transferFormFragment));
                }
                return;
            }
            case 1: {
                TransferFormFragment transferFormFragment2 = this.fragment;
                String frequency = (String) obj;
                int defaultValue = TransferFormFragment.defaultValue;
                Intrinsics.checkNotNullParameter(transferFormFragment2, "this$0");
                if (frequency != null) {
                    // The row is located with EditableItemFilter, that is, a
                    // SelectFrequencyOptionItem; if the list has none, the frequency is dropped
                    // and the source is not cleared.
                    ItemType itemType = transferFormFragment2.adapter.findItem(EditableItemFilter.INSTANCE);
                    if (itemType != null) {
                        ((SelectFrequencyOptionItem) itemType).setText(frequency);
                        FormAdapter adapter = transferFormFragment2.adapter;
                        // Only that row is rebound, using its index in the adapter.
                        adapter.notifyItemChanged(adapter.indexOfItem(itemType));
                        // postValue(null) clears the frequency asynchronously, and the null
                        // delivery that follows is ignored by the check above.
                        transferFormFragment2.getViewModel().getFrequencyOptionLiveData().postValue(null);
                    }
                }
                return;
            }
            default: {
                TransferFormFragment transferFormFragment3 = this.fragment;
                TextInputItem textInputItem = (TextInputItem) obj;
                int defaultValue = TransferFormFragment.defaultValue;
                Intrinsics.checkNotNullParameter(transferFormFragment3, "this$0");
                BaseItemAdapter adapter = transferFormFragment3.adapter;
                // A null model throws here, so the source must always post an item.
                Intrinsics.checkNotNullExpressionValue(textInputItem, "model");
                adapter.refreshItem(textInputItem);
                return;
            }
        }
    }
}
