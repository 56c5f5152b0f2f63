/*
 * Callbacks that the groups list attaches to its rows, each bound to MyGroupsFragment. Editing a
 * group and adding a bill both open the group editor for the group's id through the fragment's
 * launcher. Deleting shows a confirmation dialog first. Opening a bill starts the group payment
 * screen for the group. Removing a bill sends a save request, and the result goes to
 * GroupPaymentsReloader.
 */
package groupdetails

import app.groupPayment.GroupPaymentDeleter
import app.groupPayment.GroupPaymentsReloader
import app.groupPayment.MyGroupsFragment
import com.teltevo.nativeapp.data.models.requests.SaveGroupChangesRequest
import com.teltevo.nativeapp.data.models.response.GroupPaymentModel
import com.teltevo.nativeapp.data.models.response.UtilityCompaniesFieldModel
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity
import com.teltevo.nativeapp.main.transfers.new_group.NewGroupActivity
import com.teltevo.vtbarmenia.R
import utils.showDialog

/**
 * Launched through newGroupLauncher, so the editor's result returns to the callback that launcher
 * was registered with.
 */
private fun MyGroupsFragment.openGroupEditor(group: GroupPaymentModel) =
    newGroupLauncher.launch(NewGroupActivity.NewGroupIntents.createIntent(requireActivity(), group.id))

class EditGroupAction(private val fragment: MyGroupsFragment) : (GroupPaymentModel) -> Unit {
    override fun invoke(group: GroupPaymentModel) = fragment.openGroupEditor(group)
}

/** Asks first; the group is deleted and the list reloaded only when the user confirms. */
class DeleteGroupAction(private val fragment: MyGroupsFragment) : (GroupPaymentModel) -> Unit {
    override fun invoke(group: GroupPaymentModel) {
        // Only the dialog's positive button deletes, through GroupPaymentDeleter with the group
        // id; the negative button is labelled cancel.
        fragment.requireActivity().showDialog(
            message = fragment.getString(R.string.delete_group_warning),
            positiveButtonRes = R.string.delete,
            positiveListener = GroupPaymentDeleter(fragment, group.id),
            negativeButtonRes = R.string.cancel
        )
    }
}

/** Bills are added on the group's edit screen. */
class AddMemberAction(private val fragment: MyGroupsFragment) : (GroupPaymentModel) -> Unit {
    override fun invoke(group: GroupPaymentModel) = fragment.openGroupEditor(group)
}

class OpenMemberAction(private val fragment: MyGroupsFragment) :
        (GroupPaymentModel, UtilityCompaniesFieldModel) -> Unit {
    override fun invoke(group: GroupPaymentModel, member: UtilityCompaniesFieldModel) =
        GroupPaymentActivity.Launcher.start(fragment.requireActivity(), group.id)
}

/** Saves the group without the bill, then reloads the groups. */
class RemoveMemberAction(private val fragment: MyGroupsFragment) :
        (GroupPaymentModel, UtilityCompaniesFieldModel) -> Unit {
    override fun invoke(group: GroupPaymentModel, member: UtilityCompaniesFieldModel) {
        // The request carries the group's current id, name and icon, plus the member's id in a
        // one-element list; GroupPaymentsReloader receives the outcome.
        fragment.viewModel.groupsRepository.saveGroupChanges(
            SaveGroupChangesRequest(group.id, group.name, group.icon, listOf(member.id), emptyList()),
            GroupPaymentsReloader(fragment)
        )
    }
}
