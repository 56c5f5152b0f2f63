/*
 * Exposes the dashboard screen's data as lazily built LiveData streams drawn from the user and
 * exchange-rates repositories, and starts reloads of those repositories. Each repository is
 * fetched by class through getRepository, from the classes handed to the superclass constructor.
 * The item stream sends every dashboard or user-details emission through the shared stateHolder,
 * so two sources feed one list. onResume and refresh both request the dashboard, user details and
 * exchange rates. They differ only in the dashboard call: onResume calls getDashboard() with no
 * argument, while refresh goes through loadDashboard, which calls getDashboard(true).
 */
package dashboard

import app.dashboard.details.getRepository
import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.teltevo.nativeapp.data.models.response.UserDetails
import com.teltevo.nativeapp.main.dashboard.mvvm.ExchangeRatesRepository
import com.teltevo.nativeapp.repositories.SettingsRepository
import com.teltevo.nativeapp.repositories.TemplatesRepository
import com.teltevo.nativeapp.repositories.UserRepository

import app.dashboard.details.MultiRepositoryViewModel
import app.session.SessionManager

class DashboardViewModel(application: Application) :
    MultiRepositoryViewModel(
        application, UserRepository::class,
        SettingsRepository::class,
        ExchangeRatesRepository::class,
        TemplatesRepository::class
    ) {

    /**
     * Shared by both sources of the item stream; the user-details source maps whatever
     * stateHolder.dashboard holds rather than a dashboard it receives.
     */
    val stateHolder = DashboardPreviewData()

    val placeholderLiveData by lazy { MutableLiveData<Any>() }

    /**
     * Created on first read, so the repository lookup and the mapping happen only if something
     * asks for this stream; each emission of the user dashboard, and of the user details that its
     * pending-authorisation banner reads, is passed through stateHolder.map.
     */
    val dashboardItemsLiveData by lazy {
        val userRepository = getRepository<UserRepository>()
        MediatorLiveData<ArrayList<*>>().apply {
            addSource(userRepository.dashboardLiveData) { dashboard -> value = stateHolder.map(dashboard) }
            // A user-details emission carries no dashboard, so the dashboard already held by
            // stateHolder is mapped again, and the list is rebuilt when only the user details
            // change.
            addSource(userRepository.userDetails) { value = stateHolder.map(stateHolder.dashboard) }
        }
    }
    /**
     * Recomputes the title through stateHolder.mapTitle on each dashboard emission; like every
     * lazy stream here, it is built on first read.
     */
    private val dashboardTitleLive by lazy {
        val userRepository = getRepository<UserRepository>()
        userRepository.dashboardLiveData.map { dashboard -> stateHolder.mapTitle(dashboard) }
    }
    private val dashboardBalanceLive by lazy {
        val userRepository = getRepository<UserRepository>()
        // switchMap wraps each dashboard in a new MutableLiveData that starts with that value, so
        // observers get the same dashboards that dashboardLiveData emits.
        userRepository.dashboardLiveData.switchMap { dashboard -> MutableLiveData(dashboard) }
    }
    private val appManager = SessionManager.getInstance()

    /**
     * Only another name for the inherited loadingLiveData; it is read again on each access.
     */
    val refreshLiveData get() = loadingLiveData

    val exchangeRatesLiveData by lazy { getRepository<ExchangeRatesRepository>().exchangeRatesLiveData }

    val shouldShortcutsBeVisibleLiveData by lazy {
        // A null dashboard and a null or false flag both map to false, so shortcuts show only when
        // the flag is true.
        getRepository<UserRepository>().dashboardLiveData.map { it?.isShortcutsActive == true }
    }

    fun onResume() {
        // Called with no argument, unlike loadDashboard, which passes true.
        getRepository<UserRepository>().getDashboard()
        refreshUserDetails()
        getRepository<ExchangeRatesRepository>().getExchangeRates()
    }

    fun refresh() {
        loadDashboard()
        refreshUserDetails()
        getRepository<ExchangeRatesRepository>().getExchangeRates()
    }

    fun refreshUserDetails() {
        val userRepository = getRepository<UserRepository>()
        userRepository.getAndUpdateUserDetails()
    }

    /**
     * Returns the repository's own mutable stream rather than a wrapper, so a value set through it
     * reaches every other observer of userDetails.
     */
    fun userDetailsLiveData(): MutableLiveData<UserDetails?> {
        val userRepository = getRepository<UserRepository>()
        return userRepository.userDetails
    }

    fun loadDashboard() {
        val userRepository = getRepository<UserRepository>()
        userRepository.getDashboard(true)
    }

    companion object {
        private val TAG = DashboardViewModel::class.simpleName
    }
}
