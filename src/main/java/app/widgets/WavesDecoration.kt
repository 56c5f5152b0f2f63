/*
 * Before the children are drawn on each frame, builds one filled Path along the visible children.
 * Each child adds a quadratic curve that reaches its right edge back at centre height, and the
 * shape closes along a flat bottom edge crest below the centre line.
 */
package app.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a wavy band behind a horizontal list: a crest of waveHeight under the centre of each item
 * of itemSize, scaled by scale.
 */
class WavesDecoration(private val itemSize: Int, private val waveHeight: Int) : RecyclerView.ItemDecoration() {

    /**
     * Copied into paint on every draw. It defaults to transparent, so nothing is visible until a
     * colour is set.
     */
    var color: Int = Color.TRANSPARENT
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    var scale = 1f

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0) return
        paint.color = color
        // Worked numbers: paddingTop 10 and itemSize 100 give centreY 60; waveHeight 20 and scale
        // 1.5 give crest 30.
        val centreY = parent.paddingTop + itemSize / 2f
        val crest = waveHeight * scale
        val path = Path().apply { moveTo(0f, centreY) }
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val centreX = (child.left + child.right) / 2f
            // With both ends at centreY and the control point crest above it, the curve peaks
            // halfway between them: a control point at y 30 gives a peak at y 45. The first curve
            // starts at x 0, not at the first child's left edge.
            path.quadTo(centreX, centreY - crest, child.right.toFloat(), centreY)
        }
        // Extends the line past the last child to the full width, then closes the band down to
        // centreY plus crest.
        path.lineTo(parent.width.toFloat(), centreY)
        path.lineTo(parent.width.toFloat(), centreY + crest)
        path.lineTo(0f, centreY + crest)
        path.close()
        c.drawPath(path, paint)
    }
}
