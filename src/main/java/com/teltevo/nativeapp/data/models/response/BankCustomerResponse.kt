/*
 * Gson wrapper for a response carrying a list of bank customers.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
class BankCustomerResponse(
        @SerializedName("bankCustomers")
        val bankCustomers: List<BankCustomer>
)
