/*
 * Shows the countries in a recycler with pull-to-refresh and shares CountryViewModel with its host
 * activity. It reloads countries each time its view is created and mirrors the repository's
 * executing flag in the refresh spinner.
 */
package country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.fentetix.DispatchingObserver
import app.binding.RecyclerPlaceholderBinding
import app.events.CallbackRouter
import app.listitems.BicCountrySeparatedItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The countries to pick from, filtered by the host's search field; a tap selects one.
 */
class CountryListFragment : Fragment() {

    /**
     * sharedViewModel returns the host activity's instance, so a picked country reaches the host's
     * observer.
     */
    val viewModel: CountryViewModel by sharedViewModel()

    lateinit var binding: RecyclerPlaceholderBinding

    @JvmField
    val adapter = RecentItemAdapter().apply {
        // A tap's only effect here is writing selectedCountry.
        onItemClick = { item -> viewModel.selectedCountry.value = (item as BicCountrySeparatedItem).country }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerPlaceholderBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(CallbackRouter(20, this))
        // Observed with viewLifecycleOwner, so the observers are dropped when the view is
        // destroyed and are not duplicated when it is recreated.
        viewModel.countries.observe(viewLifecycleOwner, DispatchingObserver(15, this))
        viewModel.repository.isExecutingLiveData().observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it }
        viewModel.loadCountries()
    }
}
