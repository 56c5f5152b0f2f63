/*
 * Builds a Koin ViewModelOwner from a saved-state owner, which must also be a ViewModelStoreOwner
 * or the cast fails.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import org.koin.androidx.viewmodel.ViewModelOwner;

public abstract class ViewModelUtils {

    public static ViewModelOwner create(SavedStateRegistryOwner owner) {
        return new ViewModelOwner(((ViewModelStoreOwner) owner).getViewModelStore(), owner);
    }
}
