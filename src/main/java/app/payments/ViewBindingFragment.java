/*
 * A base fragment whose typed view binding is a public field, null until assigned.
 */
package app.payments;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the view binding in a plain field: Java subclasses and dispatchers read it as a field, and
 * Kotlin subclasses use it directly between onCreateView and onDestroyView.
 */
public abstract class ViewBindingFragment<T extends ViewBinding> extends Fragment {
    public T binding;
}
