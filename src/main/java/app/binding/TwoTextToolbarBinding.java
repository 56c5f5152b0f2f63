/*
 * Holds a ConstraintLayout root with title and subtitle text views and a toolbar from the caller,
 * and finds a progress bar inside the root by itself.
 */
package app.binding;

/**
 * Toolbar binding with title and subtitle text views.
 */
public final class TwoTextToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final com.google.android.material.textview.MaterialTextView titleView;
    public final com.google.android.material.textview.MaterialTextView subtitleView;
    public final com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar toolbar;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public TwoTextToolbarBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                               com.google.android.material.textview.MaterialTextView titleView,
                               com.google.android.material.textview.MaterialTextView subtitleView,
                               com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar toolbar) {
        this.rootView = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
        // The progress bar is looked up by id at construction instead of being passed in.
        // findViewById returns null when the root has no such view, so progressBar may be null;
        // root itself must not be null or this call throws.
        this.progressBar = root.findViewById(com.teltevo.vtbarmenia.R.id.progressBar);
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
