/*
 * Kotlin no-argument function that shows the could-not-get-location message in a dialog on the
 * fragment's host activity. That activity must be a BaseActivity or the cast throws, and
 * requireActivity throws if the fragment is detached.
 */
package app.screens;

import kotlin.jvm.functions.Function0;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ui.common.BaseActivity;

public final class LocationErrorCallback extends Lambda<Unit> implements Function0<Unit> {
    public LocationErrorCallback(BranchLocatorFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        BaseActivity baseActivity = (BaseActivity) fragment.requireActivity();
        String string = fragment.getString(R.string.could_not_get_location);
        baseActivity.showMessageDialog(string, null);
        return Unit.INSTANCE;
    }

    public final BranchLocatorFragment fragment;
}
