/*
 * Gives typed access to the views of the fragment_actions layout: the toolbar, profile image, name
 * and last-login texts, username button and list. inflate hands the new root to bind, which finds
 * each child by id in a fixed order and throws on the first one it cannot find, so a built binding
 * always has all six children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teltevo.nativeapp.subviews.toolbars.MoreToolbar;
import com.teltevo.vtbarmenia.R;

public final class ActionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MoreToolbar toolbar;

    @NonNull
    public final AppCompatImageView profileImageView;

    @NonNull
    public final AppCompatTextView fullNameTextView;

    @NonNull
    public final AppCompatTextView lastLoginTextView;

    @NonNull
    public final MaterialButton usernameButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores views that were already found; use bind or inflate to get the existence checks.
     */
    public ActionsBinding(@NonNull ConstraintLayout rootView, @NonNull MoreToolbar toolbar, @NonNull AppCompatImageView profileImageView, @NonNull AppCompatTextView fullNameTextView, @NonNull AppCompatTextView lastLoginTextView, @NonNull MaterialButton usernameButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.profileImageView = profileImageView;
        this.fullNameTextView = fullNameTextView;
        this.lastLoginTextView = lastLoginTextView;
        this.usernameButton = usernameButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: nothing is attached, and the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and the root is attached by hand below when
        // asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup in progress, so breaking out of this block leaves the missing
        // view's id for the message.
        missingId: {
            id = R.id.toolbar;
            MoreToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.profileImageView;
            AppCompatImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
            if (profileImageView == null) {
                break missingId;
            }
            id = R.id.fullNameTextView;
            AppCompatTextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (fullNameTextView == null) {
                break missingId;
            }
            id = R.id.lastLoginTextView;
            AppCompatTextView lastLoginTextView = ViewBindings.findChildViewById(rootView, id);
            if (lastLoginTextView == null) {
                break missingId;
            }
            id = R.id.usernameButton;
            MaterialButton usernameButton = ViewBindings.findChildViewById(rootView, id);
            if (usernameButton == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded; the cast requires the layout's root to
            // be a ConstraintLayout.
            return new ActionsBinding((ConstraintLayout) rootView, toolbar, profileImageView, fullNameTextView, lastLoginTextView, usernameButton, recyclerView);
        }
        // getResourceName gives the package:type/entry name, so the unchecked NullPointerException
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
