package com.teltevo.nativeapp.data.models.response

import t7.b_2

data class DashboardModel(
    @b_2("widgets") var widgets: List<WidgetModel>,
    @b_2("consolidatedBalances") val consolidatedBalancesData: ConsolidatedBalancesData,
    @b_2("myProducts") val myProducts: List<AccountModel>,
    @b_2("templates") val templates: List<TemplateModel>,
    @b_2("groups") val groups: List<GroupPaymentModel>,
    @b_2("shortcuts") var shortcuts: List<ShortcutModel>,
    @b_2("manager") val managerData: PfmWidgetModel?,
    @b_2("advertisementStories") val adStories: List<AdStoryModel>,
    @b_2("isShortcutsActive") val isShortcutsActive: Boolean,
){

    /**
     * Recomputed on every read from the current widgets, since widgets is a var.
     */
    val visibleWidgets: List<WidgetModel>
        get() {
            val list = mutableListOf<WidgetModel>()
            // sortedBy is stable, so widgets with equal order keep their received order.
            widgets.sortedBy { it.order }.forEach {
                // Widgets with a null type are dropped even when marked visible.
                if (it.isVisible && it.type != null) list.add(it)
            }
            return list
        }
}
