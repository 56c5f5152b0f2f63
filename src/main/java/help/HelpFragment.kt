/*
 * Shows tutorial items in a RecyclerView: onCreateView inflates the binding, then onViewCreated
 * attaches the adapter, routes its item clicks to a TutorialItemClickHandler and observes the view
 * model's request status through an ObserverDispatcher. The view model comes from Koin, scoped to
 * this fragment's own viewModelStore.
 */
package help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.binding.RecyclerBinding
import app.observers.ObserverDispatcher
import app.payments.BindingFragment

class HelpFragment : BindingFragment<RecyclerBinding>() {

    companion object {
        const val START_INDEX = 0
    }

    private val viewModel by lazy<TutorialViewModel>(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, this) }, clazz = TutorialViewModel::class)
    }

    val adapter = TutorialListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.onItemClick = TutorialItemClickHandler(this)
        binding!!.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.requestStatusLiveData.observe(
            viewLifecycleOwner,
            ObserverDispatcher(17, this)
        )
    }
}
