/*
 * Runs after the list of utility companies loads. It stores the list on the view model and copies
 * the view model's loading flag onto the provider selector row. It then posts the current form
 * items so observers redraw, and runs the optional completion callback last.
 */
package app.solremex.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

import com.teltevo.nativeapp.data.models.response.UtilityCompanyModel;

public final class FieldsLoadedHandler extends Lambda<Unit> implements Function1<List<UtilityCompanyModel>, Unit> {
    public final BillPaymentViewModel $this_with;
    public final Function0<Unit> $onComplete;

    public FieldsLoadedHandler(BillPaymentViewModel billPaymentViewModel, Function0<Unit> onComplete) {
        super(1);
        this.$this_with = billPaymentViewModel;
        this.$onComplete = onComplete;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(List<UtilityCompanyModel> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        BillPaymentViewModel billPaymentViewModel = this.$this_with;
        billPaymentViewModel.utilityCompanies = list;
        // The selector row takes its loading state from the view model as it is right now; the
        // flag is read at that moment, not tracked afterwards.
        billPaymentViewModel.formState.providerSelector.isLoading = billPaymentViewModel.isLoading;
        ((MutableLiveData) billPaymentViewModel.getDynamicFieldsLiveData()).postValue(this.$this_with.formState.items);
        // onComplete runs after postValue is queued, but the observers may not have received the
        // items yet.
        Function0<Unit> onComplete = this.$onComplete;
        if (onComplete != null) {
            onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
