/*
 * Lazily builds a four-entry action menu (top up, withdraw, edit, delete) and exposes the
 * GoalsRepository its base class created. The entries share one icon and the style of a
 * ThemeConfig built with 1, and are wrapped in MutableLiveData on the first read of actions.
 */
package app.goals2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import app.listitems.MenuItem2
import app.payment.PaymentAction
import app.payment.ThemeConfig
import com.teltevo.nativeapp.main.pfm.goals.mvvm.GoalsRepository
import com.teltevo.vtbarmenia.R

class GoalsViewModel(application: Application) :
    MultiRepositoryViewModel(application, GoalsRepository::class) {

    private val actionItems = ThemeConfig(1)
    /**
     * The cast throws if the base class holds no GoalsRepository under this key.
     */
    val goalsRepository = repositories[GoalsRepository::class.java] as GoalsRepository

    @JvmField val actions = lazy {
        // A list that already holds items is wrapped as it is, without the four entries.
        if (actionItems.items.isEmpty()) {
            val style = actionItems.style
            actionItems.items.add(MenuItem2(PaymentAction.TOP_UP, R.drawable.ic_transfer_between_own_acounts, R.string.top_up, style))
            actionItems.items.add(MenuItem2(PaymentAction.WITHDRAW, R.drawable.ic_transfer_between_own_acounts, R.string.withdraw, style))
            actionItems.items.add(MenuItem2(PaymentAction.EDIT, R.drawable.ic_transfer_between_own_acounts, R.string.edit, style))
            actionItems.items.add(MenuItem2(PaymentAction.DELETE, R.drawable.ic_transfer_between_own_acounts, R.string.delete, style))
        }
        // The LiveData holds the same list object as actionItems, not a copy.
        MutableLiveData(actionItems.items)
    }

}
