/*
 * Kotlin one-argument function that receives a device location and has the fragment's locator view
 * model load branches for it, returning Unit. It keeps the fragment it was built with and reads
 * the view model anew at each call.
 */
package app.screens;

import android.location.Location;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.startup.LocatorViewModel;

public final class LocationCallback extends Lambda<Unit> implements Function1<Location, Unit> {
    public LocationCallback(BranchLocatorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Location location) {
        LocatorViewModel viewModel = fragment.getViewModel();
        viewModel.loadBranches(location);
        return Unit.INSTANCE;
    }

    public final BranchLocatorFragment fragment;
}
