package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.teltevo.nativeapp.subviews.VTBRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a FrameLayout root and its recycler.
 */
public final class FrameRecyclerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final VTBRecyclerView recyclerView;

    public FrameRecyclerBinding(@NonNull FrameLayout rootView2, @NonNull VTBRecyclerView vtbRecyclerView) {
        this.rootView = rootView2;
        this.recyclerView = vtbRecyclerView;
    }
}
