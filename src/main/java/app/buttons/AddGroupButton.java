/*
 * Outlined button with fixed styling: a transparent background, a dimmed blue stroke, the
 * add-group icon on the left and dark blue text, each returned by a getter as a resource id.
 */
package app.buttons;

import android.content.Context;

import com.teltevo.nativeapp.subviews.buttons.OutlinedButton;
import com.teltevo.vtbarmenia.R;

public final class AddGroupButton extends OutlinedButton {
    public AddGroupButton(Context context) {
        super(context, null);
    }

    @Override
    public Integer getButtonBackgroundColor() {
        return Integer.valueOf(android.R.color.transparent);
    }

    @Override
    public Integer getButtonStrokeColor() {
        return Integer.valueOf((int) R.color.colorDimmedBlue);
    }

    @Override
    public Integer getButtonStrokeWidth() {
        return Integer.valueOf((int) R.integer.buttonStroke);
    }

    @Override
    public Integer getLeftIconDrawable() {
        return Integer.valueOf((int) R.drawable.ic_add_new_group_outlined);
    }

    @Override
    public Integer getTextColor() {
        return Integer.valueOf((int) R.color.colorDarkBlue);
    }

    /**
     * Each setter ignores its value, so the getters keep returning the same resource ids.
     */
    @Override
    public void setButtonBackgroundColor(Integer value) {
    }

    @Override
    public void setButtonStrokeColor(Integer value) {
    }

    @Override
    public void setButtonStrokeWidth(Integer value) {
    }

    @Override
    public void setLeftIconDrawable(Integer value) {
    }

    @Override
    public void setTextColor(Integer value) {
    }
}
