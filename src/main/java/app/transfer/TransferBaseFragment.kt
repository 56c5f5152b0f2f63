/*
 * Base for transfer screens. It shows the form items in a RecyclerView and reacts to the
 * TransferViewModel supplied by each subclass. Status events drive the OTP prompt and the success,
 * postponed and failure handlers. The loading flag toggles the activity loader, and callback
 * events navigate to other destinations. Message events scroll the list back to the top and report
 * the result. Every observer is bound to viewLifecycleOwner, so it stops when the view is
 * destroyed and is registered again when the view is recreated.
 */
package app.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.binding.DefaultRecyclerBinding
import app.payments.BindingFragment
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.vtbarmenia.R

abstract class TransferBaseFragment : BindingFragment<DefaultRecyclerBinding>() {
    /**
     * The adapter is created once per fragment instance and outlives view recreation. It is
     * reattached to each new RecyclerView in onViewCreated.
     */
    private val adapter = FormAdapter()
    abstract val viewModel: TransferViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DefaultRecyclerBinding.inflate(
            inflater,
            container,
        )
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Item clicks from the form are handled by an OtpGenerateAction built around this
        // fragment.
        adapter.onItemClick = OtpGenerateAction(this)

        binding.recyclerView.adapter = adapter

        binding.recyclerView.setBackgroundColor(requireContext().getColor(R.color.white))

        // The outer LiveData's current value is read once here. The list follows only the inner
        // LiveData held at this moment.
        viewModel.transferConfirmationLiveData.value.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.transferResultLiveData.observe(viewLifecycleOwner) {
            // A result with empty text produces no toast.
            if (it.text.isNotEmpty()) Toast.makeText(requireContext(), it.text, Toast.LENGTH_SHORT).show()
        }

        viewModel.transferStatusLiveData.observe(viewLifecycleOwner) {
            // The from-account currency code is read when each status arrives and is null if no
            // from-account is set.
            val account = viewModel.fromAccountLiveData.value?.currencyCode
            var text = ""
            when (it.status) {
                TransferStatus.Initiated -> {
                    // The "otp" action asks for a code and loads the FULL_OTP form settings. Any
                    // other action counts as started: it shows the repeat option and clears
                    // otpLoaded and inProgress.
                    if (it.action.equals("otp")) {
                        viewModel.onInitiated(getString(R.string.enter_otp), account, it.status)
                        viewModel.loadFormSettings(TrxType.FULL_OTP)
                    } else {


                        text = getString(R.string.transfer_started)
                        viewModel.transferState.repeatVisible.value =
                            true
                        viewModel.transferState.otpLoaded = false
                        viewModel.transferState.inProgress = false
                        viewModel.onInitiated(text, account, it.status)
                    }

                }
                TransferStatus.Success -> {
                    viewModel.transferState.repeatVisible.value =
                        true
                    // text is still "" here, because only the Initiated branch assigns it.
                    viewModel.onSuccess(text, account)
                }

                TransferStatus.Postponed -> {
                    viewModel.transferState.repeatVisible.value =
                        true
                     viewModel.onPostponed(account)
                }
                TransferStatus.Failed -> {
                    viewModel.transferState.repeatVisible.value =
                        true
                    viewModel.onFailure(account)
                }
                // Stores the expected code length, marks the OTP as loaded, clears any earlier
                // input and posts an empty-string Event to transferSuccess.
                TransferStatus.Otp -> {
                    viewModel.transferState.inputLength =
                        it.otpLength


                    viewModel.transferState.otpLoaded =
                        true
                    viewModel.transferState.otp.value = ""



                    viewModel.transferSuccess.value = Event("")
                }

                else -> {}
            }

        }

        // The activity loader is visible exactly while the flag is true.
        viewModel.loadingLiveData2.observe(viewLifecycleOwner) {
            if (!it) {
                requireActivity().showLoader(false)
            } else {
                requireActivity().showLoader(true)


            }
        }

        // Only CallbackEvent values are handled. NavigateToHistory and DownloadTransfer do
        // nothing.
        viewModel.callbackLiveData().observe(viewLifecycleOwner) {
            if (it is CallbackEvent) {
                when (it) {
                    CallbackEvent.NavigateToPensionDetails -> {
                        findNavController().navigate(
                            TransferBaseFragmentDirections.actionGlobalDashboardApp(
                                showDialog = true,
                                onboarding = true
                            )
                        )
                    }
                    CallbackEvent.NavigateToHistory -> {
                    }
                    CallbackEvent.NavigateToRepeatTransfer -> {
                        findNavController().navigate(
                            TransferBaseFragmentDirections.actionGlobalPayments(
                                TransferType.Internal
                            )
                        )
                    }
                    CallbackEvent.NavigateToMain -> {
                        findNavController().navigate(
                            TransferBaseFragmentDirections.actionGlobalDashboardApp()
                        )
                    }
                    CallbackEvent.NavigateToTemplates -> {
                        // The templates route depends on the current destination. If neither
                        // confirmation fragment is current, no navigation happens.
                        if (findNavController().currentDestination?.id == R.id.transferConfirmationFragment) {
                            findNavController().navigate(
                                TransferBaseFragmentDirections.actionTransferConfirmationFragment2ToTemplates(
                                    TransferType.Instant
                                )
                            )
                        } else if (findNavController().currentDestination?.id == R.id.vtbTransferConfirmationFragment) {
                            findNavController().navigate(
                                TransferBaseFragmentDirections.actionGlobalTemplates(
                                    TransferType.Instant
                                )
                            )
                        }


                    }
                    is CallbackEvent.DownloadTransfer -> {
                    }
                }
            }

        }



        // Every message scrolls the list to the top. For TransferData, the text is the status
        // responseMessage in both branches, and any other message leaves it empty.
        viewModel.messageLiveData().observe(viewLifecycleOwner) {
            binding.recyclerView.scrollToPosition(0)
            var text = ""
            if (it is TransferData) {
                if (it.status == SUCCESS){
                    text = viewModel.transferStatusLiveData.value?.responseMessage ?: ""
                }else{
                    text = viewModel.transferStatusLiveData.value?.responseMessage ?: ""


                }
            }

            viewModel.transferState.repeatVisible.value = true

            // The !! requires the fragment to be attached to an activity when the message arrives.
            viewModel.onSuccess(text, activity?.getString(R.string.transfer_success)!!)


        }
    }

    companion object {
        const val defaultValue = 0
    }
}
