/*
 * Shows the ExecuteButtonBinding layout with cancel and accept buttons and a progress bar that
 * starts hidden, while subclasses implement onCancelClicked and onAcceptClicked.
 */
package app.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ExecuteButtonBinding

abstract class ForceMessageFragment : BindingFragment<ExecuteButtonBinding>() {

    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Not attached here, because the fragment host attaches the returned root.
        binding = ExecuteButtonBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding!! calls rely on onCreateView having just set binding.
        binding!!.cancelButton.setOnClickListener(CancelAction(this))
        binding!!.acceptButton.setOnClickListener(ResetAction(this))
        binding!!.progressBar.hide()
    }

    abstract fun onCancelClicked()
    abstract fun onAcceptClicked()
}
