package action

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.screens.ClickListener
import app.model.ActionData
import app.ui.toPixels
import com.google.android.material.card.MaterialCardView
import com.teltevo.vtbarmenia.R
import utils.resolveAttrValue
import utils.withResourceId

/**
 * Base row with an icon inside a card and a title. Subclasses choose the icon background, tint and
 * size; a return value of 0 or null leaves the layout default in place.
 */
abstract class ActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs)  {

    var data: ActionData? = null
        set(value) {
            field = value
            // A null value stores null but leaves the icon and title that are already shown. Text
            // color and size change only when the data supplies them.
            value?.apply {
                iconImageView.setImageDrawable(context.getDrawable(value.iconRes))
                titleTextView.text = value.title
                textColorRes?.let {
                    titleTextView.setTextColor(context.getColor(it))
                }
                textSizeRes?.let {
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(it))
                }
            }
        }

    lateinit var iconImageView: ImageView
    lateinit var titleTextView: TextView
    lateinit var iconCardView: MaterialCardView

    init {
        inflate(context, R.layout.view_action, this)

        iconImageView = findViewById(R.id.imageView)
        titleTextView = findViewById(R.id.titleTextView)
        iconCardView = findViewById(R.id.iconCardView)


        val clickAction = ClickListener(28, this)
        setOnClickListener(clickAction)

        // Attribute indices follow the order of R.styleable.ActionView: 0 icon, 1 text size, 2
        // color, 3 title. Recycle the typed array only after every setter has read from it.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ActionView)
            typedArray.withResourceId(0, BottomViewIconSetter(this))
            typedArray.withResourceId(3, BottomViewTitleSetter(this))
            typedArray.withResourceId(2, BottomViewColorSetter(this))
            typedArray.withResourceId(1, BottomViewTextSizeSetter(this))

            typedArray.recycle()
        }

        // These hooks run during construction, so a subclass override must not depend on its own
        // fields, which are not yet initialized.
        getIconBackgroundColor().takeIf { it != NO_VALUE }?.let {
            iconCardView.setCardBackgroundColor(it.resolveAttrValue(context))
        }

        getIconTintColor().takeIf { it != NO_VALUE }?.let {
            iconImageView.setColorFilter(it.resolveAttrValue(context))
        }

        // The size is converted to pixels. The icon takes half the card and the corner radius is
        // half the side, which makes the card a circle. For example, 40 gives a 40px card, a 20px
        // icon and a 20px radius.
        getIconSize().takeIf { it != NO_VALUE }?.let {
            val params = iconCardView.layoutParams
            params.height = toPixels(it)
            params.width = toPixels(it)
            iconCardView.layoutParams = params

            val param2  = iconImageView.layoutParams as FrameLayout.LayoutParams
            param2.width = toPixels(it) / 2
            param2.height = toPixels(it) / 2
            iconImageView.layoutParams = param2

            iconCardView.radius = (toPixels(it) / 2).toFloat()
        }

    }

    abstract fun getIconBackgroundColor(): Int?

    abstract fun getIconTintColor(): Int?

    abstract fun getIconSize(): Int?

    companion object {
        // Because 0 means "unset", a subclass cannot pass 0 as a real color or size.
        private const val NO_VALUE = 0
    }
}
