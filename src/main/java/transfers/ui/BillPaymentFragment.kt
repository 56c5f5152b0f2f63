/*
 * A view model that turns repository LiveData into widget items. Each widget object is created
 * once and updated in place, so every emission gives observers the same instance with new content.
 * load asks both repositories to fetch again, and results arrive only through their LiveData.
 */
package transfers.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.dashboard.details.MultiRepositoryViewModel
import app.dashboard.details.getRepository
import app.listitems.GroupsWidgetItem
import app.listitems.HorizontalPickerItem
import app.listitems.TemplatesWidgetItem
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.repositories.GroupPaymentsRepository
import com.teltevo.nativeapp.repositories.TemplatesRepository
import com.teltevo.vtbarmenia.R

/**
 * State of the money tab: the templates and groups widgets, filled from their repositories.
 */
class BillPaymentFragment(application: Application) :
    MultiRepositoryViewModel(application, TemplatesRepository::class, GroupPaymentsRepository::class) {

    @JvmField
    val templatesRepository: TemplatesRepository = getRepository()
    private val groupPaymentsRepository: GroupPaymentsRepository = getRepository()

    class Widgets {
        @JvmField
        val templates = TemplatesWidgetItem(emptyList())
        // The "my groups" title is resolved through VTBApp when Widgets is built.
        @JvmField
        val groups = GroupsWidgetItem(HorizontalPickerItem(arrayListOf(), VTBApp.getString(R.string.my_groups)))
    }

    @JvmField
    val widgets = Widgets()

    /**
     * Writes the new templates into the shared widget, then returns that widget. This runs only
     * while templatesLiveData is observed.
     */
    val templatesLiveData: LiveData<TemplatesWidgetItem> = templatesRepository.templatesLiveData.map {
        widgets.templates.templates = it
        widgets.templates
    }

    val groupsLiveData: LiveData<GroupsWidgetItem> =
        groupPaymentsRepository.groupPaymentsLiveData.map(TransformFunction<GroupsWidgetItem>(this, 0))

    /**
     * Returns nothing; the new data arrives through templatesLiveData and groupsLiveData.
     */
    fun load() {
        templatesRepository.getTemplates()
        groupPaymentsRepository.getAllGroupPayments()
    }
}
