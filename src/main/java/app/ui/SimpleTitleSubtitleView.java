/*
 * Abstract title and subtitle pair built on BaseCustomView. The constructor inflates the two text
 * views, hands them to the base class, then calls applyStyles. The setters afterwards recolor the
 * subtitle and align both texts.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class SimpleTitleSubtitleView extends BaseCustomView {

  public Integer dynamicSubtitleColor;

  public final Integer getDynamicSubtitleColor() {
    return this.dynamicSubtitleColor;
  }

  /**
   * The value is a color resource read directly with getColor, not resolved as a theme value; null
   * leaves the current color.
   */
  public final void setDynamicSubtitleColor(final Integer dynamicSubtitleColor) {
    this.dynamicSubtitleColor = dynamicSubtitleColor;
    if (dynamicSubtitleColor != null) {
      int res = dynamicSubtitleColor.intValue();
      getSubtitleTextView().setTextColor(getContext().getColor(res));
    }
  }

  public Integer alignment;

  public final Integer getAlignment() {
    return this.alignment;
  }

  /**
   * This overload takes an Integer, so a call with a plain int resolves to View's own
   * setTextAlignment and bypasses both the stored field and the subtitle. Null leaves both views
   * unchanged.
   */
  public final void setTextAlignment(final Integer textAlignment) {
    this.alignment = textAlignment;
    if (textAlignment != null) {
      int value = textAlignment.intValue();
      getTitleTextView().setTextAlignment(value);
      getSubtitleTextView().setTextAlignment(value);
    }
  }

  public SimpleTitleSubtitleView(Context context) {
    super(context, null, null);
    ViewUtils.initView(this);
    inflate(context, R.layout.view_simple_title_subtitle, this);
    View titleView = findViewById(R.id.titleTextView);
    Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.titleTextView)");
    this.setTitleTextView((TextView) titleView);
    View subtitleView = findViewById(R.id.subtitleTextView);
    Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(R.id.subtitleTextView)");
    this.setSubtitleTextView((TextView) subtitleView);
    // Styles are applied last, after both text views have been handed to the base class.
    this.applyStyles();
  }
}
