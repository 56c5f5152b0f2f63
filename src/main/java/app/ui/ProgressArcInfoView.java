/*
 * Lays out a square info view with two title and subtitle pairs, a circular percentage card and a
 * progress arc supplied by the subclass. The constructor sizes the view from getViewSize, inflates
 * the layout, inserts the custom arc inset by half the card size, sizes the card into a circle and
 * then calls applyStyles. setData later pushes the model's texts and progress into these views and
 * hooks an arc position listener, while setViewSize2 can resize the square. Because the abstract
 * size, color and arc getters run during construction, subclass overrides must not rely on the
 * subclass's own instance fields, which are still unset then.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import androidx.core.content.res.ResourcesCompat;
import app.model.ProgressArcInfoViewData;
import utils.ViewUtils;
import utils.ContextUtilsKt;

public abstract class ProgressArcInfoView extends BaseCustomView {
   public Integer viewSize2;
   public ProgressArcInfoViewData data;
   public MaterialCardView progressCardView;
   public MaterialTextView progressTextView;
   public MaterialTextView secondTitleTextView;
   public MaterialTextView secondSubtitleTextView;
   public ProgressArcView progressArcView;

   public ProgressArcInfoView(Context context, AttributeSet attrs) {
      super(context, attrs, null);
      // Width and height both come from getViewSize, so the view starts as a square; setViewSize2
      // can replace these params later.
      this.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewUtils.dimenToPx(this, this.getViewSize()), ViewUtils.dimenToPx(this, this.getViewSize())));
      View.inflate(context, R.layout.view_progress_arc_info_view, this);
      this.progressCardView = (MaterialCardView) this.findViewById(R.id.progressCardView);
      this.progressTextView = (MaterialTextView) this.findViewById(R.id.progressTextView);
      // The first title and subtitle are registered with the base class through its setters, while
      // the second pair is kept in fields here and styled in applyStyles.
      this.setTitleTextView((TextView) this.findViewById(R.id.firstTitleTextView));
      this.setSubtitleTextView((TextView) this.findViewById(R.id.firstSubtitleTextView));
      this.secondTitleTextView = (MaterialTextView) this.findViewById(R.id.secondTitleTextView);
      this.secondSubtitleTextView = (MaterialTextView) this.findViewById(R.id.secondSubtitleTextView);
      ProgressArcView customProgressArcView = this.getCustomProgressArcView();
      this.progressArcView = customProgressArcView;
      // The arc is inset by half the card size so the card can ride on its edge
      ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(-1, -1);
      // Example: a card size that converts to 48 px gives a 24 px margin on every side of the arc.
      params.setMarginEnd(ViewUtils.dimenToPx(this, this.getProgressCardSize()) / 2);
      params.setMarginStart(ViewUtils.dimenToPx(this, this.getProgressCardSize()) / 2);
      params.topMargin = ViewUtils.dimenToPx(this, this.getProgressCardSize()) / 2;
      params.bottomMargin = ViewUtils.dimenToPx(this, this.getProgressCardSize()) / 2;
      this.addView(customProgressArcView, params);
      ViewGroup.LayoutParams layoutParams = this.progressCardView.getLayoutParams();
      layoutParams.height = ViewUtils.dimenToPx(this, this.getProgressCardSize());
      layoutParams.width = ViewUtils.dimenToPx(this, this.getProgressCardSize());
      this.progressCardView.setLayoutParams(layoutParams);
      // A radius of half the side turns the square card into a circle; with the 48 px example the
      // radius is 24 px.
      this.progressCardView.setRadius(ViewUtils.dimenToPx(this, this.getProgressCardSize()) / 2);
      // Styles are applied last, once every child view they touch has been found and the arc
      // added.
      this.applyStyles();
   }

   public final void setData(ProgressArcInfoViewData data) {
      this.data = data;
      // A null model is stored but leaves the previous texts, progress and listener in place.
      if (data != null) {
         this.getTitleTextView().setText(data.firstInfo.title);
         this.getSubtitleTextView().setText(data.firstInfo.subtitle);
         this.secondTitleTextView.setText(data.secondInfo.title);
         this.secondSubtitleTextView.setText(data.secondInfo.subtitle);
         int progress = data.progress;
         this.progressArcView.setProgress(progress);
         // The progress goes to percent_label as text, so progress 75 is formatted with the
         // argument "75".
         this.progressTextView.setText(this.getContext().getString(R.string.percent_label, String.valueOf(progress)));
         // A new ProgressArcPositionListener wrapping this view is set on every non-null call.
         this.progressArcView.setOnProgressIndicatorPositionChanged(new ProgressArcPositionListener(this));
      }
   }

   public abstract ProgressArcView getCustomProgressArcView();

   public final ProgressArcInfoViewData getData() {
      return this.data;
   }

   public abstract int getProgressCardColor();

   public abstract int getProgressCardSize();

   public abstract int getProgressCardTextSize();

   /**
    * Returning null or 0 leaves the second subtitle's text size as inflated.
    */
   public Integer getSecondSubtitleTextSize() {
      return null;
   }

   public abstract int getViewSize();

   public final Integer getViewSize2() {
      return this.viewSize2;
   }

   // A resource id of 0 means the style value is not overridden
   @Override
   public final void applyStyles() {
      // The second title and subtitle reuse the title and subtitle color and font getters, so both
      // pairs share those values; colors are resolved as theme attributes.
      super.applyStyles();
      int progressCardColor = this.getProgressCardColor();
      if (progressCardColor != 0) {
         this.progressCardView.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(this.getContext(), progressCardColor));
      }

      int titleColor = this.getTitleColor();
      if (titleColor != 0) {
         this.secondTitleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(this.getContext(), titleColor));
      }

      int subtitleColor = this.getSubtitleColor();
      if (subtitleColor != 0) {
         this.secondSubtitleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(this.getContext(), subtitleColor));
      }

      Integer titleFont = this.getTitleFont();
      if (titleFont != null) {
         this.secondTitleTextView.setTypeface(ResourcesCompat.getFont(this.getContext(), titleFont));
      }

      Integer subtitleFont = this.getSubtitleFont();
      if (subtitleFont != null) {
         this.secondSubtitleTextView.setTypeface(ResourcesCompat.getFont(this.getContext(), subtitleFont));
      }

      // Text sizes are applied in pixels (unit 0)
      Integer titleTextSize = this.getTitleTextSize();
      // Only the second title gets the title size here; the second subtitle takes its size from
      // its own getter below.
      if (titleTextSize != null && titleTextSize != 0) {
         this.secondTitleTextView.setTextSize(0, this.getContext().getResources().getDimension(titleTextSize));
      }

      Integer secondSubtitleTextSize = this.getSecondSubtitleTextSize();
      if (secondSubtitleTextSize != null && secondSubtitleTextSize != 0) {
         this.secondSubtitleTextView.setTextSize(0, this.getContext().getResources().getDimension(secondSubtitleTextSize));
      }

      int progressCardTextSize = this.getProgressCardTextSize();
      if (progressCardTextSize != 0) {
         // 0 keeps the inflated size of the percentage text.
         this.progressTextView.setTextSize(0, this.getContext().getResources().getDimension(progressCardTextSize));
      }
   }

   public final void setViewSize2(Integer value) {
      this.viewSize2 = value;
      // A null value is stored but keeps the current size; a non-null value replaces the layout
      // params with a new square, discarding any margins set before.
      if (value != null) {
         int size = value;
         this.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewUtils.dimenToPx(this, size), ViewUtils.dimenToPx(this, size)));
      }
   }
}
