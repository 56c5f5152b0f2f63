/*
 * A plain holder with two mutable row lists for the menu's top and bottom sections, a design
 * object built once, and a default code of 0.
 */
package state

import api.ItemType
import app.model.MenuItemDesignData
import com.teltevo.vtbarmenia.R

/**
 * The settings menu rows, kept by the view model so they survive view recreation, and the design
 * they are built with.
 */
class StateHolder {
    val topItems = ArrayList<ItemType>()
    val bottomItems = ArrayList<ItemType>()
    val designData = MenuItemDesignData(R.color.colorAzureBlue, R.color.colorAzureBlue, R.color.whiteTwo, R.color.colorWhiteBlue, R.color.colorDarkBlue, 512)
    val defaultCode = 0
}
