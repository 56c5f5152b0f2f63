package ui

/**
 * One drawn slice of a pie chart: where it starts and how far it sweeps, in degrees, and its colour
 * attribute.
 */
data class PieChartSlice(val startAngle: Float, val sweep: Float, val color: Int)
