/*
 * Builds a 3 × 4 keypad of RippleTextView keys numbered 1 to 12, each handed a PinKeysClickHandler
 * for its number. Numbers 1–9 show their digit and 11 shows "0". Keys 10 and 12 are bottom-corner
 * keys that start hidden and are configured through the bottomLeft and bottomRight properties.
 * setTextColor and the corner getters look keys up with findViewById by these same numbers.
 */
package com.teltevo.uicomponents.subviews

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.view.children
import com.teltevo.vtbarmenia.R
import helpers.ArrayUtils
import app.model.ClickableItem
import app.ui.PinKeysClickHandler
import app.ui.RippleTextView

class PinKeysView(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs) {
    /**
     * id is the key's position number in the grid. value is the text it shows, and null for the
     * corner keys, which start with no text.
     */
    enum class CustomKey(val id: Int, val value: String?) {
        LEFT(10, null),
        ZERO(11,"0"),
        RIGHT(12, null);

        companion object {
            fun fromId(n: Int) = CustomKey.values().find { k -> k.id == n }
        }
    }

    companion object{
        const val NO_ID = 0
    }

    var onKeyClicked: ((Int) -> Unit)? = null

    /**
     * Passes the flag to every key so the whole pad is enabled or disabled at once.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        children.forEach { c ->
            c.isClickable = clickable
        }
    }

    private val firstKey = 1
    private val lastKey = 12
    private val keyTextSize = 18f
    /**
     * Holds a colour resource ID that is passed to each key when it is created; a nonzero
     * attribute replaces it.
     */
    private var keyTextColor = android.R.color.black

    init {
        inflate(context, R.layout.view_pin_keys, this)
        attrs?.let{
            context.obtainStyledAttributes(attrs, R.styleable.PinKeysView).run{

                val keyTextColor = getResourceId(0, 0)
                if (keyTextColor != 0)
                    this@PinKeysView.keyTextColor = keyTextColor

                recycle()

                columnCount = 3
                rowCount = 4

                // Weight 1 on both axes, together with zero width and height, makes every cell
                // share the space equally.
                val param = spec(UNDEFINED,1f)
                for (n in 1..12) {
                    var displayText = n.toString()
                    CustomKey.fromId(n)?.let{
                        displayText = it.value ?: ""
                    }

                    RippleTextView(context, n, displayText, this@PinKeysView.keyTextColor, PinKeysClickHandler(n, this@PinKeysView)).also {v ->
                        CustomKey.fromId(n)?.let{
                            // Corner keys start GONE. The visibility properties below switch them
                            // between VISIBLE and INVISIBLE, and INVISIBLE still keeps their cell.
                            v.visibility = when(it){
                                CustomKey.LEFT, CustomKey.RIGHT -> View.GONE
                                CustomKey.ZERO -> View.VISIBLE
                            }
                        }
                        v.gravity = Gravity.CENTER
                        val params = LayoutParams(param, param).apply {
                            width = 0
                            height = 0
                        }
                        addView(v, params)
                    }
                }
            }
        } ?: Unit.let{
            // Reached only when attrs is null, in which case no keys are built.
            Log.e("PinKeysView","Attributes should not be null. Abort.")
        }
    }

    fun setTextColor(color: Int) {
        for (n in firstKey..lastKey) {
            // Corner keys are skipped and keep their own styling.
            if(n == CustomKey.LEFT.id || n == CustomKey.RIGHT.id)
                continue
            findViewById<TextView>(n).setTextColor(color)
        }
    }

    private val bottomLeftView: TextView get() = findViewById(CustomKey.LEFT.id)
    private val bottomRightView: TextView get() = findViewById(CustomKey.RIGHT.id)

    /**
     * A null value leaves the key as it was previously configured.
     */
    var bottomLeftActionData: ClickableItem? = null
        set(value){
            field = value
            value?.let {
                ArrayUtils.setupKey(bottomLeftView, it, keyTextSize)
            }
        }

    var bottomLeftViewVisible: Boolean = false
        set(value) {
            field = value
            bottomLeftView.visibility = if(value) View.VISIBLE else View.INVISIBLE
        }

    var bottomRightActionData: ClickableItem? = null
        set(value){
            field = value
            value?.let {
                ArrayUtils.setupKey(bottomRightView, it, keyTextSize)
            }
        }

    var bottomRightViewVisible: Boolean = false
        set(value) {
            field = value
            bottomRightView.visibility = if(value) View.VISIBLE else View.INVISIBLE
        }
}
