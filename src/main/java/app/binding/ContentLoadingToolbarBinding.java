/*
 * Bundles a ConstraintLayout root with a label, a content-loading progress bar and a toolbar, all
 * passed in by the caller and returned as given.
 */
package app.binding;

public final class ContentLoadingToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatTextView label;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar toolbar;

    public ContentLoadingToolbarBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                        androidx.appcompat.widget.AppCompatTextView label,
                                        androidx.core.widget.ContentLoadingProgressBar container,
                                        com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar header) {
        this.root = root;
        this.label = label;
        // The parameter named container fills progressBar and the one named header fills toolbar,
        // so callers must match arguments by position and type, not by parameter name.
        this.progressBar = container;
        this.toolbar = header;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
