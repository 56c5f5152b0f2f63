/*
 * Adapts a Branch to the maps clustering library's ClusterItem so branches can be placed and
 * grouped on a map. The position is built from the branch's coordinates on each call, and the
 * title is the branch name. There is no snippet, and every marker uses the same icon resource.
 */
package map;

import com.google.android.gms.maps.model.LatLng;
import com.teltevo.nativeapp.data.models.response.Branch;
import com.teltevo.vtbarmenia.R;

import com.google.maps.android.clustering.ClusterItem;

public final class BranchMarker implements ClusterItem {

    public final Branch branch;

    public final int markerIconRes = R.drawable.vtb_marker;

    public BranchMarker(final Branch branch) {
        this.branch = branch;
    }

    @Override
    public final LatLng getPosition() {
        return new LatLng(this.branch.getLatitude(), this.branch.getLongitude());
    }

    @Override
    public final String getTitle() {
        return this.branch.getBranchName();
    }

    @Override
    public final String getSnippet() {
        return null;
    }
}
