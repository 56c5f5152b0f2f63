/*
 * A LinearSmoothScroller that snaps its target to one given preference, such as SNAP_TO_START, on
 * both axes.
 */
package utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SpacingItemDecoration(context: Context, private val snapPreference: Int) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference() = snapPreference

    override fun getVerticalSnapPreference() = snapPreference
}
