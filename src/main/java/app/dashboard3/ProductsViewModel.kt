/*
 * Holds a products screen's accounts, display items, flags and loading state. Construction
 * requests the user's products from SettingsRepository, with ProductsLoadedHandler receiving them.
 * Toggling an account's visibility rebuilds the items through AccountListBuilder and publishes
 * both the items and the ids of the visible accounts. getDefaultLoadData returns a dashboard
 * request that runs only when invoked.
 */
package app.dashboard3

import app.dashboard.details.getRepository
import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ItemType
import app.dashboard.details.MultiRepositoryViewModel
import app.session.SessionManager
import settings.SettingItem
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.repositories.SettingsRepository
import com.teltevo.nativeapp.repositories.UserRepository

class ProductsViewModel(application: Application,) : MultiRepositoryViewModel(application, SettingsRepository::class, UserRepository::class) {
    @JvmField val store = AccountListBuilder(application.applicationContext)
    /**
     * Construction throws if SessionManager was never initialised.
     */
    val appInstance: SessionManager = (SessionManager.instance ?: throw IllegalStateException("Must call init() method in your application"))
    @JvmField var accounts = ArrayList<AccountModel>()
    @JvmField var filteredAccounts = ArrayList<AccountModel>()
    val productsLiveData: MutableLiveData<List<ItemType>> by lazy { MutableLiveData<List<ItemType>>() }
    val errorLiveData2: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val loadingLiveData3: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val loadingLiveData2: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val loadingLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    @JvmField var productCounts = HashMap<String, Int>()

    @JvmField var productFlags = HashMap<String, Boolean>()

    val selectedLiveData: MutableLiveData<List<String>> by lazy { MutableLiveData<List<String>>() }

    val selectedAccounts get() = filteredAccounts
    val productsListBuilder get() = store
    val myProducts get() = productsLiveData
    val isModified: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Recomputed on every access from the current isVisible flags.
     */
    val includedInterBankAccounts: List<AccountModel>
        get() = filteredAccounts.filter { it.isVisible }

    inline fun <reified T : Any> get(): T = getRepository<T>()

    /**
     * The flag goes back to false as soon as getMyProducts returns, whether or not its handler has
     * run yet.
     */
    fun loadProducts() {
        loadingLiveData3.value = true
        getRepository<SettingsRepository>().getMyProducts(ProductsLoadedHandler(this))
        loadingLiveData3.value = false
    }

    /**
     * Only changes the published lists if account is the same object as one in filteredAccounts.
     * For example, with three filtered accounts and two visible, toggling the hidden one publishes
     * three ids.
     */
    fun selectDeselectAccount(account: SettingItem) {
        account.isVisible = !account.isVisible
        store.updateProducts(includedInterBankAccounts)
        productsLiveData.value = store.productItems as List<ItemType>
        selectedLiveData.value = includedInterBankAccounts.map { it.id }
    }

    /**
     * Builds the request lazily; nothing is loaded until the returned function is called.
     */
    fun getDefaultLoadData(): () -> Unit = {
        getRepository<UserRepository>().getDashboard(true, DashboardLoadedHandler(this))
    }

    init {

        // Runs after all property initialisers above.
        val settingsRepository = getRepository<SettingsRepository>() as SettingsRepository
        settingsRepository.getMyProducts(ProductsLoadedHandler(this));
        // setValue requires the main thread.
        loadingLiveData3.setValue(false)
    }

}
