/*
 * Ties each alert channel to its id string and a string resource for its label.
 */
package com.teltevo.nativeapp.data.models.constants

import com.teltevo.vtbarmenia.R

enum class AlertChannel(val id: String, val label: Int) {
    EMAIL("EMAIL", R.string.email),
    SMS("SMS", R.string.sms),
    PUSH_NOTIFICATION("PUSH", R.string.Push);

    companion object {
        private val map = AlertChannel.values().associateBy(AlertChannel::id)

        /**
         * Matches the id exactly, so "PUSH" gives PUSH_NOTIFICATION and an unknown id gives null.
         */
        fun byId(id: String) = map[id]
    }

}
