/*
 * Carries the Gson-parsed "accounts" array; JvmField exposes accountList to Java as a plain field
 * with no getter.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class AccountsResponse(
    @SerializedName("accounts")
    @JvmField
    val accountList: List<AccountModel>
)
