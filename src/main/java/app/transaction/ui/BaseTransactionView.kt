/*
 * Builds a transaction row by inflating one layout into itself, binding its child views and then
 * styling them from colours and sizes that subclasses supply as abstract properties. Construction
 * has a fixed order: init binds every view before applyStyles runs, and the property setters write
 * straight into those views. Callers then fill the row through the setters, which set content and
 * toggle visibility. Colours are theme attribute ids resolved against the context, and a zero id
 * means that styling step is skipped.
 */
package app.transaction.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import utils.setTextColorAttr
import utils.setTextSizeRes
import app.ui.BaseCustomView
import com.google.android.material.card.MaterialCardView
import com.teltevo.uicomponents.subviews.transaction.TransactionStatusView
import com.teltevo.vtbarmenia.R
import utils.setBackgroundColorAttr
import utils.dimenToPx
import utils.initView
import utils.loadImage
import utils.resolveAttrValue

abstract class BaseTransactionView(context: Context, attrs: AttributeSet?) : BaseCustomView(context, attrs, null) {
    /**
     * Each colour here is an attribute id, not a colour value; applyStyles and the setters resolve
     * it through the theme.
     */
    abstract val positiveAmountTextColor: Int
    abstract val negativeAmountTextColor: Int
    abstract val separatorLineColor: Int
    abstract val extraHeaderTextColor: Int?
    abstract val iconStrokeColor: Int?
    abstract val iconDrawableColor: Int?
    abstract val backgroundColor: Int
    /**
     * Null keeps the layout's own text size; a non-null value is a dimension resource applied in
     * applyStyles.
     */
    open val amountTextSize: Int?
        get() = null
    open val extraHeaderTextSize: Int?
        get() = null

    lateinit var iconCardView: MaterialCardView
    lateinit var iconImageView: ImageView
    lateinit var transactionStatusView: TransactionStatusView
    lateinit var amountTextView: TextView
    lateinit var separatorLineView: View
    lateinit var amountTypeImageView: ImageView
    lateinit var errorTextView: TextView
    lateinit var extraTitleView: TextView

    /**
     * A null value hides the view but leaves its old text in place.
     */
    var amountText: CharSequence? = null
        set(value) {
            field = value
            if (value != null) {
                amountTextView.text = field
                // Colour depends only on the first character: "-12.50" gets
                // negativeAmountTextColor, while "12.50" or "" gets positiveAmountTextColor.
                amountTextView.setTextColorAttr(
                    if (field.isNullOrEmpty() || field!!.first() != '-') positiveAmountTextColor else negativeAmountTextColor
                )
                amountTextView.visibility = View.VISIBLE
            } else {
                amountTextView.visibility = View.GONE
            }
        }

    /**
     * Null changes nothing, so an icon shown earlier stays visible.
     */
    var amountTypeIcon: Int? = null
        set(value) {
            field = value
            if (value != null) {
                amountTypeImageView.setImageResource(value)
                amountTypeImageView.visibility = View.VISIBLE
            }
        }

    var error: String? = null
        set(value) {
            field = value
            if (value != null) {
                errorTextView.text = field
                errorTextView.visibility = View.VISIBLE
            } else {
                errorTextView.visibility = View.GONE
            }
        }

    /**
     * Null or empty shows "", and visibility is controlled only by extraTitleVisibility.
     */
    var extraTitleValue: String? = null
        set(value) {
            field = value
            extraTitleView.text = if (field.isNullOrEmpty()) {
                ""
            } else {
                extraTitleValue
            }
        }

    /**
     * The icon card's layout params are cast to ConstraintLayout.LayoutParams, so the card must
     * sit directly in a ConstraintLayout.
     */
    var extraTitleVisibility: Boolean = false
        set(value) {
            field = value
            // Re-anchor the icon card to the visible header view and the subtitle.
            if (value) {
                extraTitleView.visibility = View.VISIBLE
                (iconCardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = extraTitleView.id
                    bottomToBottom = subtitleTextView.id
                }.let {
                    // Assigning the params back is what makes the changed constraints take effect
                    // in the next layout pass.
                    iconCardView.layoutParams = it
                }
            } else {
                extraTitleView.visibility = View.GONE
                (iconCardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // With the extra header hidden, the card's top follows the title; its bottom
                    // stays on the subtitle in both branches.
                    topToTop = titleTextView.id
                    bottomToBottom = subtitleTextView.id
                }.let {
                    iconCardView.layoutParams = it
                }
            }
        }

    var icon: Int? = null
        set(value) {
            field = value
            // Null or 0 leaves the current drawable untouched, so there is no way to clear the
            // icon through this setter.
            value?.takeIf { it != 0 }?.let {
                iconImageView.setImageDrawable(context.getDrawable(it))
                // The tint is applied only together with a new drawable, and only when
                // iconDrawableColor is non-zero.
                iconDrawableColor?.takeIf { it != 0 }?.let {
                    iconImageView.setColorFilter(context.resolveAttrValue(it))
                }
            }
        }

    var iconBackgroundColor: Int? = null
        set(value) {
            field = value
            value?.takeIf { it != 0 }?.let {
                iconCardView.setCardBackgroundColor(context.resolveAttrValue(it))
            }
        }

    /**
     * Both parts of the pair are passed to loadImage unchanged; null leaves whatever image is
     * already shown.
     */
    var iconUrl: Pair<String, Int>? = null
        set(value) {
            field = value
            value?.let {
                iconImageView.loadImage(it.first, it.second)
            }
        }

    var transactionStatusData: TransactionStatusData? = null
        set(value) {
            field = value
            // Null leaves the status view showing its previous data.
            value?.let {
                transactionStatusView.data = it
            }
        }

    /**
     * initView runs before inflation, and every findViewById must follow inflate. applyStyles
     * comes last because it writes to the bound views.
     */
    init {
        initView()
        View.inflate(context, R.layout.view_transaction, this)
        iconCardView = findViewById(R.id.iconCardView)
        titleTextView = findViewById(R.id.titleTextView)
        subtitleTextView = findViewById(R.id.subtitleTextView)
        iconImageView = findViewById(R.id.iconImageView)
        transactionStatusView = findViewById(R.id.transactionStatusView)
        amountTextView = findViewById(R.id.amountTextView)
        errorTextView = findViewById(R.id.errorTextView)
        separatorLineView = findViewById(R.id.separatorLineView)
        amountTypeImageView = findViewById(R.id.amountTypeImageView)
        extraTitleView = findViewById(R.id.extraTitleTextView)
        applyStyles()
    }

    /**
     * Marked final so the styling order stays fixed; the super call runs before this class's own
     * steps.
     */
    final override fun applyStyles() {
        super.applyStyles()
        amountTextSize?.let { amountTextView.setTextSizeRes(it) }
        // A zero separator colour keeps the layout's own background.
        separatorLineColor.takeIf {
            it != 0
        }?.let {
            separatorLineView.setBackgroundColorAttr(it)
        }
        backgroundColor.takeIf {
            it != 0
        }?.let {
            setBackgroundColor(context.resolveAttrValue(it))
        }
        iconStrokeColor?.takeIf {
            it != 0
        }?.let {
            // The stroke width is set to one dp only when a stroke colour exists; otherwise the
            // card keeps its layout stroke.
            iconCardView.strokeWidth = dimenToPx(R.dimen.oneDp)
            iconCardView.strokeColor = context.resolveAttrValue(it)
        }
        extraHeaderTextColor?.takeIf {
            it != 0
        }?.let {
            extraTitleView.setTextColor(context.resolveAttrValue(it))
        }
        // Like amountTextSize, null keeps the extra header's layout size.
        extraHeaderTextSize?.let { extraTitleView.setTextSizeRes(it) }
    }
}
