/*
 * Gson model of the whole dashboard payload. Widgets and shortcuts are var, so they can be
 * replaced after parsing, and visibleWidgets derives the display list from widgets each time it is
 * read.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class DashboardModel(
    @SerializedName("widgets") var widgets: List<WidgetModel>,
    @SerializedName("consolidatedBalances") val consolidatedBalancesData: ConsolidatedBalancesData,
    @SerializedName("myProducts") val myProducts: List<AccountModel>,
    @SerializedName("templates") val templates: List<TemplateModel>,
    @SerializedName("groups") val groups: List<GroupPaymentModel>,
    @SerializedName("shortcuts") var shortcuts: List<ShortcutModel>,
    @SerializedName("manager") val managerData: PfmWidgetModel?,
    @SerializedName("advertisementStories") val adStories: List<AdStoryModel>,
    @SerializedName("isShortcutsActive") val isShortcutsActive: Boolean,
){

    /**
     * Recomputed on every read: widgets are sorted by order, and only visible ones with a non-null
     * type are kept. For example, orders 3, 1, 2 with order 1 hidden give order 2 then order 3.
     */
    val visibleWidgets: List<WidgetModel>
        get() {
            val list = mutableListOf<WidgetModel>()
            widgets.sortedBy { it.order }.forEach {
                if (it.isVisible && it.type != null) list.add(it)
            }
            return list
        }
}
