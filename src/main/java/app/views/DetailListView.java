/*
 * Rebuilds a vertical stack of plain TextViews from a MultipleDetailsItem each time data is set.
 * Colours come from theme attributes through resolveAttrValue.
 */
package app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevo.vtbarmenia.R;

import app.listitems.MultipleDetailsItem;
import app.model.TitleSubtitleData;
import utils.ContextUtilsKt;

/**
 * Block of detail rows, each a title over its subtitle.
 */
public final class DetailListView extends LinearLayout {

    public DetailListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void setData(MultipleDetailsItem item) {
        // Clears the old rows first, so setting data again replaces the rows instead of appending
        // to them. An empty details list leaves the view empty.
        removeAllViews();
        for (TitleSubtitleData detail : item.details) {
            TextView title = new TextView(getContext());
            title.setText(detail.title);
            // The title line uses the general subtitle colour and the subtitle line uses the
            // general title colour.
            title.setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), R.attr.generalSubtitleTextColor));
            TextView subtitle = new TextView(getContext());
            subtitle.setText(detail.subTitle);
            subtitle.setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), R.attr.generalTitleTextColor));
            addView(title);
            addView(subtitle);
        }
    }

    /**
     * Takes a colour resource; null leaves the background as it is.
     */
    public final void setBackgroundColor(Integer colorRes) {
        if (colorRes != null) {
            // getColor returns an int, so this call goes to View's int overload and does not
            // re-enter this Integer method.
            setBackgroundColor(getContext().getColor(colorRes));
        }
    }
}
