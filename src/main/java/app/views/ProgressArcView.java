/*
 * Progress arc view that supplies theme color attributes for the start and end of its progress arc
 * and for its background arc.
 */
package app.views;

import android.content.Context;

import com.teltevo.vtbarmenia.R;

public final class ProgressArcView extends app.ui.ProgressArcView {

    public ProgressArcView(Context context) {
        super(context);
    }

    @Override
    public int getProgressStartColor() {
        return R.attr.progressArcViewStartColor;
    }

    @Override
    public int getProgressEndColor() {
        return R.attr.progressArcViewEndColor;
    }

    @Override
    public int getBackgroundArcColor() {
        return R.attr.progressArcViewBackgroundColor;
    }

}
