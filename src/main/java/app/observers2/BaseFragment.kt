/*
 * An activity base class. onCreate inflates the toolbar layout, builds the binding from its views
 * and sets the root as content. It then calls setupToolbar and, on a fresh start, adds
 * createFragment's fragment to fragmentContainer. Subclasses give the title and may override
 * getSubtitle, getHelpMessage and setupToolbar.
 */
package app.observers2

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.binding.TwoTextToolbarBinding
import com.teltevo.vtbarmenia.R
import ui.common.BaseActivity

/**
 * Screen that hosts one content fragment under a toolbar with a title, a subtitle and, when the
 * screen has one, a help item that shows its help message.
 */
abstract class BaseFragment : BaseActivity() {

    lateinit var binding: TwoTextToolbarBinding

    abstract fun createFragment(): Fragment

    abstract fun getTitleText(): String?

    open fun getSubtitle(): String? = null

    open fun getHelpMessage(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_base_fragment, null) as ConstraintLayout
        binding = TwoTextToolbarBinding(root, root.findViewById(R.id.titleTextView), root.findViewById(R.id.subtitleTextView), root.findViewById(R.id.toolbar))
        setContentView(root)
        setupToolbar()
        // On recreation the fragment manager restores the existing fragment, so adding one only
        // when the saved state is null avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, createFragment())
                .commit()
        }
    }

    open fun setupToolbar() {
        // The subtitle comes from getSubtitle here; other callers of page can pass a different
        // one.
        page(getSubtitle())
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Shows the title, the given subtitle and the help item; a null text hides its view.
     */
    fun page(subtitle: String?) {
        showText(binding.titleView, getTitleText())
        showText(binding.subtitleView, subtitle)
        // Without a help message the method returns here, so no Help item is added to the menu.
        val helpMessage = getHelpMessage() ?: return
        binding.toolbar.menu.add(R.string.help).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                showMessageDialog(helpMessage, null)
                // Returning true marks the click as handled.
                true
            }
        }
    }

    /**
     * Changes only the title; a null hides it, as in page.
     */
    fun setToolbarTitle(title: String?) = showText(binding.titleView, title)

    fun toolbarBinding(): TwoTextToolbarBinding = binding

    private fun showText(view: com.google.android.material.textview.MaterialTextView, text: String?) {
        view.text = text
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}
