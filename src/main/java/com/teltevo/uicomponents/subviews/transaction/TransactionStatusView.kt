/*
 * Shows a transaction's status as a title and an optional tinted icon, taken from
 * TransactionStatusData. A zero in any resource field means unset and leaves that part unchanged.
 * A second property sets the title size from a dimension resource.
 */
package com.teltevo.uicomponents.subviews.transaction

import androidx.core.view.ViewCompat
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.teltevo.vtbarmenia.R
import app.transaction.ui.TransactionStatusData
import utils.resolveAttrValue
import utils.initView
import utils.setTintColor

class TransactionStatusView : ConstraintLayout {
    var data: TransactionStatusData? = null
        set(value) {
            field = value
            if (value != null) {
                // Zero maps to null, so no tint is resolved. With no tint, both the title color
                // and the icon stay as they were.
                val tintColor = (if (value.tintColor == 0) null else value.tintColor)?.let { context.resolveAttrValue(it) }
                if (tintColor != null) {
                    statusTitleTextView.setTextColor(tintColor.toInt())
                    // The icon is applied only when a tint was resolved. This code makes it
                    // visible but never hides it again.
                    val icon = (if (value.icon == 0) null else value.icon)?.let { context.getDrawable(it) }
                    if (icon != null) {
                        statusImageView.setImageDrawable(icon)
                        statusImageView.setTintColor(tintColor.toInt())
                        statusImageView.visibility = View.VISIBLE
                    }
                }
                // The name is applied even when tint or icon is missing.
                statusTitleTextView.text = value.name
            }
        }
    var statusTitleTextSize: Int? = null
        set(value) {
            field = value
            // Null and 0 both leave the current size in place.
            val textSize = if (value == 0) null else value
            if (textSize != null) {
                // getDimension already returns pixels, so using the px unit avoids a second
                // scaling.
                statusTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(textSize))
            }
        }

    private lateinit var statusTitleTextView: TextView
    private lateinit var statusImageView: ImageView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        inflate(context, R.layout.view_transaction_status, this)
        statusTitleTextView = ViewCompat.requireViewById<TextView>(this, R.id.statusTitleTextView)
        statusImageView = ViewCompat.requireViewById<ImageView>(this, R.id.statusImageView)
    }
}
