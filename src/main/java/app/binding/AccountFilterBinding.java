/*
 * Pairs a root view with its account selector container. It is built only through the constructor,
 * which stores both as given, and getRoot returns the root unchanged.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.teltevo.nativeapp.subviews.container_views.VTBSelectableAccountContainerView;

public final class AccountFilterBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final VTBSelectableAccountContainerView accountSelector;

    public AccountFilterBinding(@NonNull View rootView, @NonNull VTBSelectableAccountContainerView accountSelector) {
        this.rootView = rootView;
        this.accountSelector = accountSelector;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
