/*
 * Navigation directions for leaving a transfer screen. Each factory pairs a navigation action id
 * with its argument bundle.
 */
package app.transfer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.vtbarmenia.R

/**
 * The private constructor means directions can come only from the companion factories.
 */
class TransferBaseFragmentDirections private constructor() {

    private class Action(private val id: Int, private val args: Bundle) : NavDirections {
        override val actionId: Int get() = id
        override val arguments: Bundle get() = args
    }

    companion object {
        fun actionGlobalDashboardApp(showDialog: Boolean = false, onboarding: Boolean = false): NavDirections =
            Action(R.id.actionGlobalDashboardApp, Bundle().apply {
                // These keys must match the argument names the dashboard destination reads; both
                // values default to false.
                putBoolean("showDialog", showDialog)
                putBoolean("onboarding", onboarding)
            })

        fun actionGlobalPayments(transferType: TransferType): NavDirections =
            Action(R.id.actionGlobalPayments, transferTypeArgs(transferType))

        fun actionTransferConfirmationFragment2ToTemplates(transferType: TransferType): NavDirections =
            Action(R.id.actionTransferConfirmationFragment2ToTemplates, transferTypeArgs(transferType))

        fun actionGlobalTemplates(transferType: TransferType): NavDirections =
            Action(R.id.actionGlobalTemplates, transferTypeArgs(transferType))

        /**
         * TransferType is an enum and therefore serializable, so it can travel in the bundle under
         * transferType.
         */
        private fun transferTypeArgs(transferType: TransferType) = Bundle().apply { putSerializable("transferType", transferType) }
    }
}
