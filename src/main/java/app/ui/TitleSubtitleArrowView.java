/*
 * Builds a list row with an icon, title, subtitle, arrow and separator line from an inflated
 * layout, styled through abstract getters the subclass implements. The constructor finds the child
 * views, registers the title and subtitle with the base class and applies styles once. setIcon
 * sets the leading drawable, setSeparatorLineVisible shows or collapses the separator, and
 * setStateOn rotates the arrow and switches the background between two colors. The style getters
 * run during construction, so subclass overrides cannot depend on the subclass's own fields.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltevo.vtbarmenia.R;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Reflection;
import utils.ViewUtils;
import utils.ContextUtilsKt;

public abstract class TitleSubtitleArrowView extends BaseCustomView {
   /**
    * Drawable resource id of the leading icon, or null when none has been set through setIcon.
    */
   public Integer icon;
   public boolean stateOn;
   public ImageView iconImageView;
   public ImageView arrowImageView;
   public View separatorLineView;

   static {
      // Resolves the base view's simple class name; the result is not used
      Reflection.getOrCreateKotlinClass(BaseCustomView.class).getSimpleName();
   }

   public TitleSubtitleArrowView(Context context, AttributeSet attrs) {
      super(context, attrs, null);
      ViewUtils.initView(this);
      View.inflate(context, R.layout.view_title_subtitle_arrow, this);
      this.setTitleTextView((TextView) this.findViewById(R.id.titleTextView));
      this.setSubtitleTextView((TextView) this.findViewById(R.id.subtitleTextView));
      this.iconImageView = (ImageView) this.findViewById(R.id.iconImageView);
      this.arrowImageView = (ImageView) this.findViewById(R.id.arrowImageView);
      this.separatorLineView = this.findViewById(R.id.separatorLineView);
      // Styles are applied after every child view is found, since applyStyles touches all of them.
      this.applyStyles();
   }

   public abstract int getArrowIcon();

   public abstract int getArrowTintColor();

   public final Integer getIcon() {
      return this.icon;
   }

   public abstract int getIconTintColor();

   public abstract int getSelectedBackgroundColor();

   public abstract int getSeparatorLineColor();

   public abstract int getUnselectedBackgroundColor();

   // A resource id of 0 means the style value is not overridden
   @Override
   public final void applyStyles() {
      super.applyStyles();
      int titleColor = this.getTitleColor();
      if (titleColor != 0) {
         this.getTitleTextView().setTextColor(ContextUtilsKt.resolveAttrValue(this.getContext(), titleColor));
      }

      int subtitleColor = this.getSubtitleColor();
      if (subtitleColor != 0) {
         this.getSubtitleTextView().setTextColor(ContextUtilsKt.resolveAttrValue(this.getContext(), subtitleColor));
      }

      Integer titleFont = this.getTitleFont();
      if (titleFont != null) {
         this.getTitleTextView().setTypeface(ResourcesCompat.getFont(this.getContext(), titleFont));
      }

      Integer subtitleFont = this.getSubtitleFont();
      if (subtitleFont != null) {
         this.getSubtitleTextView().setTypeface(ResourcesCompat.getFont(this.getContext(), subtitleFont));
      }

      int arrowIcon = this.getArrowIcon();
      if (arrowIcon != 0) {
         // arrowIcon is a drawable resource id. The tint values below go to ViewUtils.setTint
         // as theme attributes, like the separator color.
         this.arrowImageView.setImageDrawable(this.getContext().getDrawable(arrowIcon));
      }

      int arrowTintColor = this.getArrowTintColor();
      if (arrowTintColor != 0) {
         ViewUtils.setTint(this.arrowImageView, arrowTintColor);
      }

      int iconTintColor = this.getIconTintColor();
      if (iconTintColor != 0) {
         ViewUtils.setTint(this.iconImageView, iconTintColor);
      }

      int separatorLineColor = this.getSeparatorLineColor();
      if (separatorLineColor != 0) {
         this.separatorLineView.setBackgroundColor(ContextUtilsKt.resolveAttrValue(this.getContext(), separatorLineColor));
      }
   }

   public final void setIcon(Integer value) {
      this.icon = value;
      // Null keeps the drawable already shown; only the stored field becomes null.
      if (value != null) {
         this.iconImageView.setImageDrawable(this.getContext().getDrawable(value));
      }
   }

   public final boolean getSeparatorLineVisible() {
      // INVISIBLE also counts as not visible here.
      return this.separatorLineView.getVisibility() == View.VISIBLE;
   }

   public final void setSeparatorLineVisible(boolean visible) {
      // GONE rather than INVISIBLE, so the hidden line takes no space in the layout.
      this.separatorLineView.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   public final boolean isStateOn() {
      return this.stateOn;
   }

   public final void setStateOn(boolean value) {
      this.stateOn = value;
      // The arrow is turned 180 degrees when on and back to 0 when off.
      this.arrowImageView.setRotation(value ? 180.0F : 0.0F);
      // The on state picks the unselected color getter and the off state the selected one; either
      // id is resolved as a theme attribute, without the 0 skip used in applyStyles.
      int backgroundColor = this.stateOn ? this.getUnselectedBackgroundColor() : this.getSelectedBackgroundColor();
      this.setBackgroundColor(ContextUtilsKt.resolveAttrValue(this.getContext(), backgroundColor));
   }
}
