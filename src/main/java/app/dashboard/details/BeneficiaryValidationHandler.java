/*
 * Callback run with a beneficiary validation response. It records the response's currency code on
 * the view model, then posts the saved beneficiary model as the current selection.
 */
package app.dashboard.details;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.requests.SavedBeneficiaryModel;
import com.teltevo.nativeapp.data.models.response.BeneficiaryValidationResponse;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BeneficiaryValidationHandler extends Lambda implements Function1 {
    public final BeneficiariesViewModel handler;
    public final SavedBeneficiaryModel model;

    public BeneficiaryValidationHandler(BeneficiariesViewModel handler, SavedBeneficiaryModel model) {
        super(1);
        this.handler = handler;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        BeneficiaryValidationResponse it = (BeneficiaryValidationResponse) value;
        // A null response sets lastTransferType to null instead of keeping the previous value.
        this.handler.lastTransferType = (it != null ? it.getCurrencyCode() : null);
        MutableLiveData liveData = (MutableLiveData) this.handler.getBeneficiariesSelection();
        // postValue hands the value to the main thread for later delivery, so observers may not
        // see it immediately after this call.
        liveData.postValue(this.model);
        return Unit.INSTANCE;
    }
}
