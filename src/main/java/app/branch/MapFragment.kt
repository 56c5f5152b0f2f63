/*
 * Hosts a Google MapView as the fragment's root view, forwards the fragment's lifecycle callbacks
 * to it, and clusters branch markers through a ClusterManager. onViewCreated creates the MapView
 * with any saved bundle, requests the map asynchronously through MapSetupCallback, and subscribes
 * to the branch and nearest-branch LiveData. Tapping a single marker, or a new nearest-branch
 * emission, writes selectedBranch in the shared BranchViewModel, while tapping a cluster moves the
 * camera to fit its members. MarkerRenderer draws each branch marker as a custom view rendered to
 * a bitmap.
 */
package app.branch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import map.BranchMarker
import app.observers.ObserverDispatcher
import app.viewmodel.BranchViewModel
import app.views.BranchMarkerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.teltevo.vtbarmenia.R

class MapFragment : Fragment(),
    ClusterManager.OnClusterItemClickListener<BranchMarker>,
    ClusterManager.OnClusterClickListener<BranchMarker> {
    @JvmField var googleMap: GoogleMap? = null
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var clusterManager: ClusterManager<BranchMarker>

    private val viewModel: BranchViewModel by activityViewModels()

    /**
     * Lets other classes reach the private activity-scoped view model.
     */
    fun viewModel() = viewModel

    /**
     * Casts the root view to MapView, which throws ClassCastException if the layout's root is
     * anything else; returns null whenever the fragment has no view.
     */
    private fun getMapView(): MapView? = if (view != null) view as MapView else null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_map, container, false)

    override fun onDestroy() {
        getMapView()?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        getMapView()?.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        getMapView()?.onLowMemory()
    }

    override fun onPause() {
        getMapView()?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        getMapView()?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The map is made visible on start and hidden on stop; INVISIBLE keeps its layout space.
        getMapView()?.also {
            it.visibility = View.VISIBLE
            it.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        getMapView()?.also{
            it.visibility = View.INVISIBLE
            it.onStop()
        }
    }

    // Initialize map view with instance state and asynchronously load map information
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null on first creation, so the MapView starts without restored state.
        val mapViewBundle = savedInstanceState?.getBundle("MapViewBundleKey")

        super.onViewCreated(view, savedInstanceState)
        // MapView needs onCreate before getMapAsync or any other lifecycle call.
        getMapView()?.onCreate(mapViewBundle)
        getMapView()?.getMapAsync(MapSetupCallback(this))

        // Watch the nearest branch and select it on load
        viewModel.repository.branchesLiveData.observe(viewLifecycleOwner, ObserverDispatcher(7, this))
        // Each emission overwrites the current selection, including one made by a marker tap.
        viewModel.repository.nearestBranchLiveData.observe(viewLifecycleOwner) { nearestBranch ->
            viewModel.selectedBranch.value = nearestBranch
        }
    }

    override fun onClusterItemClick(item: BranchMarker?): Boolean {
        viewModel.selectedBranch.value = item?.branch
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false
    }

    override fun onClusterClick(cluster: Cluster<BranchMarker>?): Boolean {
        // The bounds grow to include each item's position; for example, items at (40.1, 44.5) and
        // (40.2, 44.4) give a box from (40.1, 44.4) to (40.2, 44.5).
        val builder = LatLngBounds.Builder()
        cluster?.let {
            it.items.forEach { item ->
                builder.include(item.position)
            }
            val bounds = builder.build()

            // Zero padding places the outermost markers at the screen edge; if the map has not
            // been laid out yet, newLatLngBounds throws, the exception is printed and the camera
            // stays put.
            try {
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Renders a BranchMarker Icons.
     */
    class MarkerRenderer(
        val context: Context?, map: GoogleMap?, clusterManager: ClusterManager<BranchMarker>?
    ) : DefaultClusterRenderer<BranchMarker>(context, map, clusterManager) {
        /**
         * A single generator is reused for every marker, so its background and content view are
         * reset on each icon build.
         */
        private val iconGenerator = IconGenerator(context)

        /**
         * Sets the BranchMarker's icon and title before its marker is rendered.
         */
        override fun onBeforeClusterItemRendered(
            customMarker: BranchMarker,
            markerOptions: MarkerOptions
        ) {
            // This sets the icon on the options for a marker not yet added, while
            // onClusterItemRendered below reapplies icon and title to a marker already on the map.
            markerOptions.icon(createMarkerIcon(customMarker))
            markerOptions.title(customMarker.title)
        }

        override fun onClusterItemRendered(
            customMarker: BranchMarker,
            marker: com.google.android.gms.maps.model.Marker
        ) {
            marker.setIcon(createMarkerIcon(customMarker))
            marker.title = customMarker.title
        }

        private fun createMarkerIcon(item: BranchMarker): BitmapDescriptor {
            // Building custom marker icon
            iconGenerator.setBackground(context?.getDrawable(R.drawable.vtb_marker_bg))
            // With a null context, markerView is null, so the name and icon setters are skipped
            // and null is passed to setContentView.
            val markerView = context?.let { BranchMarkerView(it) }
            markerView?.setBranchName(item.title)
            markerView?.setMarkerIcon(item.markerIconRes)
            iconGenerator.setContentView(markerView)
            // makeIcon draws the background and content view into a Bitmap, which is wrapped as
            // the marker's descriptor.
            return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
        }
    }
}
