/*
 * A fragment that lets the user reorder widget settings. Each state emission from
 * WidgetSettingsViewModel is fed through DashboardSettingsManager and rebuilds a
 * ReorderableAdapter with a fresh drag helper. Order changes reach WidgetToggleAction through the
 * adapter's onOrderChanged, which is what can turn the save and reset buttons on. Those buttons
 * run SaveWidgetSettings and LoadWidgetSettings against this fragment, and every fresh load turns
 * them off again.
 */
package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import api.ItemType
import app.binding.DragableItemsSettingsBinding
import app.dashboard5.DashboardSettingsManager
import app.list.ReorderableAdapter
import app.listitems.DoubleTitleHeaderItem
import app.payments.BindingFragment
import app.widgets.TemplateSwipeCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import widget.WidgetSettingsViewModel

/**
 * The home screen settings: the dashboard widgets in two sections, shown and hidden, reordered and
 * moved between them by dragging; save sends the new order, reset reloads the saved one.
 */
class TemplatesFragment : BindingFragment<DragableItemsSettingsBinding>() {

    val viewModel: WidgetSettingsViewModel by viewModel()

    /**
     * Lives as long as the fragment, not the view, so it keeps its state across view recreation.
     */
    private val settingsManager = DashboardSettingsManager(2)

    /**
     * Remembers the last attached helper so that a new state emission can detach it before
     * attaching its replacement.
     */
    private var touchHelper: ItemTouchHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DragableItemsSettingsBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding was set in onCreateView, so it is non-null for the rest of this method and
        // for the listeners created here.
        val binding = binding!!
        binding.resetButton.setOnClickListener { LoadWidgetSettings(this).invoke() }
        binding.saveButton.setOnClickListener { SaveWidgetSettings(this).invoke() }
        // The buttons stay off until the user changes the order.
        setButtonsEnabled(false)
        // Every emission replaces the adapter entirely, so drag changes not yet saved are dropped
        // when new settings arrive.
        viewModel.state.observe(viewLifecycleOwner) { settings ->
            settingsManager.updateSettings(settings)
            @Suppress("UNCHECKED_CAST")
            val items = settingsManager.dashboardSettings as List<ItemType>
            val adapter = ReorderableAdapter()
            adapter.setItems(items)
            // originalItems also receives the loaded items, giving the adapter the order as loaded
            // next to the working one.
            adapter.originalItems.addAll(items)
            // The index of the first DoubleTitleHeaderItem, or -1 when there is none. For [header,
            // w1, w2, double header, w3] it is 3, so the rows before that index and the rows after
            // it belong to the two sections.
            adapter.dividerPosition = items.indexOfFirst { it is DoubleTitleHeaderItem }
            @Suppress("UNCHECKED_CAST")
            adapter.onOrderChanged = WidgetToggleAction(this) as (Boolean) -> Unit
            adapter.itemTouchHelper = ItemTouchHelper(TemplateSwipeCallback(adapter)).also {
                // The previous helper is detached first so that two helpers never handle drags on
                // the same RecyclerView.
                touchHelper?.attachToRecyclerView(null)
                touchHelper = it
                it.attachToRecyclerView(binding.recyclerView)
            }
            binding.recyclerView.adapter = adapter
            // A fresh list matches what was loaded, so there is nothing to save or reset yet.
            setButtonsEnabled(false)
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.progressBar.show() else binding.progressBar.hide()
        }
    }

    /**
     * Uses a safe call, so it does nothing when there is no binding, for example after the view is
     * destroyed.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        binding?.run {
            saveButton.isEnabled = enabled
            resetButton.isEnabled = enabled
        }
    }

    companion object {
        const val INITIAL_MODE = 0
    }
}
