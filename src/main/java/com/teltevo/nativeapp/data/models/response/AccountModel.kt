/*
 * Holds one account record parsed by Gson from the @SerializedName keys, and adapts it through
 * computed properties to several display, selection and settings interfaces. Most derived values
 * come from two places: the raw mAccountType string, mapped to an AccountType that picks titles,
 * icons and the list item kind, and liveValues, which supplies balances and the alias.
 * allowedTransfers turns the flags of accountCategory plus the currency into the transfer kinds
 * offered for the account. The model also travels through a Parcel, where the secondary
 * constructor reads fields back in the same order writeToParcel writes them and recurses into
 * linked accounts.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.constants.AccountType
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType
import com.teltevo.vtbarmenia.R

import api.Identifiable
import api.ItemType

import accountinfo.AccountData
import accountinfo.AccountBalanceInfo

import app.session.SessionManager

import settings.SettingItem

/**
 * equals, copy and toString come from the data class and cover these nineteen constructor fields,
 * while hashCode is written out by hand below over the same fields.
 */
data class AccountModel(
    @SerializedName("accountId") val accountId: String,
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("currencyCode") val currencyCode: String,
    @SerializedName("priority") var priority: Int?,
    @SerializedName("accountType") val mAccountType: String,
    @SerializedName("cardImage") val cardImage: CardImage?,
    @SerializedName("accountOwner") val accountOwner: String?,
    @SerializedName("accountCategory") val accountCategory: AccountCategory?,
    @SerializedName("accountCategoryDescription") val accountCategoryDescription: String,
    @SerializedName("liveValues") var liveValues: LiveValues,
    @SerializedName("bankCustomers") val bankCustomers: Set<BankCustomer>,
    @SerializedName("linkedAccounts") var linkedAccounts: List<AccountModel>,
    @SerializedName("disabled") val disabled: Boolean,
    @SerializedName("defaultAccountQuickPay") val defaultAccountQuickPay: Boolean?,
    @SerializedName("visible") val visible: Boolean,
    @SerializedName("cardType") var cardType: String?,
    @SerializedName("currencySymbol") var currencySymbol: String?,
    @SerializedName("linkAccountId") var linkedAccountId: String?,
    @SerializedName("isLinkAccount") var isLinkedAccount: Boolean
) : Parcelable, Identifiable, ItemType, AccountBalanceInfo,
    AccountData, SettingItem {

    /**
     * Kept outside the constructor, so it is not written to the parcel, Gson does not fill it
     * from JSON, and it is left out of equals, copy and toString.
     */
    var cardLinkedAccount: AccountModel? = null

    override val uniqueId: String
        get() = accountId

    private val availableBalance: Balance?
        get() = liveValues.availableBalance

    /**
     * Loans report their outstanding balance here and every other type reports the available one,
     * so callers get the figure that matters for that type from one property.
     */
    val secondaryBalance: Balance?
        get() = when (accountType) {
            AccountType.LOAN -> liveValues.outstandingBalance
            else -> liveValues.availableBalance
        }

    val currentBalance: Balance?
        get() = liveValues.currentBalance

    /**
     * Matches the enum names as case-sensitive substrings, checked in order: "VISA Gold" gives
     * VISA, "visa gold" gives null, and a string containing both "VISA" and "MC" gives VISA
     * because that branch is tested first.
     */
    val typeCard: CardTypes?
        get() = when {
            cardType?.contains(CardTypes.VISA.name) == true -> CardTypes.VISA
            cardType?.contains(CardTypes.MC.name) == true -> CardTypes.MC
            cardType?.contains(CardTypes.MIR.name) == true -> CardTypes.MIR
            else -> null
        }

    fun isBankCustomerAccount(): Boolean {
        // Throws IllegalStateException when the session singleton has not been created yet.
        check(SessionManager.instance != null) { "Must call init() method in your application" }
        // Ids are gathered into a set so each bank customer is looked up once instead of scanning
        // the whole list.
        val customerIds = SessionManager.instance.customers.map { it.id }.toSet()
        // True when one of the account's bank customers is selected in the session; an empty
        // bankCustomers set gives false.
        return bankCustomers.any { customerIds.contains(it.id) }
    }

    /**
     * A type string that byName cannot map, for example one the app does not know, falls back to
     * ALL, so the icon and title getters below then use the ALL entry.
     */
    val accountType: AccountType
        get() = AccountType.byName(mAccountType) ?: AccountType.ALL

    override val accountIcon: Int
        get() = accountType.drawable

    override val icon: Int?
        get() = accountType.drawable

    override val activeBigIcon: Int
        get() = accountType.colorfulDrawable

    override val disabledBigIcon: Int
        get() = accountType.greyedOutDrawable

    override val informationIcon: Int?
        get() = accountType.informationDrawable

    /**
     * An empty alias counts as missing: alias "" with number "123" gives "123"; the result is
     * still null when both are missing.
     */
    val displayAccountAliasOrNumber: String?
        get() = liveValues.alias.takeIf { it?.isNotEmpty() == true } ?: accountNumber

    /**
     * Cards show their raw cardType string, or an empty string when it is null, while the other
     * types show a localized resource title.
     */
    val accountTypeTitle: String
        get() = when (accountType) {
            AccountType.CARD -> cardType.orEmpty()
            AccountType.ACCOUNT -> VTBApp.getString(R.string.accounts)
            AccountType.LOAN -> VTBApp.getString(R.string.loans)
            AccountType.DEPOSIT -> VTBApp.getString(R.string.deposits)
            else -> VTBApp.getString(R.string.all)
        }

    /**
     * Built fresh on each read, in the order the checks run below; a null accountCategory gives an
     * empty list. Example: ownAccounts and swift true, currency "USD", gives BETWEEN_MY_ACCOUNTS,
     * DEPOSIT_REPLENISHMENT, DEPOSIT_WITHDRAWAL, INTERNATIONAL, with mobile-phone and budgetary
     * transfers added only for "AMD".
     */
    val allowedTransfers: List<TransferType>
        get() {
            return arrayListOf<TransferType>().apply {
                accountCategory?.let { accountCategory ->
                    if (accountCategory.ownAccounts) {
                        add(TransferType.BETWEEN_MY_ACCOUNTS)
                        add(TransferType.DEPOSIT_REPLENISHMENT)
                        add(TransferType.DEPOSIT_WITHDRAWAL)
                        if (currencyCode == "AMD") {
                            add(TransferType.TRANSFER_BY_MOBILE_PHONE)
                        }
                    }
                    if (accountCategory.otherAccounts) {
                        add(TransferType.WITHIN_BANK)
                        if (currencyCode == "AMD") {
                            add(TransferType.BUDGETARY)
                        }
                    }
                    if (accountCategory.localBanks) {
                        add(TransferType.LOCAL_BANKS)
                    }
                    if (accountCategory.swift) {
                        add(TransferType.INTERNATIONAL)
                    }
                    // billPayment, cardPayment and loan are nullable, so the == true test treats
                    // null the same as false.
                    if (accountCategory.billPayment == true) {
                        add(TransferType.BILL_PAYMENT)
                    }
                    if (accountCategory.cardPayment == true) {
                        add(TransferType.CARD_TO_CARD_PAYMENT)
                    }
                    if (accountCategory.loan == true) {
                        addAll(listOf(TransferType.LOAN_PAYMENT))
                    }
                }
            }
        }

    /**
     * Combines the fields in constructor order with the usual 31 multiplier, nulls counting as 0
     * and booleans as 1 or 0, so models that are equal under the data-class equals also hash
     * equally; cardLinkedAccount plays no part.
     */
    override fun hashCode(): Int {
        var result = accountId.hashCode()
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + mAccountType.hashCode()
        result = 31 * result + (cardImage?.hashCode() ?: 0)
        result = 31 * result + (accountOwner?.hashCode() ?: 0)
        result = 31 * result + (accountCategory?.hashCode() ?: 0)
        result = 31 * result + accountCategoryDescription.hashCode()
        result = 31 * result + liveValues.hashCode()
        result = 31 * result + bankCustomers.hashCode()
        result = 31 * result + linkedAccounts.hashCode()
        result = 31 * result + (if (disabled) 1 else 0)
        result = 31 * result + (defaultAccountQuickPay?.hashCode() ?: 0)
        result = 31 * result + (if (visible) 1 else 0)
        result = 31 * result + (cardType?.hashCode() ?: 0)
        result = 31 * result + (currencySymbol?.hashCode() ?: 0)
        result = 31 * result + (linkedAccountId?.hashCode() ?: 0)
        result = 31 * result + (if (isLinkedAccount) 1 else 0)
        return result
    }

    /**
     * Delegates to Object.clone, which makes a field-by-field shallow copy, so the copy shares
     * liveValues, linkedAccounts and bankCustomers with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override val id: String
        get() = accountId

    /**
     * Setting null stores Int.MAX_VALUE, so an order cleared to null reads back as Int.MAX_VALUE
     * rather than null.
     */
    override var order: Int?
        get() = priority
        set(order) {
            this.priority = order ?: Int.MAX_VALUE
        }

    /**
     * Only cards get the swipe item type; every other account type, including an unknown one
     * mapped to ALL, uses the general item.
     */
    override fun getItemType(): RecyclerViewItemType =
        if (accountType == AccountType.CARD) RecyclerViewItemType.CARD_SWIPE_ITEM else RecyclerViewItemType.GENERAL_ITEM

    override val value: String
        get() = accountNumber.orEmpty()

    /**
     * Falls back to the category description when both the alias and the account number are
     * missing, whereas name below falls back to an empty string.
     */
    override val title: String
        get() = displayAccountAliasOrNumber ?: accountCategoryDescription

    override val type: String
        get() = accountTypeTitle

    override val name: String
        get() = displayAccountAliasOrNumber.orEmpty()

    override val subtitle: String
        get() = accountNumber.orEmpty()

    /**
     * Formats the available amount at the selectAccountSubtitleSize dimension, giving an empty
     * string when either the balance or its amount is absent.
     */
    override val selectableBalance: CharSequence
        get() = availableBalance?.amount?.formatted(R.dimen.selectAccountSubtitleSize)
            ?: ""

    override val accountBalance: CharSequence
        get() = liveValues.availableBalance?.amount?.formatted() ?: ""

    /**
     * Gives the number alone, and the currency code comes separately from accountBalanceCurrency,
     * so a view can style the two parts differently.
     */
    override val accountBalanceValue: CharSequence
        get() = liveValues.availableBalance?.amount?.formattedWithoutCurrency() ?: ""

    override val accountBalanceCurrency: String?
        get() = liveValues.availableBalance?.amount?.currencyCode

    override val accountName: String
        get() = displayAccountAliasOrNumber ?: accountCategoryDescription

    override val accountDetails: String
        get() = accountNumber.orEmpty()

    // Always true whatever was set, and separate from the visible field read from JSON:
    // accounts are always shown, so the requested visibility is ignored.
    override var isVisible: Boolean
        get() = true
        set(visible) {}

    override val isButtonTransitionEnabled: Boolean
        get() = false

    /**
     * Reads values in exactly the order writeToParcel writes them, and any change to one side must
     * be mirrored in the other. Nullable objects are preceded by a 0/1 presence flag, collections
     * by their size, and booleans are stored as ints. The !! reads throw NullPointerException if a
     * non-null field arrives as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else CardImage.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else AccountCategory.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        LiveValues.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { BankCustomer.CREATOR.createFromParcel(parcel) }.toSet(),
        List(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * priority and defaultAccountQuickPay go through writeValue so that a null value survives the
     * round trip. Linked accounts are written recursively with this same method.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(accountNumber)
        parcel.writeString(currencyCode)
        parcel.writeValue(priority)
        parcel.writeString(mAccountType)
        parcel.writeInt(if (cardImage == null) 0 else 1)
        cardImage?.writeToParcel(parcel, flags)
        parcel.writeString(accountOwner)
        parcel.writeInt(if (accountCategory == null) 0 else 1)
        accountCategory?.writeToParcel(parcel, flags)
        parcel.writeString(accountCategoryDescription)
        liveValues.writeToParcel(parcel, flags)
        parcel.writeInt(bankCustomers.size)
        bankCustomers.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(linkedAccounts.size)
        linkedAccounts.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (disabled) 1 else 0)
        parcel.writeValue(defaultAccountQuickPay)
        parcel.writeInt(if (visible) 1 else 0)
        parcel.writeString(cardType)
        parcel.writeString(currencySymbol)
        parcel.writeString(linkedAccountId)
        parcel.writeInt(if (isLinkedAccount) 1 else 0)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable machinery
     * looks up; the constructor above also uses it to rebuild linked accounts.
     */
    companion object CREATOR : Parcelable.Creator<AccountModel> {
        override fun createFromParcel(parcel: Parcel): AccountModel = AccountModel(parcel)

        /**
         * The array starts filled with nulls, which the framework then populates.
         */
        override fun newArray(size: Int): Array<AccountModel?> = arrayOfNulls(size)
    }
}
