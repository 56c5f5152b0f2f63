package app.branch;

import android.os.RemoteException;

import app.events.CallbackRouter;

import maps.MapController;
import maps.MapEventListener;
import maps.MapReadyCallback;
import maps.MarkerEventListener;

import remote.RemoteCallException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the ready map on the fragment and wires its map and marker event listeners.
 */
public final class MapSetupCallback implements MapReadyCallback {

    public final MapFragment host;

    public MapSetupCallback(MapFragment host) {
        this.host = host;
    }

    @Override
    public final void onMapReady(MapController googleMap) {
        MapFragment hostFragment = this.host;
        int defaultValue = MapFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(hostFragment, "this$0");
        MapController map = googleMap;
        // The map is stored first because the marker listener step reads it back from the
        // fragment.
        hostFragment.googleMap = map;
        CallbackRouter eventViewProductInvite = new CallbackRouter(4, hostFragment);
        try {
            MapEventListener mapListener = new MapEventListener(eventViewProductInvite);
            map.delegate.setMapEventListener(mapListener);
            MapController currentMap = hostFragment.googleMap;
            // The marker listener is set only when the stored map is non-null; a remote error in
            // either step is rethrown unchecked rather than swallowed.
            if (currentMap != null) {
                androidx.activity.result.d eventViewOradUi = new androidx.activity.result.d(4, hostFragment);
                try {
                    MarkerEventListener markerListener = new MarkerEventListener(eventViewOradUi);
                    currentMap.delegate.setMarkerEventListener(markerListener);
                } catch (RemoteException exception_2) {
                    throw new RemoteCallException(exception_2);
                }
            }
        } catch (RemoteException exception) {
            throw new RemoteCallException(exception);
        }
    }

}
