/*
 * The view model behind the shortcuts editor. It keeps three lists of ShortcutModel: the originals
 * from the last load or save, the working list being edited, and the visible subset in sorted
 * order that the list builder renders. It also keeps snapshots of each id's visibility and order
 * taken at load time. LiveData fields carry the rendered rows, the hidden options and whether
 * unsaved edits exist.
 */
package shortcuts

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import app.dashboard.details.getRepository
import app.dashboard2.ShortcutOrderComparator
import app.listitems.ShortcutItem
import app.session.SessionManager
import com.teltevo.nativeapp.data.models.response.ShortcutModel
import com.teltevo.nativeapp.repositories.SettingsRepository
import com.teltevo.nativeapp.repositories.UserRepository
import dashboard.shortcuts.ShortcutListBuilder

class ShortcutsViewModel(application: Application) :
    MultiRepositoryViewModel(application, SettingsRepository::class, UserRepository::class) {

    @JvmField
    val repository: SettingsRepository = getRepository()

    /**
     * Read once, at construction. checkNotNull throws with the given message if SessionManager has
     * no instance.
     */
    @JvmField
    var enabled: Boolean = checkNotNull(SessionManager.instance) { "Must call init() method in your application" }.loggedIn

    @JvmField
    val originalShortcuts = ArrayList<ShortcutModel>()

    @JvmField
    val shortcuts = ArrayList<ShortcutModel>()

    @JvmField
    val visibleShortcuts = ArrayList<ShortcutModel>()

    /**
     * The visibility and order of each id as they were loaded. The values are copied, so later
     * edits to the models do not change them.
     */
    @JvmField
    val visibilityById = HashMap<String, Boolean>()

    @JvmField
    val orderById = HashMap<String, Int?>()

    @JvmField
    val shortcutsBuilder = ShortcutListBuilder(application)

    @JvmField
    val enabledState = lazy { MutableLiveData<Boolean>() }

    val shortcutsLiveData = MutableLiveData<ArrayList<*>>()

    val hasChanges = MutableLiveData(false)

    val optionsLiveData = MutableLiveData<List<ShortcutModel>>()

    val shortcutsState = ShortcutsState()

    /** Holds the dashboard model that a save of the shortcuts patches in place. */
    @JvmField
    val dashboardRepository: UserRepository = getRepository()

    /** Shows the settings' content once a save has been applied. */
    @JvmField
    val contentVisibility = lazy { MutableLiveData<Boolean>() }

    /**
     * Takes the saved [list] as the new state: the edited and original lists, and what the
     * dashboard shows.
     */
    fun applyShortcuts(list: List<ShortcutModel>) {
        // The working list and the originals hold the same model objects, so an edit made through
        // one shows in the other.
        shortcuts.clear()
        shortcuts.addAll(list)
        originalShortcuts.clear()
        originalShortcuts.addAll(list)
        refreshShortcuts(list)
        // After a save nothing is pending, and ButtonsEnabledHandler receives false.
        hasChanges.value = false
    }

    /**
     * Rebuilds visibleShortcuts from any list. For example, three shortcuts with one hidden leave
     * two, sorted by ShortcutOrderComparator.
     */
    fun refreshShortcuts(list: List<ShortcutModel>) {
        visibleShortcuts.clear()
        list.filterTo(visibleShortcuts) { it.isVisible }
        visibleShortcuts.sortWith(ShortcutOrderComparator())
    }

    fun loadShortcuts(onLoaded: () -> Unit) {
        repository.getShortcutSettings { list ->
            originalShortcuts.clear()
            // Only the originals and the snapshots are replaced here; the working shortcuts list
            // is not touched.
            originalShortcuts.addAll(list)
            list.forEach {
                // When an id appears twice, the later model's values win.
                visibilityById[it.id] = it.isVisible
                orderById[it.id] = it.order
            }
            onLoaded()
        }
    }

    class ShortcutsState {
        var shortcuts: List<ShortcutItem> = emptyList()
        val maxShortcutsNumber = 3
    }

    companion object {
        @JvmField
        val TAG: String? = ShortcutsViewModel::class.simpleName
    }
}
