/*
 * Shows the expenses tab: a summary list with a wave decoration above a two-column grid, both fed
 * from AccountSelectionViewModel LiveData. onViewCreated wires the adapters first and then
 * registers observers that each receive this fragment and a kind number. ExpenseObserver uses kind
 * 0 for the expenses response and kind 1 for the collapsed flag. It reaches this fragment's public
 * viewModel and summaryAdapter directly.
 */
package app.expenses

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltevo.vtbarmenia.R
import app.binding.ExpensesBinding
import app.datefilter.AccountSelectionViewModel
import app.home.items.HomeItemsAdapter
import app.home.items.PieChartItemAdapter
import app.payments.BindingFragment
import app.widgets.WavesDecoration
import app.observers2.ObserverDispatcher
import dispatch.CallbackDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.dimenToPx

class ExpensesFragment : BindingFragment<ExpensesBinding>() {

    val viewModel: AccountSelectionViewModel by viewModel()

    @JvmField
    val pieChartAdapter = HomeItemsAdapter(0)

    val summaryAdapter: PieChartItemAdapter = PieChartItemAdapter()

    /**
     * The launcher is registered in the field initializer because registerForActivityResult must
     * be called before the fragment reaches STARTED.
     */
    @JvmField
    var activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(10, this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_expenses, container, false)

        binding = ExpensesBinding.bind(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The summary adapter goes on pieChartRecyclerView, while pieChartAdapter goes on the grid
        // below.
        binding.pieChartRecyclerView.run {
            adapter = summaryAdapter

            addItemDecoration(
                WavesDecoration(
                    requireContext().dimenToPx(R.dimen.infoPieChartViewSize),
                    requireContext().dimenToPx(R.dimen.wavesDecorationHeight)
                ).apply {
                    // The same wave colour is set on both the decoration and its paint.
                    val waveColor = requireContext().getColor(R.color.colorBlizzardBlue)
                    color = waveColor
                    paint.color = waveColor
                    scale = 0.92f
                }
            )
        }

        pieChartAdapter.onItemClick = BreakdownClickHandler(this)

        binding.recyclerView.run {
            // CategorySpanLookup decides how many of the two columns each grid position takes.
            layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = CategorySpanLookup(this@ExpensesFragment)
            }
            adapter = pieChartAdapter
        }

        // Observe ViewModel LiveData
        viewModel.dateRangeLiveData().observe(viewLifecycleOwner, BindingObserver(this, 0))
        // Every observer here uses viewLifecycleOwner, so it detaches when the view is destroyed
        // and is registered again with the new views after recreation.
        viewModel.accountSelectionLiveData().observe(viewLifecycleOwner, ActionObserver(this, 0))
        viewModel.expensesRepository.expensesResponseLiveData.observe(viewLifecycleOwner, ExpenseObserver(this, 0))
        viewModel.accountLiveData.observe(viewLifecycleOwner, ObserverDispatcher(29, this))
        viewModel.itemsLiveData.observe(viewLifecycleOwner, CallbackDispatcher(27, this))
        viewModel.summaryItemsLiveData.observe(viewLifecycleOwner, BindingObserver(this, 1))
        viewModel.expensesLiveData.observe(viewLifecycleOwner, ActionObserver(this, 1))
        viewModel.collapsedLiveData.observe(viewLifecycleOwner, ExpenseObserver(this, 1))
        // A picked account is reloaded by its observer above; the breakdown screen shows what this
        // tab loaded last, so only this tab asks for the all-accounts spending.
        if (viewModel.accountLiveData.value == null) viewModel.requestExpenses()
    }

    companion object {
        private val TAG = ExpensesFragment::class.simpleName
        const val DEFAULT_MODE = 0
    }
}
