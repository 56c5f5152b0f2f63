/*
 * Sets up a BaseTextView for headers: the constructor loads the Roboto Medium font resource as its
 * typeface, and the overrides supply the title color attribute and the header text size dimension.
 */
package app.views;

import android.content.Context;
import android.graphics.Typeface;

import app.ui.BaseTextView;
import com.teltevo.vtbarmenia.R;
import androidx.core.content.res.ResourcesCompat;

public final class HeaderTextView extends BaseTextView {

    public HeaderTextView(Context context){
        super(context,null);
        Typeface font = ResourcesCompat.getFont(context, R.font.roboto_medium);
        setTypeface(font);
    }

    @Override
    public int getTextColor(){
        return R.attr.generalTitleTextColor;
        }

        @Override
        public int getTextSizeRes(){
        return R.dimen.headerViewTextSize;
        }

}
