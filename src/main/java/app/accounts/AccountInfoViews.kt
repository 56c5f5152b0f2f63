package app.accounts

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import kotlin.math.roundToInt

fun View.morphCard(minSize: Int, maxSize: Int, ratio: Float) =
    updateLayoutParams<ViewGroup.LayoutParams> {
        val size = (minSize + (maxSize - minSize) * ratio).roundToInt()
        width = size
        height = size
    }
