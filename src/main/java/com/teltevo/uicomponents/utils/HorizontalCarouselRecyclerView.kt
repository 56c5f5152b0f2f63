/*
 * A horizontal RecyclerView that snaps item by item. reverseLayout is read from XML attributes in
 * the constructor. setCarouselAdapter then builds the layout manager, snap helper and scroll
 * listener around the adapter, and it can be called again to replace them.
 */
package com.teltevo.uicomponents.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.widgets.CarouselAdapter
import app.widgets.CarouselScrollListener
import app.widgets.PositionChangedListener
import com.teltevo.vtbarmenia.R

class HorizontalCarouselRecyclerView : RecyclerView {

    companion object {
        private const val initialPosition = 0
        const val FLAGS = 0
    }

    var onPositionChangedListener: ((Int) -> Unit)? = null

    /**
     * Used only when setCarouselAdapter builds the layout manager. Changing it later needs another
     * call to that method.
     */
    var reverseLayout = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.HorizontalCarouselRecyclerView).run {
            reverseLayout = getBoolean(R.styleable.HorizontalCarouselRecyclerView_reverseLayout, false)
        }
    }

    fun setCarouselAdapter(newAdapter: CarouselAdapter<*>) {
        val snapHelper = LinearSnapHelper()
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            .also {
                it.reverseLayout = reverseLayout
            }
        // Drops a previous call's snap helper and scroll listener; nothing else sets any here.
        onFlingListener = null
        clearOnScrollListeners()
        // attachToRecyclerView throws if an onFlingListener is already present, so it must run
        // after the reset above.
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(CarouselScrollListener(snapHelper, this, PositionChangedListener(this)))
        // The adapter is set last, so its first layout uses the new manager and snapping.
        adapter = newAdapter
    }
}
