/*
 * Holds the accounts repository and list state shared by the products screens.
 */
package app.products

import app.model.BackgroundButtonData
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import app.payment.ItemListBuilder
import com.teltevo.nativeapp.repositories.AccountsRepository

class AccountsViewModel(application: Application) : MultiRepositoryViewModel(application, AccountsRepository::class) {

    private val holder = ItemListBuilder()
    /**
     * Looked up by class among the repositories the super constructor was given
     * AccountsRepository::class for; the cast throws if the entry has another type.
     */
    @JvmField val accountsRepository = repositories[AccountsRepository::class] as AccountsRepository

    val accountsLiveData by lazy {
        MutableLiveData<List<BackgroundButtonData>?>().apply { this.value = holder.items as List<BackgroundButtonData> }
    }

    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
