/*
 * Links each authorization decision to its StatusType, label, icon and color attribute. byStatus
 * maps a status back to a decision, and toTransactionStatusData turns a decision into display
 * data.
 */
package com.teltevo.nativeapp.data.models.constants

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.teltevo.nativeapp.VTBApp
import app.transaction.ui.StatusType
import app.transaction.ui.TransactionStatusData
import com.teltevo.vtbarmenia.R

enum class PendingAuthorizationAction(
    val id: String,
    @StringRes
    val description: Int? = null,
    @DrawableRes
    val icon: Int? = null,
    @AttrRes
    val attrColor: Int? = null,
    val buttonsState: StatusType
) {
    APPROVE(
        id = "Approve",
        description = R.string.approve,
        icon = R.drawable.ic_status_success,
        attrColor = R.attr.authorizationApproveColor,
        buttonsState = StatusType.APPROVED
    ),
    DECLINE(
        id = "Decline",
        description = R.string.decline,
        icon = R.drawable.ic_status_failed,
        attrColor = R.attr.authorizationDeclineColor,
        buttonsState = StatusType.DECLINED
    ),
    NO_ACTION(
        id = "Cancel",
        buttonsState = StatusType.NO_STATUS
    );

    companion object {
        /**
         * Any status other than APPROVED or DECLINED, such as NO_STATUS, falls to NO_ACTION.
         */
        fun byStatus(status: StatusType) = when (status) {
            StatusType.APPROVED -> APPROVE
            StatusType.DECLINED -> DECLINE
            else -> NO_ACTION
        }
    }

    /**
     * NO_ACTION sets no description, color or icon, so each one falls back to 0, and that 0 is
     * passed to VTBApp.getString as the string id.
     */
    fun toTransactionStatusData() = TransactionStatusData(
        VTBApp.getString(description ?: 0),
        attrColor ?: 0,
        icon ?: 0
    )
}
