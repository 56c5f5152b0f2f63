/*
 * Pairs a ConstraintLayout root with an exchange rates preview view and a button stored as
 * showMoreButton. There is no inflate or bind method. The constructor stores the three views as
 * given, and getRoot returns the first.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.teltevo.uicomponents.subviews.exchange_rates_preview.ExchangeRatesPreviewView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds an exchange rates preview and an action button.
 */
public final class ExchangeRatesBinding implements ViewBinding {

    @NonNull
    public final ExchangeRatesPreviewView exchangeRatesPreviewView;

    @NonNull
    public final MaterialButton showMoreButton;

    /**
     * Private, so it is exposed only as the ViewBinding root.
     */
    private final ConstraintLayout rootView;

    public ExchangeRatesBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ExchangeRatesPreviewView exchangeRatesPreviewView, @NonNull MaterialButton materialButton) {
        this.rootView = constraintLayout;
        this.exchangeRatesPreviewView = exchangeRatesPreviewView;
        this.showMoreButton = materialButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
