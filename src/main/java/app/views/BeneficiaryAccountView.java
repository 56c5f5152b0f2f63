/*
 * Shows a single line of beneficiary account text inflated from a layout. The setter keeps the
 * stored string and the visible text view in step.
 */
package app.views;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BeneficiaryAccountView extends ConstraintLayout {
    public MaterialTextView accountInfoTextView;
    public String accountInfo;

    /**
     * Returns the last value given to setAccountInfo, or null if it was never called.
     */
    public final String getAccountInfo() {
        return this.accountInfo;
    }

    /**
     * Writes both the field and the text view, so the getter and the screen agree after every
     * call, including a null value.
     */
    public final void setAccountInfo(String value) {
        this.accountInfo = value;
        this.accountInfoTextView.setText(value);
    }

    public BeneficiaryAccountView(Context context) {
        super(context, null);
        // Inflation has to come before the lookup below, or findViewById returns null and the
        // not-null check throws.
        View.inflate(context, R.layout.view_beneficiary_account, this);
        ViewUtils.initView(this);
        View findViewById = findViewById(R.id.accountInfoTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.accountInfoTextView)");
        this.accountInfoTextView = (MaterialTextView) findViewById;
    }
}
