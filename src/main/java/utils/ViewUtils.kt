/*
 * Extension helpers that size and style views from dimension resources, dp values and theme
 * attributes, and that handle the keyboard, focus, input filters, visibility, tab spacing and
 * image loading. Helpers that take a dimension resource convert it through dimenToPx. Every margin
 * helper writes through updateMargins, which turns plain layout params into margin params first.
 */
@file:JvmName("ViewUtils")

package utils

import android.content.Context
import api.Transaction
import app.transaction.ui.TransactionStatusData
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.text.InputFilter
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.ImageViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.Picasso
import com.teltevo.vtbarmenia.R
import kotlin.math.roundToInt

fun View.initView() {
    // Replaces any existing params, so margins set earlier are lost.
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

fun View.bindSubtitle(subtitle: String?) {
    // A view with no R.id.subtitle child is left alone. Null or empty text hides the subtitle with
    // GONE, so it takes no room.
    findViewById<TextView>(R.id.subtitle)?.apply {
        text = subtitle
        visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

fun View.dimenToPx(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

fun View.dpToPx(dp: Int): Int = dpToPx(dp.toFloat(), context)

/**
 * Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, which gives 8 px.
 */
fun dpToPx(dp: Float, context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()

private inline fun View.updateMargins(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    // Reuses existing margin params. Otherwise it wraps the current params, which keeps their
    // width and height, or starts from match-width, wrap-height. Assigning them back is what
    // requests a new layout.
    val params = layoutParams as? ViewGroup.MarginLayoutParams
        ?: ViewGroup.MarginLayoutParams(layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    params.block()
    layoutParams = params
}

fun View.setMargin(@DimenRes dimenRes: Int) {
    val margin = dimenToPx(dimenRes)
    updateMargins { setMargins(margin, margin, margin, margin) }
}

fun View.resetMargins() = updateMargins { setMargins(0, 0, 0, 0) }

fun View.setTopMargin(@DimenRes dimenRes: Int) {
    val margin = dimenToPx(dimenRes)
    updateMargins { topMargin = margin }
}

fun View.setBottomMargin(@DimenRes dimenRes: Int) {
    val margin = dimenToPx(dimenRes)
    updateMargins { bottomMargin = margin }
}

fun View.setStartMargin(@DimenRes dimenRes: Int) {
    val margin = dimenToPx(dimenRes)
    updateMargins { marginStart = margin }
}

fun View.setEndMargin(@DimenRes dimenRes: Int) {
    val margin = dimenToPx(dimenRes)
    updateMargins { marginEnd = margin }
}

/**
 * Goes through setHorizontalOffsets, so it sets start and end margins, which swap sides in
 * right-to-left layouts, unlike setMargin.
 */
fun View.setHorizontalMargin(@DimenRes dimenRes: Int) {
    val margin = dimenToPx(dimenRes)
    setHorizontalOffsets(margin, margin)
}

fun View.setVerticalMargin(@DimenRes dimenRes: Int) {
    val margin = dimenToPx(dimenRes)
    updateMargins {
        topMargin = margin
        bottomMargin = margin
    }
}

/**
 * Takes pixels rather than resources.
 */
fun View.setHorizontalOffsets(start: Int, end: Int) = updateMargins {
    marginStart = start
    marginEnd = end
}

fun View.setStartMarginDp(dp: Int) {
    val margin = dpToPx(dp)
    updateMargins { marginStart = margin }
}

fun View.setEndMarginDp(dp: Int) {
    val margin = dpToPx(dp)
    updateMargins { marginEnd = margin }
}

fun View.setPadding(@DimenRes dimenRes: Int) {
    val padding = dimenToPx(dimenRes)
    setPaddingRelative(padding, padding, padding, padding)
}

fun View.setHorizontalPadding(@DimenRes dimenRes: Int) {
    val padding = dimenToPx(dimenRes)
    // Relative padding: start and end follow the layout direction, and the current top and bottom
    // are kept.
    setPaddingRelative(padding, paddingTop, padding, paddingBottom)
}

fun View.setVerticalPadding(@DimenRes dimenRes: Int) {
    val padding = dimenToPx(dimenRes)
    updatePadding(top = padding, bottom = padding)
}

fun View.setTopPadding(@DimenRes dimenRes: Int) = updatePadding(top = dimenToPx(dimenRes))

fun View.setBottomPadding(@DimenRes dimenRes: Int) = updatePadding(bottom = dimenToPx(dimenRes))

fun View.setStartPadding(@DimenRes dimenRes: Int) =
    setPaddingRelative(dimenToPx(dimenRes), paddingTop, paddingEnd, paddingBottom)

fun View.setEndPadding(@DimenRes dimenRes: Int) =
    setPaddingRelative(paddingStart, paddingTop, dimenToPx(dimenRes), paddingBottom)

fun View.setWidth(width: Int) {
    // With no params yet, height defaults to wrap-content; otherwise only the width changes.
    // setHeight mirrors this with a match-parent width.
    val params = layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.width = width
    layoutParams = params
}

fun View.setHeight(height: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    params.height = height
    layoutParams = params
}

fun View.setWidthRes(@DimenRes dimenRes: Int) = setWidth(dimenToPx(dimenRes))

fun View.setHeightRes(@DimenRes dimenRes: Int) = setHeight(dimenToPx(dimenRes))

fun View.interpolateHeight(minHeight: Int, maxHeight: Int, ratio: Float) {
    // Ratio 0 gives maxHeight and ratio 1 gives minHeight; with min 100, max 300 and ratio 0.25
    // the result is 300 − 200·0.25 = 250. The view must already have layout params, and an
    // unchanged height skips the relayout.
    val newHeight = (maxHeight - (maxHeight - minHeight) * ratio).roundToInt()
    if (layoutParams.height != newHeight) updateLayoutParams<ViewGroup.LayoutParams> { height = newHeight }
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

fun ImageView.setTint(@AttrRes colorAttr: Int) =
    setTintColor(context.resolveAttrValue(colorAttr))

fun ImageView.setTintColor(@ColorInt color: Int) =
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))

fun ImageView.setTintColorRes(@ColorRes colorRes: Int) =
    setTintColor(ContextCompat.getColor(context, colorRes))

fun View.setBackgroundColorAttr(@AttrRes colorAttr: Int) =
    setBackgroundColor(context.resolveAttrValue(colorAttr))

@JvmOverloads
fun ImageView.loadImage(url: String?, placeholder: Int? = null) {
    // Blank URLs become null, so Picasso makes no request and shows only the placeholder, if one
    // is given.
    val request = Picasso.get().load(url?.takeIf { it.isNotBlank() })
    placeholder?.let { request.placeholder(it) }
    request.into(this)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    // Focus comes first because the keyboard opens for the focused input.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.addInputFilter(filter: InputFilter) {
    // Appends and keeps the existing filters.
    filters = filters + filter
}

fun EditText.setMaxLength(maxLength: Int) {
    // Drops any earlier LengthFilter, so repeated calls replace the limit instead of stacking it.
    filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
            InputFilter.LengthFilter(maxLength)
}

fun EditText.setupEditText() {
    setOnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            view.hideKeyboard()
            view.clearFocus()
        }
        // Not consumed, so the view's own editor-action handling still runs after the keyboard is
        // closed.
        false
    }
}

/**
 * Puts the cursor at the end; null text gives position 0.
 */
fun EditText.onFocusGained() = setSelection(text?.length ?: 0)

/**
 * Focus handling of an input that holds its own edit text: the cursor goes to the end on focus,
 * and the keyboard closes when the input loses it.
 */
fun View.applyFocusedState() {
    (findFocus() as? EditText)?.onFocusGained()
}

fun View.applyUnfocusedState() = hideKeyboard()

fun View.makeClickable() {
    isClickable = true
    isFocusable = true
}

fun View.setupRipple() {
    val outValue = TypedValue()
    // Resolves the themed selectable background to a drawable resource. Setting it as the
    // foreground keeps the existing background, and makeClickable lets the view react to touches.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
    makeClickable()
}

fun View.toggleVisibleOrGone(visible: Boolean) {
    // GONE frees the view's space, while isHidden uses INVISIBLE, which keeps it.
    isGone = !visible
}

var View.isHidden: Boolean
    get() = visibility != View.VISIBLE
    set(value) {
        visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

fun MaterialButton.setDisabledState(disabled: Boolean) {
    isEnabled = !disabled
    alpha = if (disabled) 0.5f else 1f
}

fun TabLayout.applyTabColor(@AttrRes colorAttr: Int) =
    setSelectedTabIndicatorColor(context.resolveAttrValue(colorAttr))

fun TabLayout.applyTabSpace(space: Int) {
    // Expects the tab views inside the first child, and does nothing if that child isn't a
    // ViewGroup.
    val tabs = getChildAt(0) as? ViewGroup ?: return
    // Each tab gets half its share on each side: 16 dp at density 2 is 32 px, and with 4 tabs that
    // is 32 / 8 = 4 px. With no tabs the divisor is clamped to 1.
    val spacing = dpToPx(space) / (tabs.childCount * 2).coerceAtLeast(1)
    for (i in 0 until tabs.childCount) tabs.getChildAt(i).setHorizontalOffsets(spacing, spacing)
}

fun SwipeRefreshLayout.applyDefaultStyle() =
    setColorSchemeResources(R.color.colorPrimary)

fun View.setBackgroundTint(@AttrRes colorAttr: Int) {
    backgroundTintList = ColorStateList.valueOf(context.resolveAttrValue(colorAttr))
}

/**
 * No status gives no status data; a missing description becomes empty text.
 */
fun Transaction.toStatusData(): TransactionStatusData? = status?.let {
    TransactionStatusData(statusDescription.orEmpty(), it.color, it.icon)
}

fun TextView.setTextColorAttr(@AttrRes colorAttr: Int?) {
    // Null or 0 means none was given and leaves the current colour; 0 is never a valid resource
    // id. The size and font helpers follow the same rule.
    if (colorAttr != null && colorAttr != 0) setTextColor(context.resolveAttrValue(colorAttr))
}

fun TextView.setTextSizeRes(@DimenRes sizeRes: Int?) {
    // getDimension already returns pixels, so PX units stop a second density scaling.
    if (sizeRes != null && sizeRes != 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(sizeRes))
}

fun TextView.setFontRes(@FontRes fontRes: Int?) {
    if (fontRes != null && fontRes != 0) typeface = ResourcesCompat.getFont(context, fontRes)
}

/**
 * Shows a Base64-encoded picture, such as the profile picture; empty or undecodable data clears the view.
 */
fun ImageView.setBase64Image(data: String?) {
    val bytes = data?.takeIf { it.isNotBlank() }?.let {
        try {
            Base64.decode(it, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
    // Base64 errors become null, and decodeByteArray returns null for bytes that are not an image.
    // Either way setImageBitmap(null) is called.
    setImageBitmap(bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) })
}
