/*
 * Mutable list item holding the state of a currency converter row: an update label, three exchange
 * rates and two click callbacks for picking the source and target currency. All six fields start
 * null and are set directly by callers. Equality, hashing and toString cover every field, so two
 * items are equal only when each rate and each callback compares equal.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.data.models.ExchangeRateModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyConverterItem implements ItemType {
    public String latestUpdate = null;
    public ExchangeRateModel fromExchangeRate = null;
    public ExchangeRateModel toExchangeRate = null;
    public ExchangeRateModel baseExchangeRate = null;
    /**
     * Callbacks take part in equals and hashCode, so two items with otherwise equal data differ if
     * their callback objects do not compare equal.
     */
    public Function0<Unit> onFromPickCurrencyClicked = null;
    public Function0<Unit> onToPickCurrencyClicked = null;

    // Default-value constructor; every field keeps its null default.
    public CurrencyConverterItem(int defaultsMask, int marker) {}

    @Override
    public final String toString() {
        return new StringBuilder("CurrencyConverterDataModel(latestUpdate=").append(latestUpdate)
                .append(", fromExchangeRate=").append(fromExchangeRate).append(", toExchangeRate=").append(toExchangeRate)
                .append(", baseExchangeRate=").append(baseExchangeRate).append(", onFromPickCurrencyClicked=").append(onFromPickCurrencyClicked)
                .append(", onToPickCurrencyClicked=").append(onToPickCurrencyClicked).append(')').toString();
    }

    public CurrencyConverterItem() {
        // The two-int constructor reads neither argument, so the 63 passed here has no effect and
        // every field stays null.
        this(63, 0);
    }

    /**
     * Object.clone copies field references, so the clone shares rate models and callbacks with
     * this item.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyConverterItem)) {
            return false;
        }
        CurrencyConverterItem item = (CurrencyConverterItem) other;
        // Intrinsics.areEqual is a null-safe equals: two nulls match, and one null never matches a
        // non-null value.
        if (!Intrinsics.areEqual(latestUpdate, item.latestUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(fromExchangeRate, item.fromExchangeRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(toExchangeRate, item.toExchangeRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(baseExchangeRate, item.baseExchangeRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(onFromPickCurrencyClicked, item.onFromPickCurrencyClicked)) {
            return false;
        }
        if (!Intrinsics.areEqual(onToPickCurrencyClicked, item.onToPickCurrencyClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.CURRENCY_CONVERTER;
    }

    @Override
    public final int hashCode() {
        String latestUpdate = this.latestUpdate;
        // Standard 31-multiplier fold with null counting as 0; e.g. with only latestUpdate set the
        // result is its hash times 31 to the fifth power, since the remaining steps add zero, with
        // int overflow wrapping.
        int result = (latestUpdate == null ? 0 : latestUpdate.hashCode()) * 31;
        ExchangeRateModel fromExchangeRate = this.fromExchangeRate;
        result = (result + (fromExchangeRate == null ? 0 : fromExchangeRate.hashCode())) * 31;
        ExchangeRateModel toExchangeRate = this.toExchangeRate;
        result = (result + (toExchangeRate == null ? 0 : toExchangeRate.hashCode())) * 31;
        ExchangeRateModel baseExchangeRate = this.baseExchangeRate;
        result = (result + (baseExchangeRate == null ? 0 : baseExchangeRate.hashCode())) * 31;
        Function0<Unit> onFromPickCurrencyClicked = this.onFromPickCurrencyClicked;
        result = (result + (onFromPickCurrencyClicked == null ? 0 : onFromPickCurrencyClicked.hashCode())) * 31;
        Function0<Unit> onToPickCurrencyClicked = this.onToPickCurrencyClicked;
        return result + (onToPickCurrencyClicked != null ? onToPickCurrencyClicked.hashCode() : 0);
    }
}
