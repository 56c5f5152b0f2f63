/*
 * Hosts a given adapter in a recycler view and ties errorLiveData to a ChangeObserver that acts on
 * this fragment while its view exists.
 */
package app.errorlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerPlaceholderBinding
import app.observers2.ChangeObserver
import app.payments.BindingFragment

/**
 * A list whose rows show their validation errors; the list is redrawn whenever [errorLiveData]
 * reports an error.
 */
class ErrorListFragment(
    @JvmField val adapter: RecyclerView.Adapter<*>,
    private val errorLiveData: LiveData<Boolean>
) : BindingFragment<RecyclerPlaceholderBinding>() {

    /**
     * The inflated binding is stored here because onViewCreated reaches the recycler view through
     * binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerPlaceholderBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner stops updates once the view is destroyed and resumes
        // them when a new view is created.
        errorLiveData.observe(viewLifecycleOwner, ChangeObserver(1, this))
    }
}
