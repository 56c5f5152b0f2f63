/*
 * Watches the intermediary BIC input of a BicSelectView. On each text change it passes the new
 * text to the view's intermediary callback, then sets the layout's end icon according to whether
 * the text is empty. Only onTextChanged does work; the other two TextWatcher methods are empty.
 */
package app.views;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IntermediaryBicTextWatcher implements TextWatcher {

    public final BicSelectView view;
    public IntermediaryBicTextWatcher(BicSelectView bicSelectView){
        this.view = bicSelectView;
    }

    public void afterTextChanged(Editable editable){

    }

    public void beforeTextChanged(CharSequence charSequence,int i,int i2,int i3 ){

    }

    /**
     * Runs on every change, including text set through setSelectedIntermediaryBic; the callback is
     * invoked before the icon swap, and a null callback skips only the forwarding, not the icon
     * update.
     */
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3 ){
        Function1<String, Unit> onIntermediaryBicTextChanged = this.view.getOnINTERMEDIARYBICTextChanged();
        if (onIntermediaryBicTextChanged != null) {
            onIntermediaryBicTextChanged.invoke(String.valueOf(charSequence));
        }
        // Show the search icon while the field is empty and the clear icon once it has text.
        if (charSequence == null || charSequence.length() == 0) {
            TextInputLayout textInputLayout = this.view.intermediaryBicLayout;
            if (textInputLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("intermediaryBicLayout");
                throw null;
            }
            textInputLayout.setEndIconDrawable(R.drawable.ic_icns_search_bic);
            return;
        }
        TextInputLayout textInputLayout2 = this.view.intermediaryBicLayout;
        if (textInputLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intermediaryBicLayout");
            throw null;
        }
        textInputLayout2.setEndIconDrawable(R.drawable.ic_clear_blue_bic);
    }
}
