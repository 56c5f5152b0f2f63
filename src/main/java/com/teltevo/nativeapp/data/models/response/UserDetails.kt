/*
 * Gson model of a user's profile plus two counters, from which it derives a pending flag and a
 * combined notification count. The pending count is a var, so it can change after parsing, and
 * both derived values follow it because they are computed on every read.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class UserDetails(
    @field:SerializedName("pendingAuthorisationTransactions")
    var pendingAuthorisationTransactions: Int,
    @field:SerializedName("newMessages")
    val newMessages: Int,
    @field:SerializedName("fullName")
    val fullName: String,
    @field:SerializedName("lastLoginDate")
    val lastLoginDate: String,
    @field:SerializedName("lastLoginChannel")
    val lastLoginChannel: String,
    @field:SerializedName("profilePicture")
    val profilePicture: String,
    @field:SerializedName("branch")
    val branch: String?,
    @field:SerializedName("isCorporate")
    val isCorporate: Boolean,
    @field:SerializedName("profileName")
    val profileName: String,
    @field:SerializedName("username")
    val username: String,
    @field:SerializedName("passportTin")
    val passportTin: String,
    @field:SerializedName("residentialAddr")
    val residentialAddr: String,
    @field:SerializedName("registrationAddr")
    val registrationAddr: String,
    @field:SerializedName("email")
    val email: String,
    @field:SerializedName("phoneNumbers")
    val phoneNumbers: List<String>,
    @field:SerializedName("customerType")
    val customerType: String
) {


    /**
     * True only for a positive count; a count of zero or below gives false.
     */
    val hasPendingAuthorizationTransactions: Boolean
        get() = pendingAuthorisationTransactions > 0

    /**
     * Sum of both counters; for example, 3 new messages and 2 pending authorisations give 5.
     */
    val notificationCount: Int
        get() = newMessages + pendingAuthorisationTransactions
}
