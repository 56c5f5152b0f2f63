/*
 * Opens the filter screen for online activities from the fragment's host activity with a plain
 * startActivity, so, unlike the details screen, no result returns to the fragment. The fragment
 * must be attached, because requireActivity and requireContext throw otherwise.
 */
package activities;

import android.content.Intent;

import com.teltevo.nativeapp.filters.online_activities.FilterActivitiesActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenFilterActivitiesAction extends Lambda<Unit> implements Function0<Unit> {
    public final OnlineActivitiesFragment fragment;

    public OpenFilterActivitiesAction(OnlineActivitiesFragment onlineActivitiesFragment) {
        super(0);
        this.fragment = onlineActivitiesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.fragment.requireActivity().startActivity(new Intent(this.fragment.requireContext(), FilterActivitiesActivity.class));
        return Unit.INSTANCE;
    }
}
