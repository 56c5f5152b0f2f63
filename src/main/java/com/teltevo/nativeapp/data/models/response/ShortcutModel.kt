/*
 * Holds one shortcut parsed by Gson and serves it both as a settings row and as a bottom-sheet
 * option. Its title and unique key come straight from name and id. Its icon, colours and tap
 * action are all taken from the ShortcutType resolved from id.
 */
package com.teltevo.nativeapp.data.models.response

import android.content.Context
import app.bottomsheet.BottomSheetOption
import com.google.gson.annotations.SerializedName
import com.teltevo.nativeapp.data.models.constants.ShortcutType
import com.teltevo.nativeapp.data.models.constants.goToAction
import settings.SettingItem

data class ShortcutModel(
        @SerializedName("id") val id: String,
        override @SerializedName("isVisible") var isVisible: Boolean,
        @SerializedName("order") override var order: Int?,
        private @SerializedName("type") val mType: String,
        @SerializedName("name") val name: String
) : SettingItem, BottomSheetOption {
    //Override
    override val title: String
        get() = name
    override val image: Int?
        get() = null
    override val uniqueId: String
        get() = id
    //Generated Data
    val type: ShortcutType
        get() = ShortcutType.byId(id) ?: ShortcutType.NONE
    override val subtitle: String?
        get() = null

    override val isButtonTransitionEnabled: Boolean
        get() = false

    override val icon: Int?
        get() = type.icon

    val iconBackgroundColor: Int
        get() = type.iconBackgroundColor

    val iconTintColor: Int
        get() = type.iconTintColor

    fun goToAction(context: Context) { type.goToAction(context) }
}
