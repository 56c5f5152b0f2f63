/*
 * Edits the shortcut list held by ShortcutsViewModel. Adapter callbacks change the view model's
 * models in place, publish rebuilds the visible list and posts it, and the LiveData observers
 * redraw the screen. Save, cancel and the on/off switch go to helper objects built with this
 * fragment. Every view creation calls loadShortcuts, which ends by running the same
 * ShortcutsLoader that the cancel button uses.
 */
package shortcuts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.myproducts.ProductsAdapter
import app.payments.BindingFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teltevo.nativeapp.data.models.response.ShortcutModel
import databinding.ShortcutsBinding
import com.teltevo.vtbarmenia.R
import app.products.LiveDataObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Settings screen for the dashboard quick links: removes, adds and reorders shortcuts, then saves
 * or discards the edits.
 */
class ShortcutsFragment : BindingFragment<ShortcutsBinding>() {

    val viewModel: ShortcutsViewModel by viewModel()

    @JvmField
    var optionsDialog: BottomSheetDialogFragment? = null

    /**
     * The first callback removes a shortcut. Hiding it and clearing its order drops it from
     * visibleShortcuts on the next publish.
     */
    @JvmField
    val adapter = ProductsAdapter({ item ->
        val model = item.data as ShortcutModel
        model.isVisible = false
        model.order = null
        publish()
    }, {
        // The second callback offers the hidden shortcuts as options to add back; the same models
        // are shared, not copies.
        viewModel.optionsLiveData.value = viewModel.shortcuts.filter { !it.isVisible }
    })

    /**
     * The order matters: visibleShortcuts must be rebuilt before the builder reads it, and the
     * builder must be updated before its list is posted. Setting hasChanges to true feeds
     * ButtonsEnabledHandler.
     */
    private fun publish() {
        viewModel.refreshShortcuts(viewModel.shortcuts)
        viewModel.shortcutsBuilder.updateShortcuts(viewModel.visibleShortcuts)
        viewModel.shortcutsLiveData.value = viewModel.shortcutsBuilder.shortcutsList
        viewModel.hasChanges.value = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ShortcutsBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click builds a new saver or loader bound to this fragment.
        binding!!.doneButton.setOnClickListener { ShortcutsSaver(this).invoke() }
        binding!!.cancelButton.setOnClickListener { ShortcutsLoader(this).invoke() }
        binding!!.shortcutSwitch.titleText = getString(R.string.manage_quick_links)
        binding!!.shortcutSwitch.onCheckedStateChanged = { ShortcutToggleHandler(this).invoke(it) }
        // enabledState is a lazy holder, and reading .value creates its LiveData on first access.
        viewModel.enabledState.value.observe(viewLifecycleOwner, LiveDataObserver(26, this))
        viewModel.shortcutsLiveData.observe(viewLifecycleOwner, ShortcutsObserver(this, 0))
        viewModel.optionsLiveData.observe(viewLifecycleOwner, ShortcutsObserver(this, 1))
        viewModel.hasChanges.observe(viewLifecycleOwner) { ButtonsEnabledHandler(this).invoke(it) }
        viewModel.loadShortcuts { ShortcutsLoader(this).invoke() }
    }

    companion object {
        @JvmField
        val TAG: String? = ShortcutsFragment::class.simpleName
    }
}
