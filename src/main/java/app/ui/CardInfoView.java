/*
 * Shows a card picture loaded from a URL and a card number in a fixed-size layout. The constructor
 * sizes the view from subclass dimensions, inflates the layout, finds the image and text views,
 * then applies optional text colour, font and size, each skipped when the subclass gives none.
 * setCardImage and setCardNumber store their value and push it to the views; the view getters
 * throw if read before the constructor assigns them.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;
import androidx.core.content.res.ResourcesCompat;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import utils.ContextUtilsKt;

public abstract class CardInfoView extends ConstraintLayout {

    public String cardImage;
    public String cardNumber;

    public ImageView cardImageView;
    public MaterialTextView cardNumberTextView;

    public CardInfoView(Context context) {
        super(context, null);

        // Width and height come from the subclass's dimension resources, converted to pixels; the
        // params are set before the layout is inflated into this view.
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewUtils.dimenToPx(this, getViewWidth()),
                ViewUtils.dimenToPx(this, getViewHeight())));

        // Inflates with this view as parent, so the child views looked up below are found inside
        // it.
        View.inflate(context, R.layout.view_card_info, this);

        View findViewById = findViewById(R.id.cardImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.cardImageView)");
        setCardImageView((ImageView) findViewById);

        View findViewById2 = findViewById(R.id.cardNumberTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.cardNumberTextView)");
        setCardNumberTextView((MaterialTextView) findViewById2);

        Number textColorRes = Integer.valueOf(getTextColor());
        // A return of 0 means no colour attribute, so the layout's own text colour is kept.
        textColorRes = textColorRes.intValue() == 0 ? null : textColorRes;
        if (textColorRes != null) {
            int colorRes = textColorRes.intValue();
            MaterialTextView cardNumberTextView = getCardNumberTextView();
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            cardNumberTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context2, colorRes));
        }

        Number textFont = getTextFont();
        if (textFont != null) {
            // getTextFont defaults to null, so the typeface is only replaced when a subclass
            // overrides it with a font resource id.
            getCardNumberTextView().setTypeface(ResourcesCompat.getFont(getContext(), textFont.intValue()));
        }

        Number textSizeRes = getTextSize();
        if (!(textSizeRes == null || textSizeRes.intValue() == 0)) {
            Number number = textSizeRes;
            if (number != null) {
                // Unit 0 is pixels, matching getDimension, which already converts the dimension to
                // pixels; null or 0 keeps the layout's size.
                getCardNumberTextView().setTextSize(0, getContext().getResources().getDimension(number.intValue()));
            }
        }
    }

    public abstract int getTextColor();

    public abstract int getViewHeight();

    public abstract int getViewWidth();

    public final void setCardImage(String url) {
        cardImage = url;
        if (url != null) {
            RequestCreator request = Picasso.get().load(url);
            // noFade shows the loaded image at once without a fade-in; a null url stores null and
            // leaves the previous image in place.
            request.noFade();
            request.into(getCardImageView(), null);
        }
    }

    public final String getCardImage() { return cardImage; }

    public final ImageView getCardImageView() {
        ImageView imageView = cardImageView;
        if (imageView != null) {
            return imageView;
        }
        // Throws UninitializedPropertyAccessException when read before the constructor assigns the
        // view; the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("cardImageView");
        throw null;
    }

    public final String getCardNumber() { return cardNumber; }

    public final MaterialTextView getCardNumberTextView() {
        MaterialTextView materialTextView = cardNumberTextView;
        if (materialTextView != null) {
            return materialTextView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cardNumberTextView");
        throw null;
    }

    public Integer getTextFont() { return null; }

    public Integer getTextSize() { return null; }

    public final void setCardImageView(ImageView imageView) {
        // Rejects null, so once assigned the view fields only hold found views.
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        cardImageView = imageView;
    }

    public final void setCardNumber(String number) {
        cardNumber = number;
        // Null is stored but leaves the previous text on screen.
        if (number != null) {
            getCardNumberTextView().setText(number);
        }
    }

    public final void setCardNumberTextView(MaterialTextView materialTextView) {
        Intrinsics.checkNotNullParameter(materialTextView, "<set-?>");
        cardNumberTextView = materialTextView;
    }
}
