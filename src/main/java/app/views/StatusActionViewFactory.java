/*
 * Makes BottomActionsView draw its actions with an anonymous ActionView subclass that uses the
 * default icon theme attributes.
 */
package app.views;

import android.content.Context;

import com.teltevo.vtbarmenia.R;

import action.ActionView;
import action.BottomActionsView;

/**
 * Bottom panel of a status sheet: its actions drawn as icons on the default icon background, above
 * its buttons.
 */
public final class StatusActionViewFactory extends BottomActionsView {

    public StatusActionViewFactory(Context context) {
        super(context);
    }

    @Override
    public ActionView getCustomActionView() {
        // Each call builds a new ActionView on this view's context.
        return new ActionView(getContext()) {
            @Override
            public Integer getIconBackgroundColor() {
                return R.attr.defaultIconBackgroundColor;
            }

            @Override
            public Integer getIconTintColor() {
                return R.attr.defaultIconColor;
            }

            @Override
            public Integer getIconSize() {
                // No icon size is given here.
                return null;
            }
        };
    }
}
