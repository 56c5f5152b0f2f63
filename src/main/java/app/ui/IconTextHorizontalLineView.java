/*
 * Inflates an icon-beside-label row with a separator into this ConstraintLayout, stores each child
 * in a public field, and styles them in the constructor from values subclasses return. Each use of
 * a field checks it and throws Kotlin's UninitializedPropertyAccessException naming the field when
 * it is null. After construction, setIconSize resizes the icon, setData fills the icon and label,
 * and setSeparatorVisible shows or removes the separator line, each writing straight to the stored
 * views.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import androidx.core.widget.TextViewCompat;
import app.model.IconTextData;
import kotlin.jvm.internal.Intrinsics;
import utils.ContextUtilsKt;
import utils.ViewUtils;

/**
 * <p>
 * View with an icon next to a text label and a separator line.
 * The label is hidden when it is empty.
 * </p>
 */
public abstract class IconTextHorizontalLineView extends ConstraintLayout {

    /**
     * The abstract getters are called from this constructor, so an override that reads the
     * subclass's own fields sees their default values, not their initializers.
     */
    public IconTextHorizontalLineView(Context context) {
        super(context, null);
        inflate(context, R.layout.view_icon_text_horizontal_line, this);
        ViewUtils.initView(this);
        View findViewById=findViewById(R.id.iconCardView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.iconCardView)");
        this.iconCardView = ((MaterialCardView)findViewById);

        View findViewById2=findViewById(R.id.iconImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.iconImageView)");
        this.iconImageView =(( ImageView )findViewById2);

        View findViewById3=findViewById( R.id.textView );
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.textView)");
        this.textView=((MaterialTextView)findViewById3);

        View findViewById4=findViewById(R.id.separatorLineView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.separatorLineView)");
        this.separator=findViewById4;

        // A value of 0 means the style value is not set.
        Integer textSize = this.getTextSize();
        // The value goes to TextViewCompat.setTextAppearance, so a non-zero result is applied as a
        // text appearance style resource rather than a size; null or 0 skips it.
        if (textSize != null && textSize.intValue() == 0) {
            textSize = null;
        }
        if (textSize != null) {
            int value = textSize.intValue();
            MaterialTextView textView= this.textView;
            if(textView!=null){
                TextViewCompat.setTextAppearance((TextView)textView, value);

            }else{
                Intrinsics.throwUninitializedPropertyAccessException("textView");
            }
        }
        // Text color follows the same rule: null or 0 skips it, anything else is resolved with
        // resolveAttrValue and set on the label.
        Integer textColor=this.getTextColor();
        if(textColor!=null && (textColor.intValue() == 0)){
            textColor=null;
        }
        if(textColor!=null){
            int value=textColor.intValue();
            TextView textView=(TextView)this.textView;
            if(textView!=null){
                Context context2=this.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                textView.setTextColor(ContextUtilsKt.resolveAttrValue(context2,value));
            }else{
                Intrinsics.throwUninitializedPropertyAccessException("textView");
            }
        }
        // The three int colors below can't be null, so only 0 skips them; each checks its target
        // field and throws naming it if unset.
        Number iconBackgroundColor=this.getIconBackgroundColor();
        if((iconBackgroundColor.intValue())==0){
            iconBackgroundColor=null;
        }
        if(iconBackgroundColor!=null){
            int value=iconBackgroundColor.intValue();
            MaterialCardView iconView=iconCardView;
           if(iconView!=null){
               Intrinsics.checkNotNullExpressionValue(context, "context");
               iconView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context,value));
           }else{
               Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
           }

        }

        Number iconTintColor=this.getIconTintColor();
        if((iconTintColor.intValue())==0){
            iconTintColor=null;
        }
        if(iconTintColor!=null){
            int value=iconTintColor.intValue();
            ImageView iconView=iconImageView;
            if(iconView!=null){
                Intrinsics.checkNotNullExpressionValue(context, "context");
                iconView.setColorFilter(ContextUtilsKt.resolveAttrValue(context,value));
            }else{
                Intrinsics.throwUninitializedPropertyAccessException("iconImageView");

            }

        }
        Number separatorColor=this.getSeparatorColor();
        if((separatorColor.intValue())==0){
            separatorColor=null;
        }
        if(separatorColor!=null){
            int value=separatorColor.intValue();
            View separatorView = this.separator;
            if(separatorView!=null){
                Intrinsics.checkNotNullExpressionValue(context, "context");
                separatorView.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context,value));
            }else {
                Intrinsics.throwUninitializedPropertyAccessException("separator");
            }
        }

        // Only null skips the background, with no zero test; the base getBackgroundColor returns
        // null, so the row keeps its layout background unless a subclass overrides it.
        Number backgroundColor = this.getBackgroundColor();
        if (backgroundColor != null) {
            int intValue = backgroundColor.intValue();
            Context context4 = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "context");
            this.setBackgroundColor(ContextUtilsKt.resolveAttrValue(context4, intValue));
        }
    }
    /**
     * Default for the hook read above; returning non-null makes the constructor set this view's
     * own background.
     */
    public Integer getBackgroundColor(){
        return null;
    }
    public MaterialCardView iconCardView;
    /**
     * Null means setIconSize has not applied a size.
     */
    public Integer iconSize;
    public ImageView iconImageView;
    public IconTextData data;
    public MaterialTextView textView;
    public View separator;

    public final Integer getIconSize() {
        return this.iconSize;
    }

    /**
     * The card becomes a square of the converted size with half that as its radius, and the image
     * inside gets half the edge; with 40 px the card is 40 by 40, radius 20, image 20 by 20. The
     * nested checks fall through to the throw naming whichever field was null first, card before
     * image.
     */
    public final void setIconSize(Integer num) {
        this.iconSize = num;

        if (num != null) {
            int intValue = num.intValue();
            MaterialCardView materialCardView = this.iconCardView;

            if (materialCardView != null) {
                ViewUtils.setWidth(materialCardView, ViewUtils.dimenToPx(this, intValue));
                MaterialCardView cardView2 = this.iconCardView;
                if (cardView2 != null) {
                    ViewUtils.setHeight(cardView2, ViewUtils.dimenToPx(this, intValue));
                    MaterialCardView cardView3 = this.iconCardView;
                    if (cardView3 != null) {
                        cardView3.setRadius(ViewUtils.dimenToPx(this, intValue) / 2.0F);
                        ImageView imageView = this.iconImageView;
                        if (imageView != null) {
                            ViewUtils.setWidth((View) imageView, ViewUtils.dimenToPx(this, intValue) / 2);
                            imageView = this.iconImageView;
                            if (imageView != null) {
                                ViewUtils.setHeight((View) imageView, ViewUtils.dimenToPx(this, intValue) / 2);
                                return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                    }
                }
            }

            Intrinsics.throwUninitializedPropertyAccessException("iconCardView");
        }
    }


    public final IconTextData getData() {
        return this.data;
    }

    /**
     * Null is stored and leaves the shown icon and label. A null or empty label hides the text
     * view with GONE, so the row collapses to the icon; any other label makes it visible, and
     * setText runs in both cases.
     */
    public final  void  setData(IconTextData iconTextData){
        this.data=iconTextData;
        if(null!=iconTextData){
            ImageView iconView = this.iconImageView;
            if(iconView!=null){
                iconView.setImageDrawable(this.getContext().getDrawable(iconTextData.icon));
                MaterialTextView labelView=this.textView;
                if((iconTextData.label==null)||(iconTextData.label.length()==0)){
                    labelView.setVisibility(View.GONE);
                }else{
                    labelView.setVisibility(View.VISIBLE);
                }
                MaterialTextView textView= this.textView;
                textView.setText(iconTextData.label);
            }else{
                Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
            }
        }
    }
    /**
     * True shows the separator; false uses GONE so it takes no space.
     */
    public final  void setSeparatorVisible(boolean value){
        View separatorView=this.separator;
        int  visibility= value ? View.VISIBLE : View.GONE;
        if(separatorView!=null){
            separatorView.setVisibility(visibility);

        }else{
            Intrinsics.throwUninitializedPropertyAccessException("separator");
        }
    }
    /**
     * Read by the constructor; 0 from any of these three leaves the matching layout color.
     */
    public abstract int getIconBackgroundColor();

    public abstract int getIconTintColor();

    public abstract int getSeparatorColor();

    /**
     * Null or 0 from either leaves the label's layout text color or appearance.
     */
    public abstract Integer getTextColor();

    public abstract Integer getTextSize();
}
