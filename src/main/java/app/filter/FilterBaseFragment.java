/*
 * Base for filter screens that fixes the title to the filters label resource and the subtitle to
 * null; both methods are final.
 */
package app.filter;

import com.teltevo.vtbarmenia.R;

import app.observers2.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FilterBaseFragment extends BaseFragment {
    @Override
    public final String getTitleText() {
        String string = getString(R.string.filters_label);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.filters_label)");
        return string;
    }

    @Override
    public final String getSubtitle() {
        return null;
    }
}
