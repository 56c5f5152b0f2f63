package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount
import t7.b_2

/**
 * Request body for saving a transfer template; each b_2 annotation gives the serialized key, which
 * differs from the property name in several places (transactionId is sent as onlineTransactionId,
 * values as dynamicFieldValues, frequency as frequencyId, regionCodeReferenceId as regionCode).
 * Only templateName is required; every other field defaults to null, so one class covers
 * own-account, beneficiary, phone, utility and scheduled transfers, and callers fill just the
 * fields their transfer type uses.
 */
data class SaveTransferTemplateRequest(

    @b_2("onlineTransactionId") val transactionId: String? = null,
    @b_2("templateName") val templateName: String,
    @b_2("fromAccountId") val fromAccountId: String? = null,
    @b_2("beneficiaryOnceOff") val beneficiaryOnceOff: BeneficiaryInfoModel? = null,
    @b_2("beneficiarySaved") val beneficiarySaved: SavedBeneficiaryModel? = null,

    @b_2("toAccountId") val toAccountId: String? = null,
    @b_2("amount") val amount: Amount? = null,
    @b_2("purpose") val purpose: String? = null,
    @b_2("negotiatedRate") val negotiatedRate: String? = null,

    @b_2("quickPay") val quickPay: Boolean? = null,
    @b_2("phoneNumber") val phoneNumber: String? = null,

    @b_2("destination") val destination: String? = null,
    @b_2("voCode") val voCode: String? = null,
    @b_2("infoToRecipient") val infoToRecipient: String? = null,

    @b_2("dynamicFieldValues") val values: List<ValueModel>? = null,
    @b_2("recurringAmountType") val recurringAmountType: String? = null,

    @b_2("payOption") val payOption: String? = null,
    @b_2("utilityCompanyId") val utilityCompanyId: String? = null,
    @b_2("startDate") val startDate: String? = null,
    @b_2("finalPaymentDate") val finalPaymentDate: String? = null,
    @b_2("frequencyId") val frequency: String? = null,
    @b_2("executionDate") val executionDate: String? = null,
    @b_2("regionCode") val regionCodeReferenceId: String? = null,
    @b_2("editTemplate") val editTemplate: Boolean? = null,
    @b_2("onlineTransactionTemplateId") val onlineTransactionTemplateId: String? = null,
    @b_2("loanPayment") val loanPayment: Boolean? = null,

    @b_2("commissionType") val commissionType: String? = null,
    @b_2("commissionAccountId") val commissionAccountId: String? = null,
    @b_2("inn") val inn: String? = null,
    @b_2("kpp") val kpp: String? = null,
    @b_2("correspondentAccount") val correspondentAccount: String? = null,
)
