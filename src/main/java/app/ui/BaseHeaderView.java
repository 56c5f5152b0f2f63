/*
 * Header view that inflates its layout into itself, then assigns the title and subtitle views
 * before applyStyles runs, so styling finds both views already set.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.teltevo.vtbarmenia.R;

/**
 * Header row with a title at the start and a subtitle at the end, styled by the subclass.
 */
public abstract class BaseHeaderView extends BaseCustomView {

    public BaseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, null);
        inflate(context, R.layout.view_base_header, this);
        setTitleTextView(findViewById(R.id.titleTextView));
        setSubtitleTextView(findViewById(R.id.subtitleTextView));
        applyStyles();
    }
}
