/*
 * Gson request body that sends a list of strings under the JSON key "bankCustomers".
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class TemplatesRequest(@SerializedName("bankCustomers") val bankCustomers: List<String>)
