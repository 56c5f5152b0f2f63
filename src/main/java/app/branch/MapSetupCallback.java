/*
 * Completes MapFragment's setup once the Google map is ready. It stores the map on the fragment,
 * routes map clicks through a CallbackRouter and forwards marker clicks to the fragment's
 * clusterManager. It then hands any branch list the view model already holds to an
 * ObserverDispatcher, as a LiveData observer would on change.
 */
package app.branch;


import app.events.CallbackRouter;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;


import kotlin.jvm.internal.Intrinsics;

public final class MapSetupCallback implements OnMapReadyCallback {

    public final MapFragment host;

    public MapSetupCallback(MapFragment host) {
        this.host = host;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        MapFragment hostFragment = this.host;
        int defaultValue = MapFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(hostFragment, "this$0");
        GoogleMap map = googleMap;
        // Stored first, because the marker listener below reads the map back from the fragment.
        hostFragment.googleMap = map;
        CallbackRouter eventViewProductInvite = new CallbackRouter(4, hostFragment);
        map.setOnMapClickListener(eventViewProductInvite);
        GoogleMap currentMap = hostFragment.googleMap;
        // The marker listener is set only when the stored map is non-null.
        if (currentMap != null) {
            // clusterManager is read at click time, not now, so it only has to exist by the first
            // marker tap.
            currentMap.setOnMarkerClickListener(marker -> hostFragment.clusterManager.onMarkerClick(marker));
        }
        // getValue returns null if the LiveData was never set, and then nothing is dispatched
        // here.
        Object branches = hostFragment.viewModel().repository.getBranchesLiveData().getValue();
        if (branches != null) {
            new app.observers.ObserverDispatcher(7, hostFragment).onChanged(branches);
        }
    }

}
