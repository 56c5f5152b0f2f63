/*
 * Turns the repository's group list into list rows: each group becomes a DetailedGroupsItem, and
 * one add-group row always closes the list.
 */
package groups

import android.app.Application
import androidx.lifecycle.map
import api.ItemType
import app.dashboard.details.MultiRepositoryViewModel
import app.dashboard.details.getRepository
import app.listitems.AddItem
import app.listitems.DetailedGroupsItem
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.repositories.GroupPaymentsRepository
import com.teltevo.vtbarmenia.R

/**
 * The customer's payment groups, each as a row, followed by a row that adds a new group.
 */
class GroupsViewModel(application: Application) :
    MultiRepositoryViewModel(application, GroupPaymentsRepository::class) {

    /**
     * Taken from the repositories the base view model was built with, which include
     * GroupPaymentsRepository.
     */
    @JvmField
    val groupsRepository = getRepository<GroupPaymentsRepository>()

    val repository: GroupPaymentsRepository get() = groupsRepository

    /**
     * The same add row instance is reused on every emission.
     */
    val addGroupItem = AddItem(VTBApp.getString(R.string.new_payment_group))

    /**
     * lazy, so the mapped LiveData is created once, on first read, and every observer shares it. A
     * null group list yields just the add row.
     */
    val groupItems by lazy {
        groupsRepository.groupPaymentsLiveData.map { groups ->
            ArrayList<ItemType>().apply {
                groups.orEmpty().mapTo(this, ::DetailedGroupsItem)
                add(addGroupItem)
            }
        }
    }
}
