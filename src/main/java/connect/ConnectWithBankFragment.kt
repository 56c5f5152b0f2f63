/*
 * Hosts a tabbed ViewPager2 whose pages come from BankPagerAdapter. onCreateView inflates the
 * layout by hand and builds TabsPagerBinding only when both the tab layout and the pager are
 * found. Otherwise it throws, naming the first view that is missing. onViewCreated sets the pager
 * adapter first and then links tabs to pages through TabLayoutMediator, whose attach needs the
 * pager to already have an adapter.
 */
package connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import ui.pager.BankPagerAdapter
import app.payments.BindingFragment
import app.binding.TabsPagerBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.teltevo.vtbarmenia.R

class ConnectWithBankFragment : BindingFragment<TabsPagerBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_connect_with_the_bank, container, false)
        // Id of the view currently being looked up, reported if it is missing
        var id = R.id.tabLayout
        val tabs = ViewBindings.findChildViewById<View>(view, R.id.tabLayout) as TabLayout?
        if (tabs != null) {
            id = R.id.viewPager2
            val pager = ViewBindings.findChildViewById<View>(view, R.id.viewPager2) as ViewPager2?
            if (pager != null) {
                // Assumes the inflated root is a ConstraintLayout; any other root type makes this
                // cast throw ClassCastException.
                val binding = TabsPagerBinding(view as ConstraintLayout, tabs, pager)
                this.binding = binding
                return binding.root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Thrown from onCreateView, so the fragment fails to show instead of running with a
        // partial binding.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the mediator below is attached, because attach fails on a pager with no
        // adapter.
        binding!!.pager.adapter = BankPagerAdapter(this)

        TabLayoutMediator(binding!!.tabs, binding!!.pager) { tab, index ->
            val tabTitle = when (index) {
                DEFAULT_INDEX -> R.string.connect_with_the_bank
                else -> R.string.contact_us
            }

            tab.text = getString(tabTitle)
        }.attach()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
