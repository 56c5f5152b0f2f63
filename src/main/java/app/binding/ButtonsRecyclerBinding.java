/*
 * Groups a ConstraintLayout root with four child views (a solid button, an image button, a title
 * text view and a recycler) so callers reach them through fields rather than lookups. The caller
 * supplies every view to the constructor, which stores each one unchanged, and getRoot hands back
 * that same root.
 */
package app.binding;

public final class ButtonsRecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.teltevo.nativeapp.subviews.buttons.SolidButton button;
    public final androidx.appcompat.widget.AppCompatImageButton imageButton;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView;

    public ButtonsRecyclerBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                    com.teltevo.nativeapp.subviews.buttons.SolidButton button,
                                    androidx.appcompat.widget.AppCompatImageButton imageButton,
                                    com.google.android.material.textview.MaterialTextView titleText,
                                    com.teltevo.nativeapp.subviews.VTBRecyclerView recyclerView) {
        this.root = root;
        this.button = button;
        this.imageButton = imageButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
