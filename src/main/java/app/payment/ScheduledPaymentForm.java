/*
 * Creates the items of a scheduled payment form and looks up validated items by value. The
 * constructor builds a header and a from-account selector whose selected account is set to null.
 * It also builds a once-off/recurring picker that starts on once-off, plus date-range, frequency
 * and amount-type items that start disabled. An amount input receives the amount field, and an
 * exchange-rate item is required but disabled. None of these items is added to items, which starts
 * empty, so findInputByKey and findField return null until a caller fills it. WhenMappings
 * supplies case numbers for switching on BillPaymentFieldType.
 */
package app.payment;

import api.ItemType;
import api.ValidatedField;
import app.listitems.AmountInputItem;
import app.listitems.DateRangePickerItem;
import app.listitems.GeneralHeaderItem;
import app.listitems.RadioButtonPickerItem;
import app.listitems.SelectFrequencyOptionItem;
import app.listitems.SelectableAccountItem;
import app.listitems.TransferExchangeRateItem;
import app.model.RadioButtonOption;
import app.model.RadioButtonPickerData;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.AmountType;
import com.teltevo.nativeapp.data.models.constants.BillPaymentFieldType;
import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import dashboard.SimpleTextData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScheduledPaymentForm {
    final public GeneralHeaderItem header;

    final public SelectableAccountItem<ScheduledPaymentField> fromAccount;
    final public RadioButtonPickerItem<ScheduledPaymentField> recurringOption;
    final public DateRangePickerItem<ScheduledPaymentField> repeatedRange;
    final public SelectFrequencyOptionItem<ScheduledPaymentField> frequency;
    final public RadioButtonPickerItem<ScheduledPaymentField> amountType;
    final public AmountInputItem<ScheduledPaymentField> amountInput;
    /**
     * Built with "AMD" as its second argument and null in the others; the constructor hands this
     * instance to amountInput through setAmount.
     */
    public final Amount amount = new Amount(null, "AMD", null);
    final public TransferExchangeRateItem<ScheduledPaymentField> exchangeRate;

    final public ArrayList<ItemType> items;

    /**
     * Filters items down to ValidatedField instances, then returns the first whose value equals
     * name under Kotlin's null-safe equality, so a null name matches a field whose value is null.
     * With fields valued "a" and "b", name "b" returns the second field and "c" returns null.
     */
    public final ValidatedField<?, ?> findInputByKey(String name) {

        ArrayList<ItemType> allItems = items;
        ArrayList validatedFields = new ArrayList();
        for (Object item : allItems) {
            if (item instanceof ValidatedField) {
                validatedFields.add(item);
            }
        }

        Iterator iter = validatedFields.iterator();
        Object element;
        while (iter.hasNext()) {
            element = iter.next();
            if (Intrinsics.areEqual(((ValidatedField) element).value, name)) {
                return (ValidatedField) element;
            }
        }

        return null;
    }

    /**
     * Performs the same lookup as findInputByKey, matching on the field's value.
     */
    public final ValidatedField<?, ?> findField(String name) {
        return findInputByKey(name);
    }

    public ScheduledPaymentForm() {

        // Constructs a new GeneralHeaderItem
        this.header = new GeneralHeaderItem(
                new SimpleTextData(VTBApp.Companion.getString(R.string.once_off)),
                R.dimen.defaultHeaderViewHolderTopMargin);

        SelectableAccountItem<ScheduledPaymentField> selectableAccountItem
                = new SelectableAccountItem<>(
                ScheduledPaymentField.FROM_ACCOUNT, R.string.pay_from, null, 12);

        selectableAccountItem.setSelectedAccount(null);
        this.fromAccount = selectableAccountItem;

        RecyclerViewItemType.Companion companion = RecyclerViewItemType.Companion;
        RadioButtonPickerItem<ScheduledPaymentField> recurringOption = new RadioButtonPickerItem<>(
                ScheduledPaymentField.IS_RECURRING,
                new RadioButtonPickerData(R.string.recurring_payment, CollectionsKt.listOf(
                        new RadioButtonOption(PaymentType.ONCE_OFF.getOptionTitle(), true, 4),
                        new RadioButtonOption(PaymentType.RECURRING.getOptionTitle(), false, 6)
                )));

        // ONCE_OFF is flagged true in its option data and also set as the selected value.
        recurringOption.setSelectedValue(PaymentType.ONCE_OFF.getOptionTitle());
        this.recurringOption = recurringOption;
        DateRangePickerItem<ScheduledPaymentField> repeatedRangeField = new DateRangePickerItem<>(
                ScheduledPaymentField.REPEATED_PAYMENT_RANGE);

        // The range, frequency, amount type and exchange rate items are created disabled, and
        // nothing in this class enables them.
        repeatedRangeField.enabled = false;
        // startIndex and endIndex receive the string resource ids for the start and end date
        // labels.
        repeatedRangeField.startIndex = R.string.start_date;
        repeatedRangeField.endIndex = R.string.end_date;

        this.repeatedRange = repeatedRangeField;

        SelectFrequencyOptionItem<ScheduledPaymentField> frequency = new SelectFrequencyOptionItem<>(
                ScheduledPaymentField.FREQUENCY, R.string.frequency);

        frequency.enabled = false;

        this.frequency = frequency;

        RadioButtonPickerItem<ScheduledPaymentField> amountType = new RadioButtonPickerItem<>(
                ScheduledPaymentField.AMOUNT_TYPE_PICKER,
                new RadioButtonPickerData(R.string.amount, AmountType.Companion.getRadioButtonOptions()));

        amountType.enabled = false;

        this.amountType = amountType;

        AmountInputItem<ScheduledPaymentField> amount = new AmountInputItem<>(ScheduledPaymentField.AMOUNT, R.string.amount, 56);
        amount.setAmount(this.amount);

        this.amountInput = amount;

        TransferExchangeRateItem<ScheduledPaymentField> exchangeRate = new TransferExchangeRateItem<>(
                ScheduledPaymentField.EXCHANGE_RATE, R.string.exchange_rate);

        exchangeRate.required = true;
        exchangeRate.enabled = false;

        this.exchangeRate = exchangeRate;

        // Left empty; none of the items built above are added here.
        items = new ArrayList<>();

    }

    /**
     * Maps each BillPaymentFieldType ordinal to a switch case number: DROP_DOWN 1, ALPHANUMERIC 2,
     * NUMERIC 3, DATE 4. The array is sized by values().length, so every ordinal is in range, and
     * any other constant keeps the default 0.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$netinfo$nativeapp$data$models$constants$BillPaymentFieldType = new int[BillPaymentFieldType.values().length];

        static {
            $SwitchMap$com$netinfo$nativeapp$data$models$constants$BillPaymentFieldType[BillPaymentFieldType.DROP_DOWN.ordinal()] = 1;
            $SwitchMap$com$netinfo$nativeapp$data$models$constants$BillPaymentFieldType[BillPaymentFieldType.ALPHANUMERIC.ordinal()] = 2;
            $SwitchMap$com$netinfo$nativeapp$data$models$constants$BillPaymentFieldType[BillPaymentFieldType.NUMERIC.ordinal()] = 3;
            $SwitchMap$com$netinfo$nativeapp$data$models$constants$BillPaymentFieldType[BillPaymentFieldType.DATE.ordinal()] = 4;
        }
    }
}
