/*
 * Inflates a product action item with a circular outlined icon holder, an icon and a title, and
 * exposes setters for the image, the title and the background colour. init finds the four child
 * views after inflation, which is why they are lateinit. It then gives the circle a 0.5 dp stroke
 * and the action layout an azure background. Picasso loads the icon image asynchronously.
 */
package com.teltevo.nativeapp.subviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.teltevo.vtbarmenia.R
import com.squareup.picasso.Picasso
class ProductQuickActionItemLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private lateinit var productActionLinearLayout: LinearLayoutCompat
    private lateinit var productActionCircleLayout: CircleLayout
    private lateinit var productActionTitleTextView: AppCompatTextView
    private lateinit var iconProductActionImageView: AppCompatImageView
    var onClickProductQuickActionItemListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.layout_product_action_item, this)
        productActionLinearLayout = findViewById(R.id.productActionLayout)
        productActionCircleLayout = findViewById(R.id.logoLayoutViewDetails)
        productActionTitleTextView = findViewById(R.id.productViewDetailsTextView)
        iconProductActionImageView = findViewById(R.id.iconViewDetailsImageView)

        setProductActionCircleLayoutStroke(0.5f)
        setProductActionLinearLayoutBackgroundColor(context.getColor(R.color.colorAzureBlue))

        // Clicks on the action layout are consumed without further handling
        productActionLinearLayout.setOnClickListener { }
    }

    /**
     * Picasso shows the placeholder drawable while the image loads and also when the load fails.
     */
    fun setImageViewProductActionItem(imageUrl: String?) {
        Picasso.get().load(imageUrl)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(iconProductActionImageView, null)
    }

    /**
     * CircleLayout converts the size from dp to pixels and stores it in its stroke width field.
     */
    private fun setProductActionCircleLayoutStroke(size: Float) {
        productActionCircleLayout.setStrokeSize(size)
    }

    fun setProductActionLinearLayoutBackgroundColor(backgroundColor: Int) {
        productActionLinearLayout.setBackgroundColor(backgroundColor)
    }

    /**
     * A null title is shown as the text "null", because Kotlin's toString on a null receiver
     * returns that string.
     */
    fun setProductActionTitleTextView(title: String?) {
        productActionTitleTextView.text = title.toString()
    }

    companion object {
        /** Click handler of the action layout: the click is consumed and nothing else happens. */
        @JvmStatic
        fun onViewClicked(view: View) = Unit
    }

}
