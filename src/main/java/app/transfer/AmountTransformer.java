/*
 * Maps each new Amount to a LiveData holding the view model's currency-warning item, whose
 * visibility is refreshed from isCurrencyConversionNeeded(). The amount value itself is never
 * read; only the change matters.
 */
package app.transfer;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.response.Amount;

public final class AmountTransformer implements Function {
    public final TransferViewModel viewModel;

    public AmountTransformer(TransferViewModel transferViewModel) {
        this.viewModel = transferViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        Amount amount = (Amount) obj;
        this.viewModel.getTransferState().currencyWarningItem.isVisible = this.viewModel.isCurrencyConversionNeeded();
        if (!this.viewModel.isCurrencyConversionNeeded()) {
            this.viewModel.getTransferState().currencyWarningItem.setMessage(null);
        }
        // A new MutableLiveData is returned on every call, but it always wraps the same shared
        // item object.
        return new MutableLiveData<>(this.viewModel.getTransferState().currencyWarningItem);
    }
}
