/*
 * Holds the home screen menu state on top of a view model that looks up the user and settings
 * repositories by class name. Construction copies any session user details into the user
 * repository, and updateSelectedName relabels the owner item and republishes the menu list.
 * SessionManager must be initialized first or both throw.
 */
package app.home2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import app.payment.HomeMenuItems
import app.session.SessionManager
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.repositories.SettingsRepository
import com.teltevo.nativeapp.repositories.UserRepository
import com.teltevo.vtbarmenia.R

class DashboardViewModel(application: Application) :
    MultiRepositoryViewModel(application, UserRepository::class, SettingsRepository::class) {

    @JvmField val stateHolder = HomeMenuItems()
    @JvmField val userRepository = repositories[UserRepository::class.qualifiedName] as UserRepository
    val settingsRepository = repositories[SettingsRepository::class.qualifiedName] as SettingsRepository
    /**
     * Created on first access, seeded with whatever menu items exist then.
     */
    val filterLiveData by lazy { MutableLiveData(stateHolder.menuItems) }

    init {
        val session = SessionManager.instance ?: error("Must call init() method in your application")
        session.userDetails?.let {
            userRepository.userDetails.postValue(it)
        }
    }

    fun updateSelectedName() {
        // More than one customer gives the "all" label; exactly one gives that name; an empty list
        // makes first() throw.
        stateHolder.activeOwnerItem.text =
            if ((SessionManager.instance ?: error("Must call init() method in your application")).customers.size > 1) VTBApp.getString(R.string.all) else
                (SessionManager.instance ?: error("Must call init() method in your application")).customers.first().name

        // Setting value directly needs the main thread.
        filterLiveData.value = stateHolder.menuItems
    }

}
