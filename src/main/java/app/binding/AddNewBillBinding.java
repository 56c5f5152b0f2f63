/*
 * Holds typed references to the views of the add-new-bill activity layout so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands the root to bind.
 * bind finds each required child by id and builds the binding only when all five are present;
 * otherwise it throws with the resource name of the first id not found. The fields are final and
 * set once in the constructor, so a binding always reflects the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltevo.nativeapp.subviews.buttons.OutlinedButton;
import com.teltevo.nativeapp.subviews.buttons.SolidButton;
import com.teltevo.vtbarmenia.R;

public final class AddNewBillBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton exitImageButton;

    @NonNull
    public final AppCompatTextView headerTextView;

    @NonNull
    public final OutlinedButton cancelButton;

    @NonNull
    public final SolidButton addButton;

    @NonNull
    public final OutlinedButton deleteBillButton;

    public AddNewBillBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton exitImageButton, @NonNull AppCompatTextView headerTextView, @NonNull OutlinedButton cancelButton, @NonNull SolidButton addButton, @NonNull OutlinedButton deleteBillButton) {
        this.rootView = rootView;
        this.exitImageButton = exitImageButton;
        this.headerTextView = headerTextView;
        this.cancelButton = cancelButton;
        this.addButton = addButton;
        this.deleteBillButton = deleteBillButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddNewBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddNewBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. parent is passed only so the root gets layout
        // params suited to it, and attaching is done by hand below. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_add_new_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddNewBillBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path with id still holding
        // the id just searched for. The order of the steps below therefore decides which name is
        // reported.
        missingId: {
            id = R.id.exitImageButton;
            AppCompatImageButton exitImageButton = ViewBindings.findChildViewById(rootView, id);
            if (exitImageButton == null) {
                break missingId;
            }
            id = R.id.headerTextView;
            AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            OutlinedButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.addButton;
            SolidButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.deleteBillButton;
            OutlinedButton deleteBillButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteBillButton == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new AddNewBillBinding((ConstraintLayout) rootView, exitImageButton, headerTextView, cancelButton, addButton, deleteBillButton);
        }
        // Example: if exitImageButton and headerTextView are found but cancelButton is not, id is
        // R.id.cancelButton and the message ends in "id/cancelButton". addButton and
        // deleteBillButton are never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
