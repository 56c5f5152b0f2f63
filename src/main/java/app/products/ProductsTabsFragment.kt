/*
 * Hosts the products tab bar, a toolbar with search and help actions, and a container into which
 * an AccountsFragment for the chosen product type is swapped. The view is bound by hand in
 * onCreateView, then onViewCreated wires observers, listeners and the first child fragment. Tab
 * selection builds a fresh child whose type filter matches the tab's text, and the search menu
 * items and search row are toggled together by setSearchMode. The view model is shared with the
 * children through the activity, so repository updates recolor the tab icons here while the child
 * lists refresh.
 */
package app.products

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.teltevo.nativeapp.data.models.constants.AccountType
import com.teltevo.nativeapp.main.products.ProductsTutorialActivity
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar
import com.teltevo.vtbarmenia.R
import app.details.BaseActivity
import app.payments.BindingFragment
import app.payments.Tab
import app.binding.TabsToolbarLayoutBinding
import app.observers.StatusClickListener
import utils.setupToolbar
import utils.hideKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProductsTabsFragment : BindingFragment<TabsToolbarLayoutBinding>(), TabLayout.OnTabSelectedListener {

    /**
     * Set only in onCreateOptionsMenu; setSearchMode reads both, so it must not run before the
     * menu is created.
     */
    private lateinit var searchMenuItem: MenuItem
    private lateinit var clearMenuItem: MenuItem

    val viewModel: AccountsViewModel by sharedViewModel()
    private var searching: Boolean = false

    @JvmField
    val tabFragments = arrayListOf<Tab>()
    @JvmField
    val tabWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 85f, Resources.getSystem().displayMetrics)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_products_tab_layout, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.fragmentContainer
        // Each required view is looked up in order and id is advanced first, so the exception
        // names the first one missing; fragmentContainer is only checked here, since openFragment
        // addresses it by id.
        if (root.findViewById<FrameLayout>(id) != null) {
            id = R.id.searchEditText
            val searchEditText = root.findViewById<AppCompatEditText>(id)
            if (searchEditText != null) {
                id = R.id.searchLayout
                val searchLayout = root.findViewById<ConstraintLayout>(id)
                if (searchLayout != null) {
                    id = R.id.tabLayout
                    val tabLayout = root.findViewById<TabLayout>(id)
                    if (tabLayout != null) {
                        id = R.id.toolbar
                        val toolbar = root.findViewById<GeneralToolbar>(id)
                        if (toolbar != null) {
                            val rootLayout = root as ConstraintLayout
                            binding = TabsToolbarLayoutBinding(rootLayout, searchEditText, searchLayout, tabLayout, toolbar)
                            return rootLayout
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.products_menu, menu)
        searchMenuItem = menu.findItem(R.id.search)
        clearMenuItem = menu.findItem(R.id.clearSearch)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.search -> {
                setSearchMode(true)
                true
            }

            R.id.clearSearch -> {
                // Clearing the text first lets the text watcher see the empty field before the
                // search row is hidden.
                binding!!.searchField.setText("")
                setSearchMode(false)
                true
            }

            R.id.help -> {
                val context = requireActivity() as BaseActivity
                context.startActivity(Intent(context, ProductsTutorialActivity::class.java))
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.accountsRepository.originalAccountsLiveData.observe(viewLifecycleOwner, LiveDataObserver(0, this))
        viewModel.accountsRepository.accountsLiveData.observe(viewLifecycleOwner, Observer {
            // The loop runs over tabFragments.indices, so only as many tabs as that list holds are
            // tinted. Index 0 is gray if there is any product, indexes 1 to 4 if any item is an
            // account, card, deposit or loan respectively, otherwise disabled gray; a list holding
            // only cards leaves tabs 0 and 2 gray and 1, 3 and 4 disabled. A null list or a higher
            // index yields 0 as the color id.
            for (i in tabFragments.indices) binding!!.tabLayout.getTabAt(i)?.icon?.setTint(ContextCompat.getColor(requireContext(), it?.let {
                when(i) {
                    0 -> if (it.any()) R.color.colorGray else R.color.colorGrayDisabled
                    1 -> if (it.any { item -> item.accountType.isAccount }) R.color.colorGray else R.color.colorGrayDisabled
                    2 -> if (it.any { item -> item.accountType.isCard }) R.color.colorGray else R.color.colorGrayDisabled
                    3 -> if (it.any { item -> item.accountType.isDeposit }) R.color.colorGray else R.color.colorGrayDisabled
                    4 -> if (it.any { item -> item.accountType.isLoan }) R.color.colorGray else R.color.colorGrayDisabled
                    else -> 0
                }
            } ?: 0))
        })

        binding!!.tabLayout.addOnTabSelectedListener(this)

        binding!!.toolbar.also { it.setTitle(getString(R.string.products_label)); setupToolbar(it) }

        binding!!.searchField.addTextChangedListener(SearchTextWatcher(this))
        binding!!.searchLayout.setOnClickListener(StatusClickListener(9, this))

        // Needed so onCreateOptionsMenu runs and the lateinit menu items get set.
        setHasOptionsMenu(true)
        // The initial child has no type filter.
        openFragment(AccountsFragment())
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tabs are matched by their visible text against string resources, not by position; an
        // unmatched title puts an empty Fragment in the container.
        openFragment(when {
            tab.text == getString(R.string.all) -> AccountsFragment()
            tab.text == getString(R.string.accounts) -> AccountsFragment(AccountType.ACCOUNT)
            tab.text == getString(R.string.cards) -> AccountsFragment(AccountType.CARD)
            tab.text == getString(R.string.deposits) -> AccountsFragment(AccountType.DEPOSIT)
            tab.text == getString(R.string.loans) -> AccountsFragment(AccountType.LOAN)
            else -> Fragment()
        })
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    private fun openFragment(fragment: Fragment) {
        // replace drops whichever child is there; commit is asynchronous, so the new child appears
        // on a later main-thread pass.
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }

    fun setSearchMode(searchMode: Boolean) {
        searching = searchMode
        searchMenuItem.isVisible = !searching
        clearMenuItem.isVisible = searching
        binding!!.searchLayout.visibility = if (searching) View.VISIBLE else View.GONE
        // Showing the keyboard is posted so it runs after the just-shown field has been laid out;
        // leaving search hides it at once.
        if (searching) binding!!.searchField.post(ShowKeyboardRunnable(this)) else binding!!.searchField.hideKeyboard()
    }

    companion object {
        const val defaultIndex = 0
    }
}
