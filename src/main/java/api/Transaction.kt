/*
 * Most text fields are nullable, so readers must allow for a missing date, id, type, icon or
 * status. amountValue, transactionDetails and the boolean flags are non-null, and
 * transactionDetails may be empty.
 */
package api

import android.os.Parcelable

import app.widgets.KeyValuePair

import com.teltevo.nativeapp.data.models.response.TransactionStatus

/**
 * Read-only view of a transaction as shown in lists and details. It is Parcelable so it can travel
 * between screens.
 */
interface Transaction : Parcelable {
    val amountValue: CharSequence

    val canSaveTemplate: Boolean

    val cancelable: Boolean

    val date: String?

    val icon: String?

    val id: String?

    val payback: Boolean

    val repeatable: Boolean

    val status: TransactionStatus.Status?

    val statusDescription: String?

    val transactionDescription: String?

    val transactionDetails: List<KeyValuePair>

    val transactionType: String?
}
