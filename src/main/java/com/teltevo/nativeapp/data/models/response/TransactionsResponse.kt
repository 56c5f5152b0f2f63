/*
 * Wraps the response's transactions array as a list of TransactionHistoryModel items for Gson.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class TransactionsResponse(

    /**
     * List of transaction models
     */
    @SerializedName("transactions")
    val transactionModels: List<TransactionHistoryModel>

)
