/*
 * Maps a loaded standing order into the amend screen's form rows, and along the way fills the view
 * model's form state and currency set. It builds a read-only details block whose rows depend on
 * whether the order is a bill payment. It then sets amount, date range and frequency from the
 * order and returns the details block, the amount field when the order has an amount, and the
 * exchange-rate, date-range and frequency fields. Label values are read from the view model's
 * stored transaction, while amount and dates come from the argument, so if the two differ the
 * screen mixes them.
 */
package standingorder;

import kotlin.collections.CollectionsKt;

import androidx.arch.core.util.Function;

import app.listitems.DateRangePickerItem;
import app.listitems.MultipleDetailsItem;

import app.model.TitleSubtitleData;

import app.payment.RecurringPaymentFields;

import api.ItemType;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.nativeapp.data.models.response.ScheduledTransactionModel;
import com.teltevo.nativeapp.repositories.BeneficiariesRepository;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

public final class StandingOrderDetailsMapper<I, O> implements Function {
    public final AmendStandingOrderViewModel owner;

    @Override
    public final Object apply(Object o) {
        // Any throwable, including a ParseException from the date parsing below, is rethrown
        // unchanged through rethrow$, so apply needs no throws clause.
        try {
            ScheduledTransactionModel model = (ScheduledTransactionModel) o;
            ArrayList list = new ArrayList();
            AmendStandingOrderViewModel viewModel = this.owner;
            int defaultZero = AmendStandingOrderViewModel.DEFAULT_ZERO;
            ScheduledTransactionModel current = (ScheduledTransactionModel) viewModel.getScheduledTransactionLiveData().getValue();
            // Bill payments are found by comparing the stored transfer type with the bill-payment
            // id; a missing order or type compares unequal and takes the four-row branch.
            boolean isBillPayment = Intrinsics.areEqual(current != null ? current.getTransferType() : null, TransferType.BILL_PAYMENT.getId());
            // details starts as a dash and is replaced only by a non-null standing-order detail,
            // in either branch.
            String details = "-";
            MultipleDetailsItem detailsItem;
            if (isBillPayment) {
                // Bill payments get five rows: pay-from account, company name, category, code and
                // details.
                TitleSubtitleData[] rows = new TitleSubtitleData[5];
                VTBApp app = VTBApp.instance;
                String payFromLabel = VTBApp.Companion.getString(R.string.pay_from);
                ScheduledTransactionModel fromModel = (ScheduledTransactionModel) viewModel.getScheduledTransactionLiveData().getValue();
                String fromAccount;
                // Each row reads the live data value again; a missing order or field shows as a
                // dash.
                if (fromModel == null || (fromAccount = fromModel.getFromAccount()) == null) {
                    fromAccount = "-";
                }
                rows[0] = new TitleSubtitleData(payFromLabel, fromAccount);
                String companyNameLabel = VTBApp.Companion.getString(R.string.company_name);
                ScheduledTransactionModel companyModel = (ScheduledTransactionModel) viewModel.getScheduledTransactionLiveData().getValue();
                String utilityCompanyName;
                if (companyModel == null || (utilityCompanyName = companyModel.getUtilityCompanyName()) == null) {
                    utilityCompanyName = "-";
                }
                rows[1] = new TitleSubtitleData(companyNameLabel, utilityCompanyName);
                String companyCategoryLabel = VTBApp.Companion.getString(R.string.company_category);
                ScheduledTransactionModel categoryModel = (ScheduledTransactionModel) viewModel.getScheduledTransactionLiveData().getValue();
                String utilityCompanyType;
                if (categoryModel == null || (utilityCompanyType = categoryModel.getUtilityCompanyType()) == null) {
                    utilityCompanyType = "-";
                }
                rows[2] = new TitleSubtitleData(companyCategoryLabel, utilityCompanyType);
                String codeLabel = VTBApp.Companion.getString(R.string.code);
                ScheduledTransactionModel codeModel = (ScheduledTransactionModel) viewModel.getScheduledTransactionLiveData().getValue();
                String utilityCompanyCode;
                if (codeModel == null || (utilityCompanyCode = codeModel.getUtilityCompanyCode()) == null) {
                    utilityCompanyCode = "-";
                }
                rows[3] = new TitleSubtitleData(codeLabel, utilityCompanyCode);
                String detailsLabel = VTBApp.Companion.getString(R.string.details);
                ScheduledTransactionModel detailsModel = (ScheduledTransactionModel) viewModel.getScheduledTransactionLiveData().getValue();
                if (detailsModel != null) {
                    String standingOrderDetail = detailsModel.getStandingOrderDetail();
                    if (standingOrderDetail != null) {
                        details = standingOrderDetail;
                    }
                }
                rows[4] = new TitleSubtitleData(detailsLabel, details);
                List rowList = CollectionsKt.listOf(rows);
                detailsItem = new MultipleDetailsItem(rowList);
            } else {
                // Other transfers get four rows: pay-from, beneficiary name, beneficiary account
                // and details.
                TitleSubtitleData[] rows = new TitleSubtitleData[4];
                VTBApp app = VTBApp.instance;
                String payFromLabel = VTBApp.Companion.getString(R.string.pay_from);
                ScheduledTransactionModel fromModel = (ScheduledTransactionModel) viewModel.getScheduledTransactionLiveData().getValue();
                String fromAccount;
                if (fromModel == null || (fromAccount = fromModel.getFromAccount()) == null) {
                    fromAccount = "-";
                }
                rows[0] = new TitleSubtitleData(payFromLabel, fromAccount);
                String beneficiaryNameLabel = VTBApp.Companion.getString(R.string.beneficiary_name);
                ScheduledTransactionModel beneficiaryModel = (ScheduledTransactionModel) viewModel.getScheduledTransactionLiveData().getValue();
                String beneficiaryName;
                if (beneficiaryModel == null || (beneficiaryName = beneficiaryModel.getBeneficiaryName()) == null) {
                    beneficiaryName = "-";
                }
                rows[1] = new TitleSubtitleData(beneficiaryNameLabel, beneficiaryName);
                String accountNumberLabel = VTBApp.Companion.getString(R.string.beneficiary_account_number_sto);
                ScheduledTransactionModel accountModel = (ScheduledTransactionModel) viewModel.getScheduledTransactionLiveData().getValue();
                String toAccount;
                if (accountModel == null || (toAccount = accountModel.getToAccount()) == null) {
                    toAccount = "-";
                }
                rows[2] = new TitleSubtitleData(accountNumberLabel, toAccount);
                String detailsLabel = VTBApp.Companion.getString(R.string.details);
                ScheduledTransactionModel detailsModel = (ScheduledTransactionModel) viewModel.getScheduledTransactionLiveData().getValue();
                if (detailsModel != null) {
                    String standingOrderDetail = detailsModel.getStandingOrderDetail();
                    if (standingOrderDetail != null) {
                        details = standingOrderDetail;
                    }
                }
                rows[3] = new TitleSubtitleData(detailsLabel, details);
                List rowList = CollectionsKt.listOf(rows);
                detailsItem = new MultipleDetailsItem(rowList);
            }
            // The details block is always the first element of the returned list.
            list.add(detailsItem);
            // The amount field is set from the mapped order even when that amount is null; it is
            // added to the list only later, when the amount is non-null.
            this.owner.formState.amountInput.setAmount(model.getAmount());
            AmendStandingOrderViewModel viewModel2 = this.owner;
            ScheduledTransactionModel transferModel = (ScheduledTransactionModel) viewModel2.getScheduledTransactionLiveData().getValue();
            // Within-bank transfers ask the beneficiaries repository to validate the destination
            // account, and the currency set arrives later through BeneficiaryValidationCallback;
            // other transfers post a one-entry set at once.
            boolean isWithinBank = Intrinsics.areEqual(transferModel != null ? transferModel.getTransferType() : null, TransferType.WITHIN_BANK.getId());
            String accountOrCurrency = "";
            if (isWithinBank) {
                BeneficiariesRepository beneficiariesRepository = viewModel2.beneficiariesRepository;
                ScheduledTransactionModel toModel = (ScheduledTransactionModel) viewModel2.getScheduledTransactionLiveData().getValue();
                if (toModel != null) {
                    String toAccount = toModel.getToAccount();
                    if (toAccount != null) {
                        accountOrCurrency = toAccount;
                    }
                }
                // An empty account string is sent when the order has no destination;
                // SessionClearAction is passed as the repository's second callback.
                beneficiariesRepository.validateBeneficiary("FUNC003", accountOrCurrency, new BeneficiaryValidationCallback(viewModel2), SessionClearAction.INSTANCE);
            } else {
                ScheduledTransactionModel amountModel = (ScheduledTransactionModel) viewModel2.getScheduledTransactionLiveData().getValue();
                if (amountModel != null) {
                    Amount amount = amountModel.getAmount();
                    if (amount != null) {
                        String currencyCode = amount.getCurrencyCode();
                        if (currencyCode != null) {
                            accountOrCurrency = currencyCode;
                        }
                    }
                }
                // This set holds only the amount's currency, or an empty string when the order has
                // no amount or currency.
                List currencyList = CollectionsKt.listOf(accountOrCurrency);
                AbstractCollection hashSet = new HashSet();
                hashSet.addAll(currencyList);
                ((androidx.lifecycle.MutableLiveData) viewModel2.getCurrencyLiveData()).postValue(hashSet);
            }
            AmendStandingOrderViewModel viewModel3 = this.owner;
            String nextPaymentDate = model.getNextPaymentDate();
            String finalPaymentDate = model.getFinalPaymentDate();
            viewModel3.getClass();
            Locale locale = Locale.UK;
            // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, from
            // being shared; text that does not parse throws ParseException, which escapes through
            // rethrow$ and aborts the whole mapping.
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy", locale);
            // Each combination of present and missing dates sets the range pair, with null for a
            // missing end: only a next date gives (next, null), only a final date gives (null,
            // final), neither gives (null, null).
            if (nextPaymentDate != null && finalPaymentDate != null) {
                DateRangePickerItem dateItem = viewModel3.formState.dateRange;
                Date date = format.parse(nextPaymentDate);
                Date date1 = format.parse(finalPaymentDate);
                dateItem.range = new Pair<>(date, date1);
            } else if (nextPaymentDate != null) {
                DateRangePickerItem dateItem = viewModel3.formState.dateRange;
                Date date = format.parse(nextPaymentDate);
                dateItem.range = new Pair<>(date, null);
            } else {
                RecurringPaymentFields fields = viewModel3.formState;
                DateRangePickerItem dateItem;
                Pair range;
                if (finalPaymentDate != null) {
                    dateItem = fields.dateRange;
                    Date date = format.parse(finalPaymentDate);
                    range = new Pair<>(null, date);
                } else {
                    dateItem = fields.dateRange;
                    range = new Pair<>(null, null);
                }
                dateItem.range = range;
            }
            // The frequency picker is set from the order's frequency title before the rows are
            // returned.
            this.owner.selectFrequency(model.getFrequencyTitle());
            // The amount row is listed only when the mapped order has an amount, though its value
            // was set above in every case.
            if (model.getAmount() != null) {
                list.add(this.owner.formState.amountInput);
            }
            RecurringPaymentFields fields = this.owner.formState;
            // The last three rows are always exchange rate, date range and frequency, in that
            // order; they are the view model's own field objects, so edits to them land in
            // formState.
            list.addAll(CollectionsKt.listOf(new ItemType[]{fields.exchangeRate, fields.dateRange, fields.frequency}));
            return list;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public StandingOrderDetailsMapper(AmendStandingOrderViewModel viewModel) {
        this.owner = viewModel;
    }

    // Rethrows checked exceptions (such as date parse failures) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown as it
        // is; the RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
