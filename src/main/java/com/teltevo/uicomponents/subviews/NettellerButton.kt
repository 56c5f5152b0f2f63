/*
 * A framed MaterialButton with a progress bar that can take its place while loading. Style values
 * come from XML attributes at construction or from a ButtonConfig later, are kept in open
 * properties, and are pushed onto the inner button by applyStyles; setting a property alone
 * changes nothing visible until applyStyles runs. Clicks on the inner button are forwarded to
 * onClickListener.
 */
package com.teltevo.uicomponents.subviews

import androidx.core.view.ViewCompat
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import buttons.ButtonConfig
import com.google.android.material.button.MaterialButton
import com.teltevo.vtbarmenia.R
import utils.dpToPx
import utils.initView
import utils.setDisabledState

open class NettellerButton(context: Context, attributes: AttributeSet?) : FrameLayout(context, attributes) {

    companion object {
        /**
         * Resource id 0 means unset, and style properties holding it are skipped by applyStyles.
         */
        const val NO_VALUE = 0
    }

    open var textContent = NO_VALUE

    open var textColor: Int? = null

    open var onClickListener: (() -> Unit)? = null

    open var buttonTextSize : Int? = null

    open var buttonBackgroundColor: Int? = null

    open var buttonStrokeColor: Int? = null

    open var leftIconDrawable: Int? = null

    /**
     * Java callers see this setter as applyButtonData, which leaves the name setButtonData free
     * for the method below.
     */
    @set:JvmName("applyButtonData")
    var buttonData: ButtonConfig? = null
        set(value) {
            field = value
            if (value != null) {
                // Text and background color are always overwritten, even with 0 or null; the other
                // fields change only when the config provides a value for them.
                textContent = value.textContent
                value.textColor?.let {textColor = it}
                buttonBackgroundColor = value.buttonBackgroundColor
                value.buttonStrokeColor?.let {buttonStrokeColor = it}
                value.buttonStrokeWidth?.let {buttonStrokeWidth = it}
                value.buttonCornerRadius?.let { buttonCornerRadius = it }
                value.leftIconDrawable?.let {leftIconDrawable = it}
                value.onClickListener?.let{onClickListener = it}

                applyStyles()
            }
        }

    fun setButtonData(value: ButtonConfig?) {
        buttonData = value
    }

    open var buttonStrokeWidth: Int? = null

    open var buttonCornerRadius: Int? = null

    open var text: String?
        get() = mainButton.text.toString()
        set(value) {
            mainButton.text = value
        }

    private lateinit var mainButton: MaterialButton
    private lateinit var progressBar: ProgressBar

    open var buttonHeight: Int? = null

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Keeps the listener as a lambda that passes this button as the clicked view, so clicks on
        // the inner button reach it; a null listener clears it.
        onClickListener = l?.let { { it.onClick(this) } }
    }

    override fun setEnabled(value: Boolean) {
        super.setEnabled(value)
        mainButton.setDisabledState(!value)
    }

    init {
        inflate(context, R.layout.view_netteller_loading_button, this)

        // Unless a subclass overrides buttonHeight, it is still null here, so initView runs.
        val height = buttonHeight
        if (height != null) {
            this.layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.dpToPx(height))
        }
        else {
            this.initView()
        }

        // 12 dp converted to pixels using the system display density, for example 24 px at density
        // 2.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            12f, Resources.getSystem().displayMetrics).toInt()

        setPadding(padding, padding, padding, padding)
        clipChildren = false
        clipToPadding = false

        if (attributes != null) {
            // Attribute indices within the NettellerButton styleable
            val typedArray = this.context.obtainStyledAttributes(attributes, R.styleable.NettellerButton)
            // Absent attributes yield NO_VALUE; the null checks keep any values a subclass already
            // supplies through overridden properties.
            textContent = typedArray.getResourceId(4, NO_VALUE)
            if (textColor == null) textColor = typedArray.getResourceId(5, NO_VALUE)

            if (buttonBackgroundColor == null) buttonBackgroundColor =
                typedArray.getResourceId(0, NO_VALUE)

            if (buttonStrokeColor == null) buttonStrokeColor =
                typedArray.getResourceId(2, NO_VALUE)

            if (buttonStrokeWidth == null) buttonStrokeWidth =
                typedArray.getResourceId(3, NO_VALUE)


            if (buttonCornerRadius == null) buttonCornerRadius =
                typedArray.getResourceId(1, NO_VALUE)


            typedArray.recycle()
        }

        // requireViewById throws if the inflated layout lacks either id, so these lookups must
        // come after inflate.
        progressBar = ViewCompat.requireViewById<ProgressBar>(this, R.id.progressBar)
        mainButton = ViewCompat.requireViewById<MaterialButton>(this, R.id.mainButton)

        applyStyles()
    }

    fun setButtonHidden(hidden: Boolean) {
        mainButton.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /**
     * Only one of the spinner and the button is visible at a time.
     */
    fun setLoading(setLoading: Boolean) {
        progressBar.visibility = if (setLoading) View.VISIBLE else View.GONE
        mainButton.visibility = if (setLoading) View.GONE else View.VISIBLE
    }

    //region - style setters

    fun applyStyles() {
        // Each style is applied only when it is neither null nor NO_VALUE, so unset values leave
        // the layout's defaults in place.
        buttonBackgroundColor?.let {
            if (it != NO_VALUE) mainButton.backgroundTintList = mainButton.context.getColorStateList(it)
        }

        buttonStrokeColor?.let {
            if (it != NO_VALUE) mainButton.strokeColor = mainButton.context.getColorStateList(it)
        }

        leftIconDrawable?.let {
            if (it != NO_VALUE) mainButton.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
        }

        buttonStrokeWidth?.let {
            // Stroke width is resolved as an integer resource, not as a dimension.
            if (it != NO_VALUE) mainButton.strokeWidth = mainButton.context.resources.getInteger(it)
        }

        buttonCornerRadius?.let {
            if (it != NO_VALUE) mainButton.cornerRadius = mainButton.dpToPx(it)
        }

        textColor?.let {
            if (it != NO_VALUE) mainButton.setTextColor(mainButton.context.getColor(it))
        }

        if (textContent != NO_VALUE) {
            mainButton.text = mainButton.context.getText(textContent)
        }

        buttonTextSize?.let {
            if (it != NO_VALUE) {
            mainButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainButton.context.resources.getDimension(it))
            }
        }

        // The listener reads onClickListener at click time, so later assignments take effect
        // without another applyStyles call.
        mainButton.setOnClickListener {
            onClickListener?.invoke()
        }
    }

    //endregion
}
