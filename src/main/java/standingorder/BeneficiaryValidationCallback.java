/*
 * Handles the beneficiary check started while amending a standing order. It builds the set of
 * currencies the amount may use and posts it to the view model's currency stream. The set joins
 * the beneficiary account's currency with the currency of the order's current amount, so equal
 * codes collapse into one entry.
 */
package standingorder;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.nativeapp.data.models.response.BeneficiaryValidationResponse;
import com.teltevo.nativeapp.data.models.response.ScheduledTransactionModel;

import kotlin.jvm.internal.Lambda;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;

public final class BeneficiaryValidationCallback extends Lambda implements Function1 {
    public final AmendStandingOrderViewModel owner;

    @Override
    public final Object invoke(Object value) {
        BeneficiaryValidationResponse response = (BeneficiaryValidationResponse) value;
        // A null response, or one without a currency, posts nothing and leaves the currency stream
        // as it was.
        if (response != null) {
            String currencyCode = response.getCurrencyCode();
            if (currencyCode != null) {
                AmendStandingOrderViewModel viewModel = this.owner;
                String[] currencyCodes = new String[2];
                currencyCodes[0] = currencyCode;
                ScheduledTransactionModel model = (ScheduledTransactionModel) viewModel.getScheduledTransactionLiveData().getValue();
                Amount amount;
                String amountCurrencyCode;
                // If the order, its amount or that amount's currency is missing, the second code
                // is an empty string.
                if (model == null || (amount = model.getAmount()) == null || (amountCurrencyCode = amount.getCurrencyCode()) == null) {
                    amountCurrencyCode = "";
                }
                currencyCodes[1] = amountCurrencyCode;
                List list = CollectionsKt.listOf(currencyCodes);
                // The HashSet removes duplicates: two equal codes give a one-element set, two
                // different codes give two.
                AbstractCollection hashSet = new HashSet();
                hashSet.addAll(list);
                ((androidx.lifecycle.MutableLiveData) viewModel.getCurrencyLiveData()).postValue(hashSet);
            }
        }
        return Unit.INSTANCE;
    }

    public BeneficiaryValidationCallback(AmendStandingOrderViewModel viewModel) {
        super(1);
        this.owner = viewModel;
    }
}
