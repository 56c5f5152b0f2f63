/*
 * Closes the activity hosting the filter fragment when invoked; requireActivity throws if the
 * fragment is no longer attached.
 */
package app.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final FilterFragment fragment;

    public FinishActivityAction(FilterFragment filterFragment) {
        super(0);
        this.fragment = filterFragment;
    }

    @Override
    public final Object invoke() {
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
