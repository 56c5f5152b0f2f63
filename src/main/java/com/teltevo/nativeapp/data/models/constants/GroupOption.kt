/*
 * Titles come from the string resources on each read, so they follow the current locale, and image
 * is always null. getGroupOptionsList returns all three in declaration order: execute, edit,
 * delete.
 */
package com.teltevo.nativeapp.data.models.constants

import app.bottomsheet.BottomSheetOption
import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R

/**
 * The actions offered for a saved payment group; the options sheet matches the picked title
 * against the same strings.
 */
enum class GroupOption(val label: Int) : BottomSheetOption {
    EXECUTE(R.string.execute),
    EDIT(R.string.edit),
    DELETE(R.string.delete);

    override val image: Int?
        get() = null

    override val title: String
        get() = VTBApp.getString(label)

    companion object {
        fun getGroupOptionsList(): List<GroupOption> = values().toList()
    }
}
