/*
 * Handles the template name the user entered. An empty name, or one that fails isAlphanumeric,
 * only shows a toast; otherwise the current bill-payment form is turned into a
 * SaveTransferTemplateRequest and sent through the view model's billPaymentRepository, with
 * SaveTemplateCallback taking the result. The request draws on view model state: selected account,
 * amount input, dynamic fields, selected company, repeated date range, frequency, amount type,
 * isDebtChecked and getLastInputValue. collectDynamicFields runs first because the dynamicFields
 * map is read right after it.
 */
package billpayment;

import com.teltevo.nativeapp.data.models.constants.AmountType;
import com.teltevo.nativeapp.data.models.requests.SaveTransferTemplateRequest;
import com.teltevo.nativeapp.data.models.requests.ValueModel;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.nativeapp.data.models.response.UtilityCompanyModel;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;
import com.teltevo.vtbarmenia.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.CommonUtilsKt;
import utils.ContextUtilsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public final class SaveTemplateAction extends Lambda implements Function1 {
    public final BillPaymentActivity activity;

    public SaveTemplateAction(BillPaymentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    /* Unit invoke */
    public final Object invoke(Object obj) {
        BillPaymentActivity billPaymentActivity;
        int i;
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "templateName");
        BillPaymentActivity this$0 = this.activity;
        String str = BillPaymentActivity.TAG;
        // The empty check comes first, so a blank name gets the value-required message rather than
        // the letters-and-numbers one.
        if (it.length() == 0) {
            billPaymentActivity = this.activity;
            i = R.string.value_is_required;
            ContextUtilsKt.showContextToastRes(billPaymentActivity, i);
        } else {
            if (CommonUtilsKt.isAlphanumeric(it)) {
                BillPaymentViewModel viewModel = this$0.getViewModel();
                viewModel.collectDynamicFields();
                AccountModel selectedAccount = viewModel.formState.fromAccount.selectedAccount;
                // With no selected account the request carries a null account id.
                String accountId = selectedAccount != null ? selectedAccount.getId() : null;
                Amount amount = viewModel.formState.amountInput.amount;
                Iterable entries = viewModel.dynamicFields.entrySet();
                Intrinsics.checkNotNullExpressionValue(entries, "dynamicFieldsInput.entries");
                // collectionSizeOrDefault returns the entry count for a Collection, so the list is
                // sized to the number of dynamic fields.
                ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                    Object key = entry.getKey();
                    // A null key or value throws here and aborts the whole save, since nothing
                    // catches it.
                    Intrinsics.checkNotNullExpressionValue(key, "it.key");
                    String fieldKey = (String) key;
                    Object value = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "it.value");
                    String fieldValue = (String) value;
                    // Each dynamic field becomes one ValueModel built from its key and value.
                    values.add(new ValueModel(fieldKey, fieldValue, null, 4, null));
                }
                UtilityCompanyModel company = viewModel.selectedCompany;
                String companyId = company != null ? company.getId() : null;
                Pair range = viewModel.formState.repeatedRange.range;
                Date startDate;
                String start;
                // The start date is formatted only when the range and its first date are both
                // non-null. Example: a range with a start and no end gives a formatted start and a
                // null end.
                if (range != null && (startDate = (Date) range.getFirst()) != null) {
                    start = CommonUtilsKt.formatDayMonthYear(startDate);
                } else {
                    start = null;
                }
                Pair range2 = viewModel.formState.repeatedRange.range;
                Date endDate;
                String end;
                if (range2 != null && (endDate = (Date) range2.getSecond()) != null) {
                    end = CommonUtilsKt.formatDayMonthYear(endDate);
                } else {
                    end = null;
                }
                // The frequency's display text is turned into a reference id through
                // findReferenceId.
                String frequencyId = viewModel.findReferenceId(viewModel.formState.frequency.text);
                String amountTypeTitle = viewModel.formState.amountType.selectedValue;
                AmountType amountType;
                String amountTypeId;
                // The amount type id is null when no amount type is selected or byTitle does not
                // know the selected title.
                if (amountTypeTitle != null && (amountType = AmountType.Companion.byTitle(amountTypeTitle)) != null) {
                    amountTypeId = amountType.getId();
                } else {
                    amountTypeId = null;
                }
                // isDebtChecked() fills the slot held as finishedFlag, and getLastInputValue() the
                // slot held as templateId.
                boolean isFinished = viewModel.isDebtChecked();
                String templateId = viewModel.getLastInputValue();
                Boolean finishedFlag = isFinished;
                // Arguments are positional, so their order has to match
                // SaveTransferTemplateRequest's parameters; the entered name is passed second.
                SaveTransferTemplateRequest request = new SaveTransferTemplateRequest(null, it, accountId, null, null, null, amount,
                        null, null, null, null, null, null, null, values, amountTypeId, null, companyId, start, end, frequencyId, null, null,
                        finishedFlag, templateId, null, null, null, null, null, null, 2120302521, null);
                // The result is left to SaveTemplateCallback built on the same view model; nothing
                // here waits for it.
                viewModel.billPaymentRepository.saveTransferTemplate("FUNC039", request, new SaveTemplateCallback(viewModel));
            } else {
                billPaymentActivity = this.activity;
                i = R.string.insert_letters_numbers_only;
                ContextUtilsKt.showContextToastRes(billPaymentActivity, i);
            }
        }
        return Unit.INSTANCE;
    }
}
