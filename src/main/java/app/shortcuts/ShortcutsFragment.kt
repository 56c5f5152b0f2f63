/*
 * Builds the shortcuts sheet. The dashboard from UserRepository is converted to shortcut rows,
 * which are handed to ShortcutsObserver together with the dialog.
 */
package app.shortcuts

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.map
import app.listitems.ShortcutItem
import app.transfer.CallbackDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teltevo.nativeapp.repositories.UserRepository
import com.teltevo.vtbarmenia.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import shortcuts.ShortcutsViewModel

/**
 * Sheet listing the customer's dashboard shortcuts, with the edit entry last.
 */
class ShortcutsFragment : BottomSheetDialogFragment() {

    private val viewModel: ShortcutsViewModel by viewModel()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The layout is set before observing, so the observer receives a dialog whose views
        // already exist.
        dialog.setContentView(R.layout.dialog_shortcuts)
        get<UserRepository>().dashboardLiveData
            .map { CallbackDispatcher(1, viewModel).apply(it) as List<ShortcutItem> }
            .observe(this, ShortcutsObserver(dialog, this))
        return dialog
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
