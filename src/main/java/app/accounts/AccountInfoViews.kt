/*
 * Shrinks a view linearly from maxSize at ratio 0 to minSize at ratio 1 and keeps it square; for
 * example, 100, 60 and 0.5 give 80.
 */
package app.accounts

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import kotlin.math.roundToInt

fun View.morphCard(minSize: Int, maxSize: Int, ratio: Float) {
    val size = (maxSize - (maxSize - minSize) * ratio).roundToInt()
    if (layoutParams.width != size || layoutParams.height != size) updateLayoutParams<ViewGroup.LayoutParams> {
        width = size
        height = size
    }
}
