/*
 * Inflates frame_recycler and binds its FrameLayout root with a single recycler view stored as
 * branchRecyclerView. inflate adds the root to the parent when requested, then looks up the
 * recycler. If the recycler is absent it throws a NullPointerException with its resource name.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final VTBRecyclerView branchRecyclerView;

    public FrameRecyclerBinding(@NonNull FrameLayout rootView2, @NonNull VTBRecyclerView vtbRecyclerView) {
        this.rootView = rootView2;
        this.branchRecyclerView = vtbRecyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A true attachToParent requires a non-null parent. The layout is inflated detached so the
     * returned root is the layout's own view, then added by hand.
     */
    public static FrameRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.teltevo.vtbarmenia.R.layout.frame_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        id = com.teltevo.vtbarmenia.R.id.branchRecyclerView;
        VTBRecyclerView branchRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (branchRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast requires frame_recycler's top element to be a FrameLayout.
        return new FrameRecyclerBinding((FrameLayout) root, branchRecyclerView);
    }
}
