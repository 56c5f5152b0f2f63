/*
 * When a transfer runs, offered as bottom-sheet options whose title is the localized label and
 * whose image is always null.
 */
package com.teltevo.nativeapp.data.models.constants

import app.bottomsheet.BottomSheetOption
import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R

enum class TransferExecutionOption(val label: Int) : BottomSheetOption {
    NOW(R.string.now),
    LATER(R.string.later),
    REPEATED(R.string.repeat),
    QUICKPAY(R.string.quick_pay);

    override val image: Int?
        get() = null

    override val title: String
        get() = VTBApp.getString(label)
}
