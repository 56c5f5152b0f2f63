/*
 * Base screen for a paged tutorial: subclasses supply the pages, a design config and optional
 * button labels. In return they get a ViewPager2 with a tab indicator plus skip, previous and
 * next/done buttons. onCreate builds the layout, calls the setupViews hook, attaches adapter and
 * indicator, then registers a page callback that onDestroy removes. That callback stores the
 * current position in both buttons' tags, and the click handlers read the tag to move one page or
 * finish.
 */
package app.tutorial

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.teltevo.uicomponents.subviews.NettellerButton
import com.teltevo.vtbarmenia.R
import app.details.BaseActivity
import utils.resolveAttrValue

abstract class TutorialActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    abstract fun getItems(): ArrayList<TutorialModel>

    abstract fun getTutorialConfig(): TutorialDesignData

    abstract fun getStepLabels(): BaseTutorialActivityData?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        getTutorialConfig().run {
            // Zero means no colour attribute, so the toolbar title keeps its layout colour; any
            // other value goes through resolveAttrValue first.
            toolbarTitleAttributedColor.takeIf {
                it != 0
            }?.let {
                findViewById<MaterialTextView>(R.id.toolbarTitleTextView).setTextColor(
                    resolveAttrValue(it)
                )
            }
        }
        // Runs after setContentView and before the adapter is attached.
        setupViews()
        with(getPager()) {
            adapter = TutorialPagerAdapter(getItems(), getTutorialConfig())
            // The third argument serves as the tab configuration strategy; after attaching, the
            // block turns off the overscroll effect on child 0, which is ViewPager2's internal
            // RecyclerView.
            TabLayoutMediator(
                this@TutorialActivity.findViewById(R.id.tutorialIndicatorView), this, app.events.CallbackRouter(0, this@TutorialActivity)
            ).attach()
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            registerOnPageChangeCallback(pageChangeListener)
        }

        // The previous button's tag holds the current page index, written in onPageSelected;
        // index 0 is ignored.
        getPreviousButton().setOnClickListener { view ->
            (view.tag as? Int)?.also { index ->
                if (index > 0) {
                    getPager().currentItem = index - 1
                }
            }
        }

        getNextButton().setOnClickListener { view ->
            (view.tag as? Int)?.apply {
                // With three items, tag 2 plus one equals itemCount, so the last page finishes
                // instead of paging; a null tag, before any page is selected, does nothing.
                if (this + 1 == getPager().adapter?.itemCount)
                // finish button pressed
                    finish()
                else
                    getPager().currentItem = this + 1
            }
        }

        findViewById<ImageButton>(R.id.tutorialSkipButton).setOnClickListener {
            finish()
        }
    }

    @DrawableRes
    open fun getIndicatorRes(): Int = R.drawable.tab_selector

    @DrawableRes
    open fun getTabBackground(): Int = getIndicatorRes()

    open fun getTabStyle(): TabStyle = TabStyle(null)

    class TabStyle(@JvmField val tabColor: Int?)

    /**
     * Final so that the callback registered in onCreate is always unregistered.
     */
    final override fun onDestroy() {
        super.onDestroy()
        getPager().unregisterOnPageChangeCallback(pageChangeListener)
    }

    open fun setupViews() {}

    fun getPager(): ViewPager2 = findViewById(R.id.tutorialViewPager2)

    fun getNextButton(): NettellerButton = findViewById(R.id.tutorialNextButton)

    fun getPreviousButton(): NettellerButton = findViewById(R.id.tutorialPreviousButton)

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            var handled = false
            getStepLabels()?.also { labels ->
                handled = true
                getNextButton().apply {
                    (if (position == getItems().size - 1) labels.doneTextResourceId else labels.nextTextResourceId).takeIf {
                        it != 0
                    }?.let {
                        text = context.getText(it).toString()
                        textContent = it
                    }
                }
            }
            // Without labels, both navigation buttons stay hidden on every page.
            if (!handled) {
                getPreviousButton().visibility = View.GONE
                getNextButton().visibility = View.GONE
            }
            // Written on every selection; both click handlers depend on these tags.
            getNextButton().tag = position
            getPreviousButton().tag = position
            getPreviousButton().visibility = if (position == 0 || getStepLabels() == null)
                View.GONE
            else
                View.VISIBLE
        }
    }

}
