package com.teltevo.nativeapp.data.models.response

import api.Identifiable
import t7.b_2

data class BankBranch(
        @b_2("id")
        override val id: String,

        @b_2("name")
        val name: String,

        @b_2("clearingCode")
        val clearingCode: ClearingCode?

): Identifiable {
        /**
         * Display value for Identifiable is the branch name, not the id.
         */
        override fun getValue() = name
}
