/*
 * Lists the widget kinds with their server ids and title string resources. Each entry overrides
 * the abstract title to fetch its label from the application instance on every access, and the
 * companion maps ids to entries.
 */
package com.teltevo.nativeapp.data.models.constants

import app.listitems.TitledItem
import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R

enum class WidgetType(val id: String, val label: Int) : TitledItem {
    TEMPLATES("templates", R.string.my_templates) {
        override val title: String
            get() = VTBApp.instance.getString(label)
    },
    GROUPS("groups", R.string.my_groups) {
        override val title: String
            get() = VTBApp.instance.getString(label)
    },
    APPLICATIONS("applications", R.string.applications) {
        override val title: String
            get() = VTBApp.instance.getString(label)
    },
    MANAGER("pfm", R.string.manager) {
        override val title: String
            get() = VTBApp.instance.getString(label)
    },
    CURRENCY_CONVERTER("currencyConverter", R.string.currency_converter) {
        override val title: String
            get() = VTBApp.instance.getString(label)
    };

    abstract override val title: String

    companion object {
        private val map = values().associateBy(WidgetType::id)
        /**
         * Matches the exact id string; an unrecognised id yields null.
         */
        fun byId(id: String) = map[id]
    }
}
