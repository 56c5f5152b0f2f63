/*
 * Draws a pie chart of coloured slices inside a square view, with an optional circular hole cut
 * out of the centre. Assigning data calls recomputeSlices, which turns each entry's share of the
 * summed percentages into a start angle and a sweep, then requests a redraw. onDraw paints those
 * slices into bounds, which onSizeChanged keeps equal to the view size. When there are no slices
 * and showOutlineWhenEmpty is set, onDraw instead paints a white disc with an outer and an inner
 * outline ring.
 */
package com.teltevo.uicomponents.subviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import app.model.PieChartData
import ui.PieChartSlice
import app.ui.SquareView
import utils.resolveAttrValue

class PieChartView(context: Context, attrs: AttributeSet?) : SquareView(context, attrs, 0) {
    /**
     * Every arc in onDraw is drawn into this rect, and it stays empty until the first size change.
     */
    val bounds = RectF(0f,0f,0f,0f)
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var showOutlineWhenEmpty = false

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Kotlin's indexed-set operator calls RectF.set(left, top, right, bottom), so this sets
        // the rect to 0, 0, w, h.
        bounds[0f,0f,w.toFloat()] = h.toFloat()
    }

    private var total = 0f
    private val holePath: Path = Path()

    // Created before the stroke width gets its default, so it starts with a width of 0
    private val outlinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = 0f
    }

    var hollow: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private var slices: ArrayList<PieChartSlice> = arrayListOf()

    var data = PieChartData(listOf())
        set(value) {
            // Recomputes when the data differs. It also recomputes when equal data arrives while
            // no slices exist, so assigning the same data again still rebuilds an empty chart.
            if(value != field || slices.isEmpty()){
                field = value
                recomputeSlices()
            }
        }

    var outlineStrokeColor: Int? = null
        set(value) {
            field = value
            value?.let {
                outlinePaint.color = context.getColor(it)
            }
        }
    var outlineCircleStrokeWidth = 0.1f
        set(value) {
            field = value
            // The width also sets the insets in buildOutlineRect, but changing it does not trigger
            // a redraw.
            outlinePaint.strokeWidth = field
        }

    var holeRadiusDenominator = 0.2f
        set(value) {
            field = value
            if(hollow)
                invalidate()
        }

    init {
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true
        outlineStrokeColor?.let {
            setOutlineStrokeColor(context.getColor(it))
        }
        recomputeSlices()
    }

    private fun buildOutlineRect(isSubOutline: Boolean): RectF{
        // The stroke is centred on the path, so the outer rect is inset by half its width to keep
        // the stroke inside the view.
        val addVal = outlineCircleStrokeWidth/2
        if(!isSubOutline){
            val start = 0f + addVal
            return RectF(start,start,bounds.width()-addVal, bounds.height()-addVal)
        }
        else{
            // The inner ring has radius width/(holeRadiusDenominator + 2), the same as the hole in
            // onDraw. For example, width 220 and denominator 0.2 give radius 100 and startX 10,
            // and the rect is then grown outward by half the stroke.
            val startX = (bounds.width() - (bounds.width()/(holeRadiusDenominator+2f)*2)) / 2
            val startY = (bounds.height() - (bounds.height()/(holeRadiusDenominator+2f)*2)) / 2
            return RectF(startX - addVal, startY - addVal, bounds.width() - startX + addVal, bounds.height() - startY + addVal)
        }
    }

    private fun recomputeSlices() {
        var lastDegreesPlaced = 0f
        total = 0f
        data.arcsData.forEach{ total += it.percentage }
        // A zero total produces no slices, which avoids dividing by zero below and sends onDraw to
        // its empty branch.
        if(total == 0f){
            slices = arrayListOf()
        }
        else{
            slices.clear()
            // Each sweep is the entry's share of 360 degrees and starts where the previous one
            // ended. For example, percentages 30 and 10 give a total of 40, sweeps of 270 and 90,
            // and start angles of 0 and 270.
            data.arcsData.forEach { seg ->
                val sweep = seg.percentage/total *360f
                // Slices are appended to the list after it has been cleared, so they replace any
                // previous slices.
                slices.add(PieChartSlice(lastDegreesPlaced, sweep, seg.color))
                lastDegreesPlaced += sweep
            }
        }
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        if(hollow){
            holePath.reset()
            holePath.addCircle(width / 2f, height / 2f, width / (2f + holeRadiusDenominator), Path.Direction.CW)
            // The hole is clipped out before any arc is drawn, so none of the following drawArc
            // calls paint inside that circle.
            canvas.clipPath(holePath, Region.Op.DIFFERENCE)
        }

        if(slices.isEmpty() && showOutlineWhenEmpty){
            fillPaint.color = context.getColor(android.R.color.white)
            // The disc starts at the same 185-degree offset that is applied to every slice.
            canvas.drawArc(bounds, 185f, 360f, true, fillPaint)
            canvas.drawArc(buildOutlineRect(false), 0f, 360f, true, outlinePaint)
            canvas.drawArc(buildOutlineRect(true), 0f, 360f, true, outlinePaint)
        }
        else{
            // Each slice colour is resolved through resolveAttrValue before its arc is painted.
            slices.forEach { slice ->
                fillPaint.color = context.resolveAttrValue(slice.color)
                canvas.drawArc(bounds, 185f+slice.startAngle, slice.sweep, true, fillPaint)
            }
        }
    }


    /**
     * Takes a colour value directly, whereas outlineStrokeColor takes a colour resource ID and
     * resolves it.
     */
    fun setOutlineStrokeColor(color:Int){
        outlinePaint.color = color
    }

}
