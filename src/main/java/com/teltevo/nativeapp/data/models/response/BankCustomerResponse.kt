package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Wraps the customer list under the bankCustomers key.
 */
class BankCustomerResponse(
        @b_2("bankCustomers")
        val bankCustomers: List<BankCustomer>
)
