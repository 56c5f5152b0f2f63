/*
 * Draws one branch on a Google map once the map is ready. It clears the map, adds a default marker
 * at the branch's latitude and longitude, and centres the camera there. The branch is fixed when
 * the callback is created.
 */
package app.branch;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.teltevo.nativeapp.data.models.response.Branch;
import com.teltevo.nativeapp.locator.fragments.BankInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BranchMapReadyCallback implements OnMapReadyCallback {
    public final Branch branch;

    public BranchMapReadyCallback(Branch branch) {
        this.branch = branch;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        Branch branch = this.branch;
        int defaultValue = BankInfoActivity.DEFAULT_VALUE;
        // This check sits outside the try block, so a null branch throws instead of being caught
        // below.
        Intrinsics.checkNotNullParameter(branch, "$branch");
        // Every failure below lands in the outer catch and is only printed, so a failed setup
        // leaves the map partly drawn rather than crashing.
        try {
            double lat = branch.getLatitude();
            double lng = branch.getLongitude();
            LatLng coordinateBounds = new LatLng(lat, lng);
            // Clearing first removes markers left by any earlier call, so only this branch's
            // marker remains.
            googleMap.clear();
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
            markerOptions.position(coordinateBounds);
            googleMap.addMarker(markerOptions);
            // Both camera updates use newLatLng on the same point, which changes only the centre
            // and keeps the current zoom.
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(coordinateBounds));
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(coordinateBounds));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
