/*
 * Shows the final confirmation screen of registration, using the RegistrationViewModel shared with
 * the other steps. A navigation emission of CONFIRM_DETAILS fills the adapter with the email and
 * mobile phone fields and the register button. Each user validation response copies its email and
 * mobile number into those same form objects and redraws the list. Pressing register sends a
 * RegistrationConfirmRequest built from the form text and the validation response's referenceOtp.
 * Errors and loading state from the view model are passed to the base class's showError and
 * showProgress.
 */
package registration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SimpleRecyclerBinding
import app.payment.RegistrationField
import app.payment.RegistrationStep
import com.teltevo.nativeapp.data.models.response.RegistrationValidateResponse
import app.payments.BindingFragment
import com.teltevo.nativeapp.data.models.requests.RegistrationConfirmRequest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import registration.RegistrationAdapter
import util.contains
import registration.viewmodel.RegistrationViewModel

/**
 * Last registration screen; sends the contact details together with the reference from the user
 * validation step to confirm the account.
 */
class ConfirmationFragment : BindingFragment<SimpleRecyclerBinding>() {
  @JvmField
  val adapter = RegistrationAdapter().apply {
    // The lambda reads viewModel only when a click arrives, so it does not matter that the adapter
    // is created before the delegated property below.
    onItemClick = {
      when {
        RegistrationField.REGISTER_BUTTON in it -> {
          val viewModel = viewModel
          viewModel.clearErrors()
          // Ignore the click while a request is still running
          if (viewModel.loading().value != true) {
            // The referenceOtp is null if no validation response has arrived yet, and the request
            // is then sent with a null reference.
            val form = viewModel.formState
            viewModel.repository.confirmRegistration(
                RegistrationConfirmRequest(
                    form.email.text,
                    form.mobilePhone.text,
                    viewModel.repository.userValidationLiveData.value?.referenceOtp,
                    form.accountId.text
                )
            )
          }
        }
      }
    }
  }

  val viewModel: RegistrationViewModel by sharedViewModel()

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

    viewModel.navigation.observe(viewLifecycleOwner) { navigate(it) }
    viewModel.errorMessage().observe(viewLifecycleOwner) { showError(it) }
    viewModel.loading().observe(viewLifecycleOwner) { showProgress(it) }
    // A LiveData that already holds a value delivers it to a new observer, so a recreated view
    // refills the fields at once.
    viewModel.repository.userValidationLiveData.observe(viewLifecycleOwner) {
      showItems(it)
    }
  }

  private fun navigate(step: RegistrationStep) {
    // The rows appear in the order email, mobile phone, button, and every other step leaves the
    // list unchanged.
    if (step == RegistrationStep.CONFIRM_DETAILS) viewModel.formState.run { adapter.setItems(listOf(email, mobilePhone, registerButton)) }
  }

  private fun showItems(response: RegistrationValidateResponse) {
    // This overwrites anything the user typed into these fields.
    viewModel.formState.email.text = response.email
    viewModel.formState.mobilePhone.text = response.mobileNumber
    // The field objects are changed in place, so the adapter sees no new list and needs a full
    // redraw.
    adapter.notifyDataSetChanged()
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
