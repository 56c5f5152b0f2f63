/*
 * Shows the first registration step, where the user enters an account id, using the shared
 * RegistrationViewModel. The form items appear only when registrationStep reaches VERIFY_USER. A
 * press on the next button clears earlier errors and, unless a request is still loading, starts
 * registration with the account id. A failed start only redraws the list, so the entered values
 * stay in the form. Error and loading values go to the base class's showError and showProgress.
 */
package registration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SimpleRecyclerBinding
import app.payment.LoginField
import app.payment.RegistrationStep
import app.payments.BindingFragment
import com.teltevo.nativeapp.data.models.requests.RegistrationRequest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import registration.RegistrationAdapter
import util.contains
import registration.viewmodel.RegistrationViewModel

class RegistrationFragment : BindingFragment<SimpleRecyclerBinding>() {
  @JvmField
  val adapter = RegistrationAdapter().apply {
    onItemClick = {
      when {
        LoginField.NEXT_BUTTON in it -> {
          val viewModel = viewModel
          viewModel.clearErrors()
          // Ignore the click while a request is still running
          if (viewModel.loading().value != true) {
            // Only the account id is sent, and the reply comes back through the view model's
            // LiveData rather than through this call.
            viewModel.repository.startRegistration(RegistrationRequest(viewModel.formState.accountId.text))
          }
        }
      }
    }
  }

  private val viewModel: RegistrationViewModel by sharedViewModel()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = SimpleRecyclerBinding.inflate(inflater, container)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.recyclerView.adapter = adapter
    viewModel.errorMessage().observe(viewLifecycleOwner) { showError(it) }
    viewModel.loading().observe(viewLifecycleOwner) { showProgress(it) }
    viewModel.registrationStep.observe(viewLifecycleOwner) { checkRegistrationStep(it) }
    // No field is cleared here, so the user can correct the account id and press next again.
    viewModel.repository.startRegistrationFailedLiveData.observe(viewLifecycleOwner) { resetState() }
  }

  private fun checkRegistrationStep(step: RegistrationStep) {
    // The adapter is given the form's own item list, so later changes to those items show after a
    // redraw.
    if (step == RegistrationStep.VERIFY_USER) adapter.setItems(viewModel.formState.items)
  }

  private fun resetState() = adapter.notifyDataSetChanged()

  /**
   * Public entry point for showing or hiding the progress display from outside the fragment.
   */
  fun showLoading(loading: Boolean) = showProgress(loading)

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
