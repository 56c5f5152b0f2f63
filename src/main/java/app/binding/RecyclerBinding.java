/*
 * Inflates the recycler layout and binds its ConstraintLayout root with one recycler view. inflate
 * attaches the root when asked, then throws a NullPointerException naming recyclerView if that
 * child is not found.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VTBRecyclerView recyclerView;

    public RecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull VTBRecyclerView vtbRecyclerView) {
        this.rootView = constraintLayout;
        this.recyclerView = vtbRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A true attachToParent requires a non-null parent. Inflation is detached, so root is the
     * layout's own top view, which the cast below requires to be a ConstraintLayout.
     */
    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.teltevo.vtbarmenia.R.layout.recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        id = com.teltevo.vtbarmenia.R.id.recyclerView;
        VTBRecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new RecyclerBinding((ConstraintLayout) root, recyclerView);
    }
}
