package com.teltevo.nativeapp.data.models.requests

import t7.b_2

/**
 * Request body carrying the bank customer IDs, sent as "bankCustomers".
 */
data class TemplatesRequest(@b_2("bankCustomers") val bankCustomers: List<String>)
