/*
 * Shows the welcome layout. On Android 13 and newer it launches a permission request through
 * PermissionRequestContract each time the view is created, and ignores the result. onCreateView
 * requires appCompatImageView to exist but binds only the root into Flows.
 */
package app.screens

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.registerForActivityResult
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.teltevo.vtbarmenia.R
import app.layouts.Flows
import app.payments.BindingFragment
import app.contracts.PermissionRequestContract

class WelcomeFragment : BindingFragment<Flows>() {
    /**
     * Result callback for the launcher. It discards the Boolean, so the fragment behaves the same
     * whatever the request returns.
     */
    object PermissionResultCallback : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) = Unit
    }

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. The Unit argument is the fixed input, so launch takes
     * Unit.
     */
    private val permissionLauncher: ActivityResultLauncher<Unit>? =
        registerForActivityResult(PermissionRequestContract(), Unit, PermissionResultCallback)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        sInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_welcome, container, false)
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.appCompatImageView) != null) {
            val constraintLayout = view as ConstraintLayout
            binding = Flows(constraintLayout)
            return constraintLayout
        }
        val resourceName: String = view.resources.getResourceName(R.id.appCompatImageView)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, sInstanceState: Bundle?) {
        super.onViewCreated(view, sInstanceState)
        // TIRAMISU is API 33; on older versions no request is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher?.launch(Unit)
        }
    }
}
