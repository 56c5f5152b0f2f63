package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the scanner view. The root layout is dropped.
 */
public final class ScannerBinding implements ViewBinding {

    @NonNull
    public final ZXingScannerView scannerView;

    /**
     * constraintLayout is not stored anywhere.
     */
    public ScannerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ZXingScannerView zXingScannerView) {
        this.scannerView = zXingScannerView;
    }
}
