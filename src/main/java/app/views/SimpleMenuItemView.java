/*
 * Menu row with an icon, text, right arrow and separator, styled by the theme attribute and
 * dimension ids from the overrides.
 */
package app.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

import app.ui.IconTextHorizontalView;
import com.teltevo.vtbarmenia.R;

public final class SimpleMenuItemView extends IconTextHorizontalView {
    public SimpleMenuItemView(Context context) {
        super(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        setSeparatorVisible(true);
        setArrowVisible(true);
        // The set copies the children's current constraints. It then moves the separator's start
        // edge (6 is ConstraintSet.START) to the icon card's start, so the line begins under the
        // icon. applyTo writes the change back; without it nothing changes.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        constraintSet.connect(R.id.separatorLineView, 6, R.id.iconCardView, 6);
        constraintSet.applyTo(this);
    }

    @Override
    public Integer getArrowIcon() {
        return (R.drawable.ic_arrow_right);
    }

    @Override
    public Integer getArrowTintColor() {
        return (R.attr.simpleMenuItemArrowTintColor);
    }

    @Override
    public Integer getBackgroundColor() {
        return (R.attr.simpleMenuItemBackgroundColor);
    }

    @Override
    public Integer getIconBackgroundColor() {
        return (R.attr.simpleMenuItemIconCardColor);
    }

    @Override
    public Integer getIconTintColor() {
        return (R.attr.simpleMenuItemIconTintColor);
    }

    @Override
    public int getSeparatorColor() {
        return (R.attr.defaultDividerColor);
    }

    @Override
    public Integer getTextColor() {
        return (R.attr.simpleMenuItemTextColor);
    }

    @Override
    public Integer getTextSize() {
        return (R.dimen.simpleMenuItemTextSize);
    }
}
