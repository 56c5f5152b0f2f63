/*
 * Bottom-sheet choices, each keeping a string resource and resolving its text when read.
 */
package app.payment

import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R

enum class BottomSheetOption(val label: Int) {
    SAVE(R.string.save_beneficiary),
    ONCE_OFF(R.string.once_off);

    /**
     * Looked up again on every read.
     */
    val optionTitle: String
        get() = VTBApp.getString(label)
}
