/*
 * Binds the online activity details layout: a list, a container frame, a header area and two
 * action buttons. The header area holds an icon, a title, a date, extra header text and an exit
 * image. inflate builds the layout and passes it to bind, which looks up nine children in a fixed
 * order and returns a binding only if all are found. A missing child ends the lookups and raises
 * an exception naming that child's resource, so the first mismatch between this class and the
 * layout is reported at construction rather than as a later null. Most fields use the general
 * ImageView and TextView types, so any subclass placed in the layout under these ids binds without
 * change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.teltevo.uicomponents.subviews.NettellerButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.vtbarmenia.R;

public final class OnlineActivityDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VTBRecyclerView recyclerView;

    @NonNull
    public final FrameLayout containerView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final TextView dateTimeTextView;

    @NonNull
    public final TextView additionalHeaderTextView;

    @NonNull
    public final NettellerButton firstButton;

    @NonNull
    public final NettellerButton secondButton;

    /**
     * Declared as a plain ImageView although its name ends in ImageButton. ImageButton extends
     * ImageView, so either kind of view in the layout satisfies the lookup.
     */
    @NonNull
    public final ImageView exitImageButton;

    /**
     * Takes ten arguments in the order bind passes them and stores them without checks.
     */
    public OnlineActivityDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull VTBRecyclerView recyclerView, @NonNull FrameLayout containerView, @NonNull ImageView iconImageView, @NonNull TextView headerTextView, @NonNull TextView dateTimeTextView, @NonNull TextView additionalHeaderTextView, @NonNull NettellerButton firstButton, @NonNull NettellerButton secondButton, @NonNull ImageView exitImageButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.containerView = containerView;
        this.iconImageView = iconImageView;
        this.headerTextView = headerTextView;
        this.dateTimeTextView = dateTimeTextView;
        this.additionalHeaderTextView = additionalHeaderTextView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.exitImageButton = exitImageButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent so the root gets fitting layout params, yet never attached here.
        // Attachment below happens only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_online_activity_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineActivityDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Order matters for error reporting: recyclerView is tried first and exitImageButton last,
        // and the first one absent is the one named.
        missingId: {
            id = R.id.recyclerView;
            VTBRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.containerView;
            FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) {
                break missingId;
            }
            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }
            id = R.id.headerTextView;
            TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }
            id = R.id.dateTimeTextView;
            TextView dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeTextView == null) {
                break missingId;
            }
            id = R.id.additionalHeaderTextView;
            TextView additionalHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (additionalHeaderTextView == null) {
                break missingId;
            }
            id = R.id.firstButton;
            NettellerButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.secondButton;
            NettellerButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            id = R.id.exitImageButton;
            ImageView exitImageButton = ViewBindings.findChildViewById(rootView, id);
            if (exitImageButton == null) {
                break missingId;
            }
            return new OnlineActivityDetailsBinding((ConstraintLayout) rootView, recyclerView, containerView, iconImageView, headerTextView, dateTimeTextView, additionalHeaderTextView, firstButton, secondButton, exitImageButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if every view up to dateTimeTextView is found but additionalHeaderTextView is
        // not, id holds R.id.additionalHeaderTextView and the message ends in
        // "id/additionalHeaderTextView". The two buttons and the exit image are not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
