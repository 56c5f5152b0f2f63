package activities

/**
 * This runs when the cancel dialog is confirmed. A null id does nothing, and the result goes to
 * ItemsFragment wrapping this fragment.
 */
class CancelOnlineTransactionAction(private val fragment: OnlineActivitiesFragment, private val transactionId: String?) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.run {
            transactionId?.let {
                cancelOnlineTransaction(it, ItemsFragment(fragment))
            }
        }
    }
}
