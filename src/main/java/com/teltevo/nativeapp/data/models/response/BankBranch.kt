/*
 * Gson model of a bank branch that implements Identifiable, exposing its name as value;
 * clearingCode may be null.
 */
package com.teltevo.nativeapp.data.models.response

import api.Identifiable
import com.google.gson.annotations.SerializedName
data class BankBranch(
        @SerializedName("id")
        override val id: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("clearingCode")
        val clearingCode: ClearingCode?

): Identifiable {
        override val value get() = name
}
