/*
 * Focus-change listener for one SingleCurrencyView that runs the view's onFocus callback when the
 * view gains focus. Losing focus, or having no callback set, does nothing. The callback is read
 * when the event arrives, so one assigned later through setOnFocus still takes effect.
 */
package currencyconverter;

import android.view.View;

import com.teltevo.uicomponents.subviews.currency_converter.SingleCurrencyView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingleCurrencyFocusListener implements View.OnFocusChangeListener {
    public final SingleCurrencyView currencyView;

    public SingleCurrencyFocusListener(SingleCurrencyView singleCurrencyView) {
        this.currencyView = singleCurrencyView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        SingleCurrencyView singleCurrencyView = this.currencyView;
        if (z) {
            Function0<Unit> function0 = singleCurrencyView.getOnFocus();
            if (function0 == null) {
                return;
            }
            function0.invoke();
        }
    }
}
