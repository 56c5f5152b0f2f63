/*
 * Models the body a client builds to save or edit a transfer template, to be turned into JSON by
 * Gson using the keys named in each SerializedName annotation. Nested Amount,
 * BeneficiaryInfoModel, SavedBeneficiaryModel and ValueModel objects are carried as sub-objects
 * under their own keys. Instances come from one of two constructors: the primary one, where
 * omitted fields take their null defaults, or a secondary one that takes every field explicitly
 * and hands them straight to the primary one. The class holds no logic or shared state beyond
 * these immutable values.
 */
package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount
import com.google.gson.annotations.SerializedName
/**
 * Request body for saving a transfer template; each SerializedName annotation gives the serialized key, which
 * differs from the property name in several places (transactionId is sent as onlineTransactionId,
 * values as dynamicFieldValues, frequency as frequencyId, regionCodeReferenceId as regionCode).
 * Only templateName is required; every other field defaults to null, so one class covers
 * own-account, beneficiary, phone, utility and scheduled transfers, and callers fill just the
 * fields their transfer type uses.
 */
data class SaveTransferTemplateRequest(

    @SerializedName("onlineTransactionId") val transactionId: String? = null,
    @SerializedName("templateName") val templateName: String,
    @SerializedName("fromAccountId") val fromAccountId: String? = null,
    @SerializedName("beneficiaryOnceOff") val beneficiaryOnceOff: BeneficiaryInfoModel? = null,
    @SerializedName("beneficiarySaved") val beneficiarySaved: SavedBeneficiaryModel? = null,

    @SerializedName("toAccountId") val toAccountId: String? = null,
    @SerializedName("amount") val amount: Amount? = null,
    @SerializedName("purpose") val purpose: String? = null,
    @SerializedName("negotiatedRate") val negotiatedRate: String? = null,

    @SerializedName("quickPay") val quickPay: Boolean? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,

    @SerializedName("destination") val destination: String? = null,
    @SerializedName("voCode") val voCode: String? = null,
    @SerializedName("infoToRecipient") val infoToRecipient: String? = null,

    @SerializedName("dynamicFieldValues") val values: List<ValueModel>? = null,
    @SerializedName("recurringAmountType") val recurringAmountType: String? = null,

    @SerializedName("payOption") val payOption: String? = null,
    @SerializedName("utilityCompanyId") val utilityCompanyId: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("finalPaymentDate") val finalPaymentDate: String? = null,
    @SerializedName("frequencyId") val frequency: String? = null,
    @SerializedName("executionDate") val executionDate: String? = null,
    @SerializedName("regionCode") val regionCodeReferenceId: String? = null,
    @SerializedName("editTemplate") val editTemplate: Boolean? = null,
    @SerializedName("onlineTransactionTemplateId") val onlineTransactionTemplateId: String? = null,
    @SerializedName("loanPayment") val loanPayment: Boolean? = null,

    @SerializedName("commissionType") val commissionType: String? = null,
    @SerializedName("commissionAccountId") val commissionAccountId: String? = null,
    @SerializedName("inn") val inn: String? = null,
    @SerializedName("kpp") val kpp: String? = null,
    @SerializedName("correspondentAccount") val correspondentAccount: String? = null,
) {

    // Takes all thirty-one properties in the primary constructor's order, followed by two extra
    // parameters that are accepted and then ignored, and forwards the first thirty-one unchanged
    // to the primary constructor. Because the mask and marker are never read, no property falls
    // back to its default here: a null argument is stored as null, and a non-null one is stored as
    // given, whatever mask is passed. For example, calls with defaultsMask 0 and defaultsMask -1
    // but the same other arguments build equal objects. Since each argument is positional and many
    // share the String? type, swapping two of them compiles without error, so keep the order
    // aligned with the primary constructor.
    constructor(
        transactionId: String?, templateName: String, fromAccountId: String?, beneficiaryOnceOff: BeneficiaryInfoModel?,
        beneficiarySaved: SavedBeneficiaryModel?, toAccountId: String?, amount: Amount?, purpose: String?,
        negotiatedRate: String?, quickPay: Boolean?, phoneNumber: String?, destination: String?, voCode: String?,
        infoToRecipient: String?, values: List<ValueModel>?, recurringAmountType: String?, payOption: String?,
        utilityCompanyId: String?, startDate: String?, finalPaymentDate: String?, frequency: String?,
        executionDate: String?, regionCodeReferenceId: String?, editTemplate: Boolean?,
        onlineTransactionTemplateId: String?, loanPayment: Boolean?, commissionType: String?,
        commissionAccountId: String?, inn: String?, kpp: String?, correspondentAccount: String?,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        transactionId, templateName, fromAccountId, beneficiaryOnceOff, beneficiarySaved, toAccountId, amount, purpose,
        negotiatedRate, quickPay, phoneNumber, destination, voCode, infoToRecipient, values, recurringAmountType,
        payOption, utilityCompanyId, startDate, finalPaymentDate, frequency, executionDate, regionCodeReferenceId,
        editTemplate, onlineTransactionTemplateId, loanPayment, commissionType, commissionAccountId, inn, kpp,
        correspondentAccount
    )
}
