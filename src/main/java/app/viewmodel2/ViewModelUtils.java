package app.viewmodel2;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.p_2;

public abstract class ViewModelUtils {

    public static ViewModelStoreProvider create(p_2 owner) {
        // The cast requires the argument to also be a ViewModelStoreOwner, otherwise it throws
        // ClassCastException.
        return new ViewModelStoreProvider(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
