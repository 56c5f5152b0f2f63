/*
 * Holds typed references to the shortcuts layout's views so callers skip repeated lookups. inflate
 * builds the layout without attaching it and finds each required child by id. It returns a binding
 * only when all of them are present; otherwise it throws with the resource name of the id it was
 * last looking for. getRoot hands back the layout root for the caller to place.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teltevo.nativeapp.subviews.TitleSwitchButtonView;
import com.teltevo.vtbarmenia.R;

public final class ShortcutsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView shortcutsRecyclerView;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton doneButton;
    @NonNull
    public final TitleSwitchButtonView shortcutSwitch;

    /**
     * The constructor stores the views as given; only inflate checks that they exist.
     */
    public ShortcutsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView shortcutsRecyclerView, @NonNull MaterialButton cancelButton, @NonNull MaterialButton doneButton, @NonNull TitleSwitchButtonView shortcutSwitch) {
        this.rootView = rootView;
        this.shortcutsRecyclerView = shortcutsRecyclerView;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.shortcutSwitch = shortcutSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShortcutsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller must add
        // getRoot() itself.
        View rootView = inflater.inflate(R.layout.fragment_shortcuts, parent, false);
        // id is reassigned before each lookup so that the failure message below can name a
        // resource.
        int id = R.id.shortcutsRecyclerView;
        RecyclerView shortcutsRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (shortcutsRecyclerView != null) {
            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                id = R.id.doneButton;
                MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
                id = R.id.shortcutSwitch;
                TitleSwitchButtonView shortcutSwitch = ViewBindings.findChildViewById(rootView, id);
                if (doneButton != null && shortcutSwitch != null) {
                    // The root is cast to ConstraintLayout, so the layout's root element must be
                    // one.
                    return new ShortcutsBinding((ConstraintLayout) rootView, shortcutsRecyclerView, cancelButton, doneButton, shortcutSwitch);
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the int id into its name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
