/*
 * Builds the items of a recurring payment form, each tagged with a RecurringPaymentField id. The
 * confirm button and amount input are created by field initializers. The constructor configures
 * the exchange rate and date range items in local variables before assigning them to the final
 * fields.
 */
package app.payment;

import app.listitems.AmountInputItem;
import app.listitems.DateRangePickerItem;
import app.listitems.SelectFrequencyOptionItem;
import app.listitems.SolidButtonItem;
import app.listitems.TransferExchangeRateItem;
import com.teltevo.vtbarmenia.R;

public final class RecurringPaymentFields {

    public final SolidButtonItem<RecurringPaymentField> confirmButton = new SolidButtonItem<RecurringPaymentField>(RecurringPaymentField.CONFIRM_BUTTON, R.string.confirm);
    public final AmountInputItem<RecurringPaymentField> amountInput = new AmountInputItem<RecurringPaymentField>(RecurringPaymentField.AMOUNT_INPUT, R.string.amount, 56);
    public final TransferExchangeRateItem<RecurringPaymentField> exchangeRate;
    public final DateRangePickerItem<RecurringPaymentField> dateRange;
    public final SelectFrequencyOptionItem<RecurringPaymentField> frequency;

    public RecurringPaymentFields() {
        TransferExchangeRateItem exchangeRate = new TransferExchangeRateItem<>(RecurringPaymentField.EXCHANGE_RATE, R.string.exchange_rate);
        // The exchange rate row starts hidden, with changeable set to true.
        exchangeRate.changeable = true;
        exchangeRate.visible = false;
        this.exchangeRate = exchangeRate;
        DateRangePickerItem dateRange = new DateRangePickerItem<>(RecurringPaymentField.DATE_RANGE_PICKER);
        // startIndex and endIndex receive the label resources for the next and final payment
        // dates.
        dateRange.startIndex = R.string.next_payment_date;
        dateRange.endIndex = R.string.final_payment_date;
        this.dateRange = dateRange;
        // The frequency selector needs no further setup beyond its id and its label.
        this.frequency = new SelectFrequencyOptionItem<>(RecurringPaymentField.FREQUENCY, R.string.frequency);
    }
}
