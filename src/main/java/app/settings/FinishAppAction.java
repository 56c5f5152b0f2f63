/*
 * Zero-argument callback that finishes the fragment's activity and the activities below it with
 * the same affinity; requireActivity throws if the fragment is not attached.
 */
package app.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FinishAppAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public FinishAppAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.requireActivity().finishAffinity();
        return Unit.INSTANCE;
    }
}
