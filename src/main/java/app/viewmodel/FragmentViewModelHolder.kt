/*
 * A FilterFragment whose viewModel is a FragmentFiltersViewModel resolved on first access through
 * FragmentViewModelProvider.resolveViewModel, with a provider that builds a ViewModelFactory from
 * this fragment and its viewModelStore.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import app.filter.FilterFragment
import app.filter.FiltersViewModel
import app.dashboard4.DashboardViewModel as FragmentFiltersViewModel
import org.koin.androidx.viewmodel.ViewModelOwner as ViewModelFactory

class FragmentViewModelHolder: FilterFragment() {

    class FragmentStoreProvider(private val fragment: Fragment): Function0<Any> {
        override fun invoke(): Any {
            return ViewModelFactory(fragment.viewModelStore, fragment)
        }
    }

    class ViewModelLazyInitializer(private val fragment: Fragment, private val storeProvider: Function0<Any>): Function0<FragmentFiltersViewModel> {
        override fun invoke(): FragmentFiltersViewModel {
            return FragmentViewModelProvider.resolveViewModel(fragment, storeProvider, FragmentFiltersViewModel::class)
        }
    }
    /**
     * LazyThreadSafetyMode.NONE leaves the lazy unsynchronized, so it must be read from one
     * thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInitializer(this, FragmentStoreProvider(this)))

    override val viewModel: FiltersViewModel
        get() = viewModelLazy.value

}
