/*
 * Base for list-selection screens. onCreate inflates one shared layout and finds the toolbar, the
 * search field and the extra-option text by id, storing them in a Binding. It then shows that
 * layout and sets the screen title from the subclass's toolbarTitle. Subclasses may touch binding
 * only after super.onCreate has run, because reading the lateinit field earlier throws.
 */
package app.observers2

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar
import com.teltevo.vtbarmenia.R
import ui.common.BaseActivity

/**
 * Selection screen: a toolbar with the screen's title, a search field, an optional extra action
 * and the list fragment below them.
 */
abstract class BaseToolbarActivity : BaseActivity() {

    /**
     * Holds the views that onCreate finds, so subclasses don't look them up again.
     */
    class Binding(
        val root: View,
        val toolbar: GeneralToolbar,
        val searchEditText: AppCompatEditText,
        val additionalOptionTextView: TextView
    )

    lateinit var binding: Binding

    var isAdditionalOptionVisible = true

    abstract val toolbarTitle: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_base_toolbar, null)
        // requireViewById throws when an id is missing, so a layout lacking any of these views
        // fails here in onCreate instead of on first use.
        binding = Binding(root, ViewCompat.requireViewById(root, R.id.toolbar), ViewCompat.requireViewById(root, R.id.searchEditText), ViewCompat.requireViewById(root, R.id.additionalOptionTextView))
        setContentView(root)
        title = toolbarTitle
        // The toolbar's navigation button goes through onBackPressed, so it acts the same as the
        // system back, including any back handling a subclass adds.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
