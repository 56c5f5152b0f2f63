/*
 * Builds a check box row from an inflated layout holding an icon, a label and a card, then styles
 * it from values that subclasses supply through the abstract getters. The constructor finds the
 * three child views and applies text color, icon size, card background, stroke and corner radius,
 * skipping each one whose getter returns 0 or null. After construction, setIconChecked swaps
 * between the checked and unchecked icons, setText updates the label and setOnClick attaches a
 * click listener to the whole view. The style getters run inside this base constructor, before
 * subclass field initializers, so overrides must not depend on the subclass's own fields.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function1;
import utils.ViewUtils;
import app.observers.StatusClickListener;
import kotlin.Unit;
import utils.ContextUtilsKt;

public abstract class CheckBoxTextView extends ConstraintLayout {
   public static final int DEFAULT_CHECK_STATE = 0;
   /**
    * Set together with the icon by setIconChecked; false until that is first called.
    */
   public boolean checked;
   public Function1<? super Boolean, Unit> onClick;
   public boolean canBeUnchecked;
   public boolean checkBoxEnabled;
   public String text;
   public AppCompatImageView checkboxImageView;
   public MaterialTextView checkboxTextView;
   public MaterialCardView cardView;

   public CheckBoxTextView(Context context) {
      super(context, null);
      this.canBeUnchecked = true;
      this.checkBoxEnabled = true;
      this.text = "";
      View.inflate(context, R.layout.view_custom_check_box_text, this);
      ViewUtils.initView(this);
      this.checkboxImageView = (AppCompatImageView) this.findViewById(R.id.checkboxImageView);
      this.checkboxTextView = (MaterialTextView) this.findViewById(R.id.checkboxTextView);
      this.cardView = (MaterialCardView) this.findViewById(R.id.cardView);

      // A resource id of 0 means the style value is not overridden
      int textColor = this.getTextColor();
      if (textColor != 0) {
         // Text color is resolved as a theme attribute, unlike the card colors below, which are
         // read as color resources with getColor.
         this.checkboxTextView.setTextColor(ContextUtilsKt.resolveAttrValue(this.getContext(), textColor));
      }

      Integer checkboxImageSize = this.getCheckboxImageSize();
      if (checkboxImageSize != null) {
         int size = checkboxImageSize;
         ViewGroup.LayoutParams layoutParams = this.checkboxImageView.getLayoutParams();
         // If the image view has no layout params yet, the requested size is dropped and the
         // inflated size stays.
         if (layoutParams != null) {
            layoutParams.width = ViewUtils.dimenToPx(this, size);
            layoutParams.height = ViewUtils.dimenToPx(this, size);
            this.checkboxImageView.setLayoutParams(layoutParams);
         }
      }

      int cardBackgroundColor = this.getCardBackgroundColor();
      if (cardBackgroundColor != 0) {
         this.cardView.setCardBackgroundColor(this.getContext().getColor(cardBackgroundColor));
      }

      int cardStrokeColor = this.getCardStrokeColor();
      if (cardStrokeColor != 0) {
         this.cardView.setStrokeColor(this.getContext().getColor(cardStrokeColor));
         // A one-dp stroke width is set only together with a stroke color, so without a color the
         // card keeps its default stroke.
         this.cardView.setStrokeWidth((int) this.getResources().getDimension(R.dimen.oneDp));
      }

      Integer cornerRadius = this.getCornerRadius();
      // Both null and 0 leave the inflated radius in place; any other value is read as a dimension
      // resource in pixels.
      if (cornerRadius != null && cornerRadius != 0) {
         this.cardView.setRadius(this.getResources().getDimension(cornerRadius));
      }

      // Elevation is cleared whatever the subclass returns.
      this.cardView.setCardElevation(0.0F);
   }

   public final boolean getCanBeUnchecked() {
      return this.canBeUnchecked;
   }

   public abstract int getCardBackgroundColor();

   public abstract int getCardStrokeColor();

   public Integer getCheckboxImageSize() {
      return null;
   }

   public abstract int getCheckedIcon();

   public Integer getCornerRadius() {
      return null;
   }

   /**
    * The cast only narrows the declared type; any stored function accepts a Boolean argument, so
    * calling the result with a Boolean matches what was stored.
    */
   @SuppressWarnings("unchecked")
   public final Function1<Boolean, Unit> getOnClick() {
      return (Function1<Boolean, Unit>) this.onClick;
   }

   public final String getText() {
      return this.text;
   }

   public abstract int getTextColor();

   public abstract int getUncheckedIcon();

   public final void setCanBeUnchecked(boolean value) {
      this.canBeUnchecked = value;
   }

   /**
    * Disabling dims the icon and text to half opacity. Enabling again restores full opacity.
    */
   public final void setCheckBoxEnabled(boolean value) {
      this.checkBoxEnabled = value;
      if (!value) {
         this.checkboxImageView.setAlpha(0.5F);
         this.checkboxTextView.setAlpha(0.5F);
      } else {
         this.checkboxImageView.setAlpha(1.0F);
         this.checkboxTextView.setAlpha(1.0F);
      }
   }

   /**
    * Updates the stored state and the icon only; it does not invoke onClick, so setting the state
    * from code produces no callback.
    */
   public final void setIconChecked(boolean value) {
      this.checked = value;
      this.checkboxImageView.setImageResource(value ? this.getCheckedIcon() : this.getUncheckedIcon());
   }

   /**
    * Each call replaces the view's click listener with a new StatusClickListener built around this
    * view.
    */
   public final void setOnClick(Function1<? super Boolean, Unit> onClick) {
      this.onClick = onClick;
      this.setOnClickListener(new StatusClickListener(21, this));
   }

   public final void setText(String value) {
      this.text = value;
      this.checkboxTextView.setText(value);
   }
}
