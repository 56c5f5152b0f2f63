/*
 * Base view for one label-and-value row of account details, with an optional share button and a
 * separator line. The constructor inflates the layout, finds the title, value, share card, share
 * icon and separator views, and then applies styles. Subclasses supply colours and the icon
 * through the abstract getters, where null or 0 leaves the layout default. Setting
 * AccountDetailData drives the rest: it shows or hides the share button, makes the value clickable
 * when it is a link, and writes the title and value text. The link and share functions are stored
 * here, and click listeners built with this view are attached to the value and the share card.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.AccountDetailData;
import app.observers2.DispatchingClickListener;
import app.screens.ActionClickListener;

import com.google.android.material.card.MaterialCardView;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import utils.ContextUtilsKt;

import utils.ViewUtils;

public abstract class AccountDetailView extends BaseCustomView {
    public AccountDetailData accountDetailData;
    /**
     * Default result of getLinkColor; 0 means the link text keeps its current colour.
     */
    public final Integer defaultLinkColor = 0;
    /**
     * Written only by setLink; setAccountDetailData reads it to choose between link and plain
     * styling.
     */
    public boolean link;
    /**
     * Null until setOnOpenLinkListener is called.
     */
    public Function1<? super String, Unit> onOpenLinkListener;
    public Function1<? super String, Unit> onShareListener;
    public View separatorLine;
    public MaterialCardView shareCardView;
    /**
     * Always matches the share card's visibility, because setSharable writes both together.
     */
    public boolean sharable;
    public ImageView shareImageView;

    public AccountDetailView(Context context) {
        super(context, null, null);
        View.inflate(context, R.layout.view_account_detail, this);
        ViewUtils.initView(this);
        setBackgroundColor(context.getColor(R.color.white));
        View findViewById = findViewById(R.id.detailKeyTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.detailKeyTextView)");
        setTitleTextView((TextView) findViewById);
        View findViewById2 = findViewById(R.id.detailValueTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.detailValueTextView)");
        setSubtitleTextView((TextView) findViewById2);
        View findViewById3 = findViewById(R.id.shareCardView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.shareCardView)");
        setShareCardView((MaterialCardView) findViewById3);
        View findViewById4 = findViewById(R.id.shareImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.shareImageView)");
        setShareImageView((ImageView) findViewById4);
        View findViewById5 = findViewById(R.id.separatorLineView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.separatorLineView)");
        setSeparatorLine(findViewById5);
        // Must run after the views are found, because applyStyles uses getters that throw if the
        // share card, icon or separator is still unset. Because it runs from the constructor, a
        // subclass's overrides of the abstract getters execute before that subclass's own fields
        // are initialised.
        applyStyles();
    }

    /**
     * With link enabled, the value text gets an ActionClickListener; disabling sets null, which
     * removes any click handling from the value.
     */
    private final void setLink(boolean enabled) {
        this.link = enabled;
        TextView subtitleTextView = getSubtitleTextView();
        ActionClickListener actionClickListener = enabled ? new ActionClickListener(11, this) : null;
        subtitleTextView.setOnClickListener(actionClickListener);
    }

    private final void setSharable(boolean enabled) {
        this.sharable = enabled;
        // 8 is GONE, so a row that cannot be shared gives up the button's space instead of leaving
        // a gap; 0 is VISIBLE.
        getShareCardView().setVisibility(this.sharable ? 0 : 8);
    }

    public final AccountDetailData getAccountDetailData() {
        return this.accountDetailData;
    }

    public Integer getLinkColor() {
        // Subclasses may override this; the base returns 0, which setAccountDetailData treats as
        // no colour.
        return this.defaultLinkColor;
    }

    public final Function1<String, Unit> getOnOpenLinkListener() {
        return (Function1<String, Unit>) this.onOpenLinkListener;
    }

    public final Function1<String, Unit> getOnShareListener() {
        return (Function1<String, Unit>) this.onShareListener;
    }

    /**
     * Throws if read before the constructor has assigned the view; the share card and share image
     * getters below behave the same way.
     */
    public final View getSeparatorLine() {
        View view = this.separatorLine;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("separatorLine");
        throw null;
    }

    public abstract Integer getSeparatorLineColor();

    public abstract Integer getShareButtonBackgroundColor();

    public final MaterialCardView getShareCardView() {
        MaterialCardView materialCardView = this.shareCardView;
        if (materialCardView != null) {
            return materialCardView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shareCardView");
        throw null;
    }

    public abstract Integer getShareIcon();

    public abstract Integer getShareIconTint();

    public final ImageView getShareImageView() {
        ImageView imageView = this.shareImageView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shareImageView");
        throw null;
    }

    @Override // app.ui.BaseCustomView
    public final void applyStyles() {
        super.applyStyles();
        // Colour values are theme attribute ids resolved through resolveAttrValue; for example, a
        // non-zero attribute id for the background becomes the card's colour, while null or 0
        // skips the step.
        Integer shareButtonBackgroundColor = getShareButtonBackgroundColor();
        Integer num = null;
        // Zero means no value is set
        if (shareButtonBackgroundColor != null && shareButtonBackgroundColor.intValue() != 0) {
            num = shareButtonBackgroundColor;
        }
        if (num != null) {
            int intValue = num.intValue();
            MaterialCardView shareCardView = getShareCardView();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            shareCardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context, intValue));
        }
        Integer shareIcon = getShareIcon();
        Integer num2 = null;
        // The icon is a drawable resource id and is applied directly, without an attribute lookup.
        if (shareIcon != null && shareIcon.intValue() != 0) {
            num2 = shareIcon;
        }
        if (num2 != null) {
            int intValue2 = num2.intValue();
            getShareImageView().setImageResource(intValue2);
        }
        Integer shareIconTint = getShareIconTint();
        if (shareIconTint != null && shareIconTint.intValue() != 0) {
            int intValue3 = shareIconTint.intValue();
            ImageView shareImageView = getShareImageView();
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // The tint is applied as a colour filter on the share image.
            shareImageView.setColorFilter(ContextUtilsKt.resolveAttrValue(context2, intValue3));
        }
        Integer separatorLineColor = getSeparatorLineColor();
        // null and 0 both become 0, so either one leaves the separator colour unchanged.
        Integer valueOf4 = Integer.valueOf(separatorLineColor == null ? 0 : separatorLineColor.intValue());
        if (valueOf4.intValue() != 0) {
            Integer num4 = valueOf4;
            if (num4 != null) {
                int intValue4 = num4.intValue();
                View separatorLine = getSeparatorLine();
                Context context3 = getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                separatorLine.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context3, intValue4));
            }
        }
    }

    /**
     * Null data is stored but changes nothing on screen, so the previous text, visibility and
     * click handling stay.
     */
    public final void setAccountDetailData(AccountDetailData accountDetailData) {
        this.accountDetailData = accountDetailData;
        if (accountDetailData != null) {
            Boolean bool = accountDetailData.isSharable;
            // A missing isSharable or isLink counts as false, so such a row has no share button
            // and a plain value.
            setSharable(bool == null ? false : bool.booleanValue());
            Boolean bool2 = accountDetailData.isLink;
            setLink(bool2 == null ? false : bool2.booleanValue());
            getTitleTextView().setText(accountDetailData.titleSubtitleData.title);
            // The two branches differ in colour source and text: links use getLinkColor and
            // underlined HTML, while plain values use getSubtitleColor and raw text.
            if (this.link) {
                Integer num = null;
                Integer linkColor = getLinkColor();
                Integer valueOf = Integer.valueOf(linkColor == null ? 0 : linkColor.intValue());
                if (valueOf.intValue() != 0) {
                    num = valueOf;
                }
                if (num != null) {
                    int intValue = num.intValue();
                    TextView subtitleTextView = getSubtitleTextView();
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    subtitleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context, intValue));
                }
                TextView subtitleTextView2 = getSubtitleTextView();
                String subtitle = accountDetailData.titleSubtitleData.subTitle;
                // Throws if the subtitle is null, since the underline markup needs a string.
                Intrinsics.checkNotNullParameter(subtitle, "<this>");
                // Links are shown underlined
                String value = "<u>" + subtitle + "</u>";
                Intrinsics.checkNotNullParameter(subtitleTextView2, "<this>");
                Intrinsics.checkNotNullParameter(value, "value");
                // 63 equals Html.FROM_HTML_MODE_COMPACT, so block elements are separated by single
                // line breaks.
                subtitleTextView2.setText(Html.fromHtml(value, 63));
                // Returning here keeps the plain-text path below from overwriting the underlined
                // text.
                return;
            }
            Number valueOf2 = getSubtitleColor();
            // 0 from getSubtitleColor means the value keeps its current colour.
            if (valueOf2.intValue() == 0) {
                valueOf2 = null;
            }
            if (valueOf2 != null) {
                int intValue2 = valueOf2.intValue();
                TextView subtitleTextView3 = getSubtitleTextView();
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                subtitleTextView3.setTextColor(ContextUtilsKt.resolveAttrValue(context2, intValue2));
            }
            getSubtitleTextView().setText(accountDetailData.titleSubtitleData.subTitle);
        }
    }

    public final void setOnOpenLinkListener(Function1<? super String, Unit> function1) {
        this.onOpenLinkListener = function1;
    }

    public final void setOnShareListener(Function1<? super String, Unit> function1) {
        this.onShareListener = function1;
        // A new click listener is attached on each call and replaces the previous one.
        getShareCardView().setOnClickListener(new DispatchingClickListener(20, this));
    }

    public final void setSeparatorLine(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.separatorLine = view;
    }

    public final void setShareCardView(MaterialCardView materialCardView) {
        Intrinsics.checkNotNullParameter(materialCardView, "<set-?>");
        this.shareCardView = materialCardView;
    }

    public final void setShareCardViewEndMargin(int margin) {
        ViewUtils.setEndMargin(getShareCardView(), margin);
    }

    public final void setShareImageView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.shareImageView = imageView;
    }
}
