package activities

/**
 * This runs when the cancel dialog is confirmed. A null id does nothing; a cancelled transaction
 * reloads the list.
 */
class CancelOnlineTransactionAction(private val fragment: OnlineActivitiesFragment, private val transactionId: String?) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.run {
            transactionId?.let {
                cancelOnlineTransaction(it, RefreshActivitiesAction(fragment))
            }
        }
    }
}
