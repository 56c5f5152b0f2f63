package app.branch;

import android.os.RemoteException;

import arrays.ArrayUtils;

import camera.CameraUpdateSource;

import checks.Checks;

import com.google.android.gms.maps.model.LatLng;
import com.teltevo.nativeapp.data.models.response.Branch;
import com.teltevo.nativeapp.locator.fragments.BankInfoActivity;

import descriptors.BitmapDescriptorSource;

import app.biometric.ImageLoader;

import maps.MapController;
import maps.MapReadyCallback;

import markers.MarkerConfig;
import markers.MarkerIcon;

import remote.RemoteCallException;

import kotlin.jvm.internal.Intrinsics;

import wrapping.WrappedObject;

/**
 * Centres a map on one branch: clears the map, drops a default marker at the branch coordinates,
 * jumps the camera there, then animates to the same point.
 */
public final class BranchMapReadyCallback implements MapReadyCallback {
    public final Branch branch;

    public BranchMapReadyCallback(Branch branch) {
        this.branch = branch;
    }

    @Override
    public final void onMapReady(MapController googleMap) {
        Branch branch = this.branch;
        int defaultValue = BankInfoActivity.DEFAULT_VALUE;
        // The branch must be non-null; this check fails before any map call is made.
        Intrinsics.checkNotNullParameter(branch, "$branch");
        // Every failure below, including wrapped remote errors and unset factories, lands in the
        // outer catch and is only printed, so a failed setup leaves the map partly drawn rather
        // than crashing.
        try {
            double lat = branch.getLatitude();
            double lng = branch.getLongitude();
            LatLng coordinateBounds = new LatLng(lat, lng);
            try {
                // Clearing first means repeated callbacks for the same map never stack markers
                // from earlier branches.
                googleMap.delegate.clear();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            MarkerConfig markerOptions = new MarkerConfig();
            MarkerIcon marketListener;
            try {
                BitmapDescriptorSource bitmapTypeFactory = ImageLoader.bitmapDescriptorFactory;
                // The shared descriptor factory is a static that must be set before the map is
                // ready; if it is null this throws and the marker is never added.
                Checks.checkNotNull(bitmapTypeFactory, "IBitmapDescriptorFactory is not initialized");

                WrappedObject marketplaceProductMetadata = bitmapTypeFactory.defaultMarker();

                marketListener = new MarkerIcon(marketplaceProductMetadata);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            markerOptions.icon = marketListener;
            markerOptions.setPosition(coordinateBounds);
            // The marker is added only after both its icon and position are set on the options.
            googleMap.addMarker(markerOptions);

            WrappedObject assetBundle;
            try {
                CameraUpdateSource platformMessage = ArrayUtils.cameraUpdateFactory;
                Checks.checkNotNull(platformMessage, "CameraUpdateFactory is not initialized");

                assetBundle = platformMessage.newLatLng(coordinateBounds);
                Checks.checkNotNullValue(assetBundle);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            try {
                // An instant move comes before the animation, so the animation starts from the
                // branch position instead of the previous camera.
                googleMap.delegate.moveCamera(assetBundle);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            WrappedObject bundleAsset;
            try {
                CameraUpdateSource platformMessage2 = ArrayUtils.cameraUpdateFactory;
                Checks.checkNotNull(platformMessage2, "CameraUpdateFactory is not initialized");

                // The factory is read again rather than reused, so a second null check guards this
                // step independently.
                bundleAsset = platformMessage2.newLatLngCentered(coordinateBounds);
                Checks.checkNotNullValue(bundleAsset);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            try {
                googleMap.delegate.animateCamera(bundleAsset);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
