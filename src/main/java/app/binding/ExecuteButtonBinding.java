/*
 * Binds the views of the execute-button fragment layout: a message, a loading bar, and cancel and
 * accept buttons inside a ConstraintLayout root. The inflate overloads build the layout and pass
 * its root to bind. bind looks up the four children in a fixed order and either returns a complete
 * binding or throws, naming the first child it did not find. No step is lazy, so once a binding
 * exists every field refers to a view in its tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltevo.nativeapp.subviews.buttons.OutlinedButton;
import com.teltevo.nativeapp.subviews.buttons.SolidButton;
import com.teltevo.vtbarmenia.R;

public final class ExecuteButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView messageView;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final OutlinedButton cancelButton;

    @NonNull
    public final SolidButton acceptButton;

    public ExecuteButtonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView messageView, @NonNull ContentLoadingProgressBar progressBar, @NonNull OutlinedButton cancelButton, @NonNull SolidButton acceptButton) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.progressBar = progressBar;
        this.cancelButton = cancelButton;
        this.acceptButton = acceptButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExecuteButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExecuteButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The root is added to parent by hand
        // only when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_execute_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExecuteButtonBinding bind(@NonNull View rootView) {
        // id is declared outside the block so the error path after it can read the id of the
        // lookup that failed.
        int id;
        missingId: {
            id = R.id.messageView;
            AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            OutlinedButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.acceptButton;
            SolidButton acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }
            return new ExecuteButtonBinding((ConstraintLayout) rootView, messageView, progressBar, cancelButton, acceptButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with messageView and progressBar present but no cancelButton, the exception
        // message ends in "id/cancelButton" and acceptButton is never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
