/*
 * A one-argument Kotlin function object that applies a newly chosen rate to the dashboard's
 * currency converter views. When invoked, it walks the direct children of the fragment's recycler
 * view and keeps only VTBCurrencyConverter views. On each one it sets either the from rate or the
 * to rate, depending on the direction it was built with.
 */
package app.home;

import androidx.core.view.ViewGroupKt;
import androidx.viewbinding.ViewBinding;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.nativeapp.subviews.currency_converter.VTBCurrencyConverter;

import java.util.Iterator;

import app.binding.ShortcutsBinding;
import app.currency.RateDirection;
import app.model.CurrencyRateInfo;

import currencyconverter.CurrencyConverterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

public final class UpdateCurrencyAction extends Lambda<Unit> implements Function1<CurrencyRateInfo, Unit> {

    public final DashboardFragment fragment;
    /**
     * Any value other than FROM_RATE, including null, updates the to side.
     */
    public final RateDirection rateType;

    public UpdateCurrencyAction(DashboardFragment fragment, RateDirection rateType) {
        super(1);
        this.fragment = fragment;
        this.rateType = rateType;
    }

    @Override
    public final Unit invoke(CurrencyRateInfo newCurrency) {
        ViewBinding binding = fragment.binding;
        VTBRecyclerView recyclerView = ((ShortcutsBinding)binding).recyclerView;
        // Update every currency converter currently shown in the list.
        Iterator rowIterator = SequencesKt.filterIsInstance(ViewGroupKt.getChildren(recyclerView), VTBCurrencyConverter.class).iterator();
        // Only views that are children of the recycler view at this moment are visited, so a
        // converter row that is not attached right now is not updated.
        while (rowIterator.hasNext()) {
            CurrencyConverterView row = (VTBCurrencyConverter) rowIterator.next();
            RateDirection rateDirection = rateType;
            if (rateDirection == RateDirection.FROM_RATE) {
                row.setFromExchangeRate(newCurrency);
            }
            else {
                row.setToExchangeRate(newCurrency);
            }
        }
        return Unit.INSTANCE;
    }
}
