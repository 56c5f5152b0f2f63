/*
 * Builds a read-only exchange rate display made of a hint label, a main value and a bottom line,
 * all on an ice-blue background. The constructor inflates the layout into this view, looks up the
 * three text views and fixes their styles and focusability; callers then feed text through
 * setHintText, setText and setBottomText. Hint and bottom text are also cached in fields, while
 * the main text lives only in its TextView.
 */
package app.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;

public final class ExchangeRateTransferView extends ConstraintLayout {
    public String bottomText;

    public String hintText;

    public TextView hintTextView;

    public TextView mainTextView;

    public TextView bottomTextView;

    public ExchangeRateTransferView(Context context) {
        super(context, null);
        // Inflation must come first; every findViewById below relies on the children it attaches
        // to this view.
        View.inflate(context, R.layout.view_exchange_rate_transfer, this);
        ViewUtils.initView(this);
        View findViewById = findViewById(R.id.hintTextView);
        this.hintTextView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.mainTextView);
        this.mainTextView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.bottomText);
        this.bottomTextView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.llContainer);
        LinearLayout linearLayout = (LinearLayout) findViewById4;
        // The container's height is forced to a fixed dimen in pixels, overriding whatever the
        // layout file set.
        linearLayout.getLayoutParams().height = linearLayout.getResources().getDimensionPixelOffset(R.dimen.containerComponentHeight);
        TextView hintView = this.hintTextView;
        hintView.setFocusable(false);
        // Default hint; setHintText replaces it only when given a non-null value.
        hintView.setText(hintView.getContext().getString(R.string.exchange_rate));
        hintView.setTextAppearance(R.style.TextInputHintTextStyle);
        hintView.setBackgroundColor(hintView.getContext().getColor(R.color.colorIceBlue));
        TextView mainView = this.mainTextView;
        mainView.setTextAppearance(R.style.TextInputTextStyle);
        mainView.setBackgroundColor(mainView.getContext().getColor(R.color.colorIceBlue));
        mainView.setFocusable(false);
        mainView.setSingleLine(true);
        // Long values stay on one line and are cut with an ellipsis at the end.
        mainView.setEllipsize(TextUtils.TruncateAt.END);
        TextView bottomView = this.bottomTextView;
        bottomView.setTextAppearance(R.style.TextInputHintTextStyle);
        bottomView.setBackgroundColor(bottomView.getContext().getColor(R.color.colorIceBlue));
        bottomView.setFocusable(false);
        setBackgroundColor(context.getColor(R.color.colorIceBlue));
    }

    public final String getBottomText() {
        return this.bottomText;
    }

    public final String getHintText() {
        return this.hintText;
    }

    public final String getText() {
        TextView textView = this.mainTextView;
        return textView.getText().toString();
    }

    /**
     * A null value is stored but leaves the previously shown bottom text on screen, so
     * getBottomText can disagree with what is displayed.
     */
    public final void setBottomText(String value) {
        this.bottomText = value;
        if (value != null) {
            TextView textView = this.bottomTextView;
            textView.setText(value);
        }
    }

    public final void setHintText(String value) {
        this.hintText = value;
        if (value == null) {
            return;
        }
        TextView textView = this.hintTextView;
        textView.setText(value);
    }

    public final void setText(String value) {
        TextView textView = this.mainTextView;
        textView.setText(value);
    }
}
