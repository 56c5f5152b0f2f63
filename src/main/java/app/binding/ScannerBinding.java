/*
 * Holds a ConstraintLayout root and a barcode scanner view passed in through the constructor;
 * there is no inflate method.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the scanner view under a ConstraintLayout root.
 */
public final class ScannerBinding implements ViewBinding {

    @NonNull
    public final ZXingScannerView scannerView;

    /**
     * Private, so it is read only through getRoot.
     */
    private final ConstraintLayout rootView;

    public ScannerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ZXingScannerView zXingScannerView) {
        this.rootView = constraintLayout;
        this.scannerView = zXingScannerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
