/*
 * Holds a nullable view binding and clears it when the view is destroyed.
 */
package app.payments

import androidx.viewbinding.ViewBinding
abstract class BindingFragment<T : ViewBinding> : ViewBindingFragment<T>() {

    @Suppress("PropertyName")
    var _binding: T?
        get() = binding
        set(value) {
            binding = value
        }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Later reads through binding then return null.
        binding = null
    }
}
