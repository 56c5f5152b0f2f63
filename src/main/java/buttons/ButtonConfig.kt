/*
 * Immutable description of a button. Every styling field is a resource id and is checked against
 * its kind by the annotations.
 */
package buttons

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

/**
 * As a data class, equality and copy cover all eight properties, including the click lambda, which
 * compares by identity.
 */
data class ButtonConfig(
    @StringRes val textContent: Int,
    @ColorRes val buttonBackgroundColor: Int? = null,
    @ColorRes val textColor: Int? = null,
    @ColorRes val buttonStrokeColor: Int? = null,
    @IntegerRes val buttonStrokeWidth: Int? = null,
    @DimenRes val buttonCornerRadius: Int? = null,
    val onClickListener: (() -> Unit)? = null,
    @DrawableRes val leftIconDrawable: Int? = null
) {
    /**
     * Eight positional arguments ending in a non-null Int match this constructor more closely than
     * the primary one. The last value is then ignored and leftIconDrawable is null; passing it as
     * the named argument leftIconDrawable reaches the primary constructor.
     */
    constructor(
        @StringRes textContent: Int,
        @ColorRes buttonBackgroundColor: Int?,
        @ColorRes textColor: Int?,
        @ColorRes buttonStrokeColor: Int?,
        @IntegerRes buttonStrokeWidth: Int?,
        @DimenRes buttonCornerRadius: Int?,
        onClickListener: (() -> Unit)?,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int
    ) : this(
        textContent, buttonBackgroundColor, textColor, buttonStrokeColor, buttonStrokeWidth,
        buttonCornerRadius, onClickListener, null
    )
}
