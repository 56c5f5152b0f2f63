/*
 * Holds a title text view and two text input views. The title view is itself the root, so getRoot
 * and titleView return the same object. There is no inflate method.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.teltevo.nativeapp.subviews.VTBTextInputView;

import androidx.viewbinding.ViewBinding;

public final class TextInputsBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final VTBTextInputView firstInput;

    @NonNull
    public final VTBTextInputView secondInput;

    private final AppCompatTextView rootView;

    /**
     * The first argument fills both rootView and titleView; the inputs follow in order.
     */
    public TextInputsBinding(@NonNull AppCompatTextView appCompatTextView, @NonNull VTBTextInputView vtbTextInputView, @NonNull VTBTextInputView vtbTextInputView2) {
        this.rootView = appCompatTextView;
        this.titleView = appCompatTextView;
        this.firstInput = vtbTextInputView;
        this.secondInput = vtbTextInputView2;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }
}
