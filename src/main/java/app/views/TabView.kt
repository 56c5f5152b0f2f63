/*
 * Draws a vertical, centred icon over a title. The three properties push their values into the two
 * child views as they are set, so the view holds no state other than these fields.
 */
package app.views

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.teltevo.vtbarmenia.R

/**
 * Custom tab: an icon over a title, both tinted azure while the tab is selected and gray otherwise.
 */
class TabView(context: Context) : LinearLayout(context) {

    /**
     * The child views are declared before the properties and the init block, so they already exist
     * when init's assignment runs the setter.
     */
    private val iconView = AppCompatImageView(context)
    private val titleView = AppCompatTextView(context)

    var tabTitle: Int? = null
        set(value) {
            field = value
            // A non-null value is used as a string resource id. Null clears the text, and null for
            // tabIcon clears the image.
            if (value != null) titleView.setText(value) else titleView.text = null
        }

    var tabIcon: Int? = null
        set(value) {
            field = value
            if (value != null) iconView.setImageResource(value) else iconView.setImageDrawable(null)
        }

    var isTabSelected: Boolean = false
        set(value) {
            field = value
            // The same colour goes to the text and, as a colour filter, to the icon, so both
            // change together.
            val color = context.getColor(if (value) R.color.colorAzureBlue else R.color.colorGray)
            titleView.setTextColor(color)
            iconView.setColorFilter(color)
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(iconView)
        addView(titleView)
        // A property initialiser does not run the custom setter, so this assignment is what first
        // applies the gray colours.
        isTabSelected = false
    }
}
