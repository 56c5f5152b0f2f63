/*
 * Inflates default_container with no parent and wraps the resulting FrameLayout root; this binding
 * holds no child views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.teltevo.vtbarmenia.R;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout parameters
        // and nothing is attached. The caller handles both when adding the view.
        View inflate = layoutInflater.inflate(R.layout.default_container, null, false);
        if(inflate != null) {
            return new ContainerBinding((FrameLayout) inflate);
        }
        // A null inflation result throws a NullPointerException whose message is only "rootView".
        throw new NullPointerException("rootView");
    }

    public ContainerBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
