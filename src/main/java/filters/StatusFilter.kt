/*
 * Pairs each filter choice with a transaction status and reads the choice's label from that
 * status's display-name string resource.
 */
package filters

import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.response.TransactionStatus

/**
 * The status choices of the transactions filter, shown under the status names the server's
 * statuses carry.
 */
enum class StatusFilter(val status: TransactionStatus.Status) {
    PENDING(TransactionStatus.Status.PENDING),
    COMPLETED(TransactionStatus.Status.COMPLETED),
    FAILED(TransactionStatus.Status.FAILED);

    /**
     * Resolved on each read rather than stored, so the label comes from the resources current at
     * that moment.
     */
    val filterText: String
        get() = VTBApp.getString(status.displayName)
}
