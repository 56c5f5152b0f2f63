/*
 * Gson-parsed account overview whose raw "type" string stays private and is exposed only through
 * the converted type property.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
import com.teltevo.nativeapp.data.models.constants.AccountType

data class AccountOverviewModel(
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        private val mType: String,
        @SerializedName("amount")
        val amount: Amount,
        @SerializedName("linkedAccounts")
        val linkedAccounts: List<AccountModel>?
) {
        /**
         * Converts on every read through AccountType.byName, so the result is nullable and nothing
         * is stored.
         */
        val type: AccountType?
                get() = AccountType.byName(mType)
}
