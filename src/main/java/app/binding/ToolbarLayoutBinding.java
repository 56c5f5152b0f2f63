/*
 * Maps two different layouts onto one set of generic fields: a root, a primary view, a secondary
 * view, a container view group and a header. Each constructor places its own layout's concrete
 * views into these slots. Code that reads the fields must know which constructor built the
 * binding, because the same field holds different widget types.
 */
package app.binding;

public final class ToolbarLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.view.View primaryView;
    public final android.view.View secondaryView;
    public final android.view.ViewGroup container;
    /**
     * header holds a login text view in one form and a GeneralToolbar in the other, so without a
     * cast only View members can be used on it.
     */
    public final android.view.View header;

    public ToolbarLayoutBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                androidx.appcompat.widget.AppCompatImageButton toolbarGoBackIcon,
                                androidx.constraintlayout.widget.Guideline guideline,
                                androidx.constraintlayout.widget.ConstraintLayout fragmentContainer,
                                com.google.android.material.textview.MaterialTextView loginText,
                                androidx.constraintlayout.widget.ConstraintLayout toolbar) {
        // Here the guideline becomes secondaryView and the toolbar
        // becomes container.
        this.root = root;
        // In this form the back icon becomes the primary view and the login text becomes the
        // header.
        this.primaryView = toolbarGoBackIcon;
        this.secondaryView = guideline;
        this.container = toolbar;
        this.header = loginText;
    }

    public ToolbarLayoutBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                    com.google.android.material.tabs.TabLayout container,
                                    android.widget.ProgressBar progressBar,
                                    androidx.appcompat.widget.AppCompatEditText pinEditText,
                                    androidx.constraintlayout.widget.ConstraintLayout fragmentContainer,
                                    com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar toolbar) {
        // In this form container is the tab layout, header the toolbar and primaryView the
        // progress bar.
        this.container = container;
        this.primaryView = progressBar;
        // The PIN edit text takes the secondaryView slot that the guideline fills in the other
        // form.
        this.secondaryView = pinEditText;
        this.root = root;
        this.header = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
