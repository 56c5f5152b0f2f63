package app.animation

import android.animation.ValueAnimator
import android.view.ViewGroup

/**
 * Vary the height of the [contentView] using the animated values
 */
class HeightAnimationListener(private val contentView: ViewGroup) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must be built with int values, such as ofInt, or this cast throws.
        val value = animation.animatedValue as Int
        val layoutParams = contentView.layoutParams
        layoutParams.height = value
        // Reassigning the layout params is what requests a new layout at the new height.
        contentView.layoutParams = layoutParams
    }
}
