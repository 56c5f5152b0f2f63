/*
 * Bundles a string resource, a color value (not a resource id) and a size resource, which defaults
 * to bottomMessageTextSize.
 */
package actionviews

import androidx.annotation.ColorInt
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import com.teltevo.vtbarmenia.R

data class TextViewData(
    @JvmField @StringRes val textRes: Int,
    @JvmField @ColorInt val textColor: Int,
    @JvmField @IntegerRes val textSizeRes: Int = R.integer.bottomMessageTextSize
)
