/*
 * Shows one piece of disclaimer text inside a layout that the constructor inflates. The
 * constructor binds the TextView, and setDisclaimer records the string and pushes it to that view.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

public final class DisclaimerView extends ConstraintLayout {

    /**
     * Bound once in the constructor and read through getDisclaimerVeiw, which throws if it is
     * still null.
     */
    public TextView disclaimerVeiw;

    public final String getDisclaimer() {
        return this.disclaimerText;
    }

    /**
     * A null value is stored but not shown, so the TextView keeps whatever text it had before.
     */
    public final void setDisclaimer(String value) {
        this.disclaimerText = value;
        if (value != null) {
            getDisclaimerVeiw().setText(value);
        }
    }

    public String disclaimerText;

    public DisclaimerView(Context context) {
        super(context);
        inflate(context, R.layout.view_descaimer_notification, this);
        View disclaimerView = findViewById(R.id.discaimer);
        Intrinsics.checkNotNullExpressionValue(disclaimerView, "findViewById(R.id.discaimer)");
        setDisclaimerVeiw((TextView) disclaimerView);
    }

    public final TextView getDisclaimerVeiw() {
        TextView textView = this.disclaimerVeiw;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("disclaimerVeiw");
        throw null;
    }

    public final void setDisclaimerVeiw(TextView value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.disclaimerVeiw = value;
    }
}
