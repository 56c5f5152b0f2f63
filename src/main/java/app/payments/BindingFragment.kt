package app.payments

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
abstract class BindingFragment<T : ViewBinding> : Fragment() {

    @JvmField
    var binding: T? = null

    final override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the old view hierarchy from outliving it while the
        // fragment stays on the back stack.
        binding = null
    }
}
