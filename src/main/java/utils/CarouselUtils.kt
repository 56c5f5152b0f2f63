@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package utils

import com.teltevo.uicomponents.utils.HorizontalCarouselRecyclerView

fun HorizontalCarouselRecyclerView.setCarouselSpacing(
    itemSpacing: Int
) {
    val decoration = SpacingItemDecoration(context, -1)
    // The argument is used as the target position of a smooth scroll, not as a spacing value.
    decoration.targetPosition = itemSpacing
    layoutManager?.startSmoothScroll(decoration)
}
