/*
 * Declares, as one Retrofit interface, the backend HTTP endpoints the app calls: system
 * configuration, device activation and login, accounts and statements, transfers and payments,
 * templates, settings, messages and self-registration. Retrofit builds the implementation at
 * runtime, and each method only returns a Call. No request goes out until the caller runs execute
 * or enqueue on that Call. Almost every POST body is a BaseRequest wrapping an endpoint-specific
 * model, and every reply is parsed into ApiResponse around the endpoint's payload type. Most
 * methods tag the request with an x-functionality-code header, either fixed by a @Headers
 * annotation or supplied by the caller through a @Header parameter.
 */
package com.teltevo.nativeapp.retrofit

import com.teltevo.nativeapp.data.models.requests.AccountsRequest
import com.teltevo.nativeapp.data.models.requests.ActivateRequest
import com.teltevo.nativeapp.data.models.requests.ActivityRequest
import com.teltevo.nativeapp.data.models.requests.AmendDepositTransferRequest
import com.teltevo.nativeapp.data.models.requests.AmendStandingOrderRequest
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.BeneficiaryValidationRequest
import com.teltevo.nativeapp.data.models.requests.BudgetRequest
import com.teltevo.nativeapp.data.models.requests.QuaroFenRequest
import com.teltevo.nativeapp.data.models.requests.CancelStandingOrderRequest
import com.teltevo.nativeapp.data.models.requests.CancelTransactionRequest
import com.teltevo.nativeapp.data.models.requests.CardToCardRequest
import com.teltevo.nativeapp.data.models.requests.ChangeAliasRequest
import com.teltevo.nativeapp.data.models.requests.ChangePasswordRequest
import com.teltevo.nativeapp.data.models.requests.ChangePinRequest
import com.teltevo.nativeapp.data.models.requests.ChangeProfilePictureRequest
import com.teltevo.nativeapp.data.models.requests.DashboardRequest
import com.teltevo.nativeapp.data.models.requests.DeactivateDeviceRequest
import com.teltevo.nativeapp.data.models.requests.EditAlertRequest
import com.teltevo.nativeapp.data.models.requests.EditShortcutsRequest
import com.teltevo.nativeapp.data.models.requests.FinancialEventsRequest
import com.teltevo.nativeapp.data.models.requests.FirebaseRequest
import com.teltevo.nativeapp.data.models.requests.GroupPaymentTransferRequest
import com.teltevo.nativeapp.data.models.requests.LoadGroupPaymentRequest
import com.teltevo.nativeapp.data.models.requests.LoanPaymentRequest
import com.teltevo.nativeapp.data.models.requests.LoginOTPRequest
import com.teltevo.nativeapp.data.models.requests.LoginRequest
import com.teltevo.nativeapp.data.models.requests.OtherBankLoanPaymentRequest
import com.teltevo.nativeapp.data.models.requests.PendingAuthorizationActionRequest
import com.teltevo.nativeapp.data.models.requests.PendingAuthorizationsRequest
import com.teltevo.nativeapp.data.models.requests.PermitBiometricsLoginRequest
import com.teltevo.nativeapp.data.models.requests.QuickPayDefaultAccountRequest
import com.teltevo.nativeapp.data.models.requests.QuickPayTransferRequest
import com.teltevo.nativeapp.data.models.requests.RegistrationConfirmRequest
import com.teltevo.nativeapp.data.models.requests.RegistrationRequest
import com.teltevo.nativeapp.data.models.requests.RegistrationValidateRequest
import com.teltevo.nativeapp.data.models.requests.RepeatTransactionRequest
import com.teltevo.nativeapp.data.models.requests.SaveAsTemplateRequest
import com.teltevo.nativeapp.data.models.requests.SaveGroupChangesRequest
import com.teltevo.nativeapp.data.models.requests.SaveMyProductsRequest
import com.teltevo.nativeapp.data.models.requests.SaveTransferTemplateRequest
import com.teltevo.nativeapp.data.models.requests.ScaRequest
import com.teltevo.nativeapp.data.models.requests.SearchBicRequest
import com.teltevo.nativeapp.data.models.requests.SetUpBudgetRequest
import com.teltevo.nativeapp.data.models.requests.SetUpGoalRequest
import com.teltevo.nativeapp.data.models.requests.SetUpSecurityQuestionsRequest
import com.teltevo.nativeapp.data.models.requests.TemplatesRequest
import com.teltevo.nativeapp.data.models.requests.TransactionHistoryRequest
import com.teltevo.nativeapp.data.models.requests.TransferBetweenMyAccountRequest
import com.teltevo.nativeapp.data.models.requests.TransferBudgetaryRequest
import com.teltevo.nativeapp.data.models.requests.TransferExportRequest
import com.teltevo.nativeapp.data.models.requests.TransferInternationalRequest
import com.teltevo.nativeapp.data.models.requests.TransferLocalBanksRequest
import com.teltevo.nativeapp.data.models.requests.TransferWithinBankRequest
import com.teltevo.nativeapp.data.models.requests.UserDetailsRequest
import com.teltevo.nativeapp.data.models.requests.UtilityBillPaymentDebtRequest
import com.teltevo.nativeapp.data.models.requests.UtilityBillPaymentRequest
import com.teltevo.nativeapp.data.models.requests.ValidatePinRequest
import com.teltevo.nativeapp.data.models.requests.ValidateUserRequest
import com.teltevo.nativeapp.data.models.response.AccountDetailsResponse
import com.teltevo.nativeapp.data.models.response.AccountsResponse
import com.teltevo.nativeapp.data.models.response.ActivationModel
import com.teltevo.nativeapp.data.models.response.ActivitiesResponse
import com.teltevo.nativeapp.data.models.response.AlertsResponse
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.AppConfigurationsModel
import com.teltevo.nativeapp.data.models.response.BankCustomerResponse
import com.teltevo.nativeapp.data.models.response.BankInfoResponse
import com.teltevo.nativeapp.data.models.response.BeneficiariesResponse
import com.teltevo.nativeapp.data.models.response.BeneficiaryValidationResponse
import com.teltevo.nativeapp.data.models.response.BicCountriesResponse
import com.teltevo.nativeapp.data.models.response.BudgetResponse
import com.teltevo.nativeapp.data.models.response.CallbackTimeSlotsResponse
import com.teltevo.nativeapp.data.models.response.ChangePinResponse
import com.teltevo.nativeapp.data.models.response.DashboardResponse
import com.teltevo.nativeapp.data.models.response.EstatementFileResponse
import com.teltevo.nativeapp.data.models.response.FentetixResponse
import com.teltevo.nativeapp.data.models.response.ExchangeRatesResponse
import com.teltevo.nativeapp.data.models.response.ExpenseCategoriesResponse
import com.teltevo.nativeapp.data.models.response.ExpensesResponse
import com.teltevo.nativeapp.data.models.response.FinancialEventsResponse
import com.teltevo.nativeapp.data.models.response.ForceMessageResponse
import com.teltevo.nativeapp.data.models.response.GoalsResponse
import com.teltevo.nativeapp.data.models.response.GroupPaymentTemplateResponse
import com.teltevo.nativeapp.data.models.response.GroupPaymentTransferResponse
import com.teltevo.nativeapp.data.models.response.GroupPaymentsResponse
import com.teltevo.nativeapp.data.models.response.LoadGroupPaymentResponse
import com.teltevo.nativeapp.data.models.response.LoanScheduleResponse
import com.teltevo.nativeapp.data.models.response.LocatorResponse
import com.teltevo.nativeapp.data.models.response.LoginResponse
import com.teltevo.nativeapp.data.models.response.LoyaltyPointsResponse
import com.teltevo.nativeapp.data.models.response.MyProductsResponse
import com.teltevo.nativeapp.data.models.response.PendingAuthorizationActionResponse
import com.teltevo.nativeapp.data.models.response.PendingAuthorizationResponse
import com.teltevo.nativeapp.data.models.response.PermitBiometricsLoginResponse
import com.teltevo.nativeapp.data.models.response.RegistrationResponse
import com.teltevo.nativeapp.data.models.response.RegistrationValidateResponse
import com.teltevo.nativeapp.data.models.response.RepeatTransactionResponse
import com.teltevo.nativeapp.data.models.response.SaveTemplateResponse
import com.teltevo.nativeapp.data.models.response.ScaResponse
import com.teltevo.nativeapp.data.models.response.ScheduledTransactionResponse
import com.teltevo.nativeapp.data.models.response.SearchBicResponse
import com.teltevo.nativeapp.data.models.response.SecurityQuestionsResponse
import com.teltevo.nativeapp.data.models.response.ShortcutsResponse
import com.teltevo.nativeapp.data.models.response.SystemConfigModel
import com.teltevo.nativeapp.data.models.response.SystemReferenceResponse
import com.teltevo.nativeapp.data.models.response.TemplateInfoResponse
import com.teltevo.nativeapp.data.models.response.TemplatesResponse
import com.teltevo.nativeapp.data.models.response.TransactionsResponse
import com.teltevo.nativeapp.data.models.response.TransferExportResponse
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.data.models.response.UserDetailsResponse
import com.teltevo.nativeapp.data.models.response.UtilityBillPaymentDebtResponse
import com.teltevo.nativeapp.data.models.response.UtilityCompaniesResponse
import com.teltevo.nativeapp.data.models.response.UtilityCompanyFieldsResponse
import com.teltevo.nativeapp.data.models.response.ValidatePinResponse
import com.teltevo.nativeapp.data.models.response.WelcomeMessagesResponse
import com.teltevo.nativeapp.data.models.response.WidgetSettings
import com.teltevo.nativeapp.data.models.response.WidgetSettingsRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import messages.MessagesActionRequest
import messages.MessagesResponse
import messages.NewMessageRequest

/**
 * The interface holds no state, so one Retrofit-created instance can serve every call. Paths have
 * no leading slash, so each one resolves against the configured base URL, and any path segments of
 * that base URL are kept only if it ends with a slash. A returned Call can run only once; retrying
 * the same request needs clone().
 */
interface NettellerWebService {

    /**
     * Declares no functionality-code header. If the caller omits version, Kotlin fills in the
     * fixed default before the Retrofit proxy sees the call, so the version query parameter is
     * always sent.
     */
    @GET("systemTools/configuration")
    fun getSystemConfiguration(@Query("version") version:String = "1.7.56"): Call<ApiResponse<SystemConfigModel>>

    /**
     * referenceType is URL-encoded into the path, so a value containing "/" is sent as %2F and
     * stays a single segment. This method declares no functionality-code header.
     */
    @GET("systemTools/references/{referenceType}")
    fun getSystemReference(@Path("referenceType") referenceType: String): Call<ApiResponse<SystemReferenceResponse>>

    /**
     * validateUser, activate and validatePin all carry the same fixed functionality code, while
     * each step parses its reply into a different payload model.
     */
    @POST("activate/validateUser")
    @Headers("x-functionality-code: FUNC019")
    fun validateUser(@Body request: BaseRequest<ValidateUserRequest>)
        : Call<ApiResponse<AppConfigurationsModel>>

    @POST("activate")
    @Headers("x-functionality-code: FUNC019")
    fun activate(@Body request: BaseRequest<ActivateRequest>)
        : Call<ApiResponse<ActivationModel>>

    @POST("authenticate/validatePin")
    @Headers("x-functionality-code: FUNC019")
    fun validatePin(@Body request: BaseRequest<ValidatePinRequest>)
        : Call<ApiResponse<ValidatePinResponse>>

    /**
     * Unlike the authentication calls around it, this method declares no x-functionality-code
     * header.
     */
    @POST("biometrics")
    fun permitBiometrics(@Body request: BaseRequest<PermitBiometricsLoginRequest>)
        : Call<ApiResponse<PermitBiometricsLoginResponse>>

    /**
     * The payload type is nullable, so a reply that parses successfully may still hold no
     * SecurityQuestionsResponse, and callers must handle null.
     */
    @GET("user/securityQuestions")
    @Headers("x-functionality-code: FUNC021")
    fun getSecurityQuestions(): Call<ApiResponse<SecurityQuestionsResponse?>>

    /**
     * Uses the same fixed code as getSecurityQuestions. The payload is Any?, so no model class is
     * bound to the reply data, and callers can rely only on what ApiResponse itself exposes.
     */
    @POST("user/securityQuestions/setUp")
    @Headers("x-functionality-code: FUNC021")
    fun setUpSecurityQuestions(@Body request: BaseRequest<SetUpSecurityQuestionsRequest>)
    :Call<ApiResponse<Any?>>

    /**
     * Shares its fixed functionality code with loginOTP at the end of the interface.
     */
    @POST("authenticate/login")
    @Headers("x-functionality-code: FUNC007")
    fun login(@Body request: BaseRequest<LoginRequest>): Call<ApiResponse<LoginResponse>>

    @GET("user/bankCustomers")
    @Headers("x-functionality-code: FUNC047")
    fun getBankCustomers(): Call<ApiResponse<BankCustomerResponse>>

    @Headers("x-functionality-code: FUNC008")
    @POST("user/dashboard")
    fun getDashboard(@Body request: BaseRequest<DashboardRequest>): Call<ApiResponse<DashboardResponse>>

    /**
     * getAllAccounts and accounts send the same body type and parse the same reply type; only the
     * path differs. The functionality code is a parameter, so the caller decides which code each
     * request carries.
     */
    @POST("customerAccounts/products")
    fun getAllAccounts(
        @Header("x-functionality-code")functionalityCode: String ,
        @Body body: BaseRequest<AccountsRequest>): Call<ApiResponse<AccountsResponse>>

    @POST("customerAccounts/accounts")
    fun accounts(
        @Header("x-functionality-code")functionalityCode: String ,
        @Body body: BaseRequest<AccountsRequest>): Call<ApiResponse<AccountsResponse>>

    @GET("customerAccounts/accountDetails/{accountId}")
    @Headers("x-functionality-code: FUNC002")
    fun accountDetails(@Path(value = "accountId") accountId: String?): Call<ApiResponse<AccountDetailsResponse>>

    /**
     * Statement data is requested by POST to transactionHistory. The filter travels in the body
     * rather than in query parameters.
     */
    @POST("customerAccounts/transactionHistory")
    @Headers("x-functionality-code: FUNC012")
    fun accountStatement(@Body request: BaseRequest<TransactionHistoryRequest>):
            Call<ApiResponse<TransactionsResponse>>

    @GET("beneficiaries")
    fun getBeneficiaries(@Header("x-functionality-code")functionalityCode: String,
                         @Query("fromAccountId") fromAccountId: String,
                         @Query("bankCustomer") bankCustomer: String? = null):
            Call<ApiResponse<BeneficiariesResponse>>

    /**
     * Combines a fixed header with an optional parameter header of the same name. With the default
     * null, Retrofit skips the parameter header and only the fixed value is sent. A non-null value
     * is added as a second header of that name rather than replacing the fixed one.
     */
    @GET("systemTools/exchangeRatesInfo")
    @Headers("x-functionality-code: FUNC014")
    fun exchangeRatesInfo(@Header("x-functionality-code")functionalityCode: String? = null): Call<ApiResponse<ExchangeRatesResponse>>

    /**
     * transferType is sent as a query parameter, the same way searchBic takes it. This method
     * carries the same fixed code as transferInternational.
     */
    @GET("transfer/bicCountries")
    @Headers("x-functionality-code: FUNC004")
    fun getBicCountries(@Query("transferType") transferType: String):
            Call<ApiResponse<BicCountriesResponse>>

    /**
     * Each transfer kind here has its own path and fixed code, but transferWithinBank,
     * transferBetweenOwnAccounts, transferInternational and transferLocalBanks all parse into
     * TransferResponse, so result handling can be shared.
     */
    @POST("transfer/betweenBankAccounts")
    @Headers("x-functionality-code: FUNC003")
    fun transferWithinBank(@Body request: BaseRequest<TransferWithinBankRequest>):
            Call<ApiResponse<TransferResponse>>

    @POST("transfer/betweenOwnAccounts")
    @Headers("x-functionality-code: FUNC027")
    fun transferBetweenOwnAccounts(@Body request: BaseRequest<TransferBetweenMyAccountRequest>):
            Call<ApiResponse<TransferResponse>>

    /**
     * The code comes from the caller, so this one method serves confirmation exports under
     * whatever functionality code is passed.
     */
    @POST("transfer/exportConfirmationData")
    fun exportTransfer(@Header("x-functionality-code")functionalityCode: String,
                       @Body request: BaseRequest<TransferExportRequest>):
            Call<ApiResponse<TransferExportResponse>>

    @POST("transfer/swiftTransfer")
    @Headers("x-functionality-code: FUNC004")
    fun transferInternational(@Body request: BaseRequest<TransferInternationalRequest>):
            Call<ApiResponse<TransferResponse>>

    @POST("transfer/otherLocalBanks")
    @Headers("x-functionality-code: FUNC036")
    fun transferLocalBanks(@Body request: BaseRequest<TransferLocalBanksRequest>):
            Call<ApiResponse<TransferResponse>>

    /**
     * Declares no functionality-code header. The payload is typed only as Any, so no model class
     * is bound to the reply.
     */
    @POST("systemTools/firebaseToken")
    fun firebaseToken(@Body request: BaseRequest<FirebaseRequest>):
            Call<ApiResponse<Any>>

    /**
     * Although its name says get, the template list is fetched by POST because the filter travels
     * in the body. The template methods below share this fixed code.
     */
    @POST("templates")
    @Headers("x-functionality-code: FUNC017")
    fun getTemplates(@Body request: BaseRequest<TemplatesRequest>): Call<ApiResponse<TemplatesResponse>>

    /**
     * templateId is URL-encoded into the path and must not be null.
     */
    @GET("templates/{templateId}")
    @Headers("x-functionality-code: FUNC017")
    fun getTemplateInfo(@Path("templateId") templateId: String): Call<ApiResponse<TemplateInfoResponse>>

    /**
     * The functionality code is supplied per call, unlike most fixed-code methods.
     */
    @POST("beneficiaries/validate")
    fun validateBeneficiary(@Header("x-functionality-code") functionalityCode: String,
                            @Body request: BaseRequest<BeneficiaryValidationRequest>):
            Call<ApiResponse<BeneficiaryValidationResponse>>

    /**
     * Carries the same fixed code as getDashboard.
     */
    @GET("messages/welcomeMessages")
    @Headers("x-functionality-code: FUNC008")
    fun getWelcomeMessages():
            Call<ApiResponse<WelcomeMessagesResponse>>

    /**
     * Reading and saving widget settings share one code, and both parse their reply into
     * WidgetSettings.
     */
    @GET("settings/widgets")
    @Headers("x-functionality-code: FUNC010")
    fun getWidgetSettings():
            Call<ApiResponse<WidgetSettings>>

    @POST("settings/widgets/edit")
    @Headers("x-functionality-code: FUNC010")
    fun saveWidgetSettingsChanges(@Body request: BaseRequest<WidgetSettingsRequest>):
            Call<ApiResponse<WidgetSettings>>

    /**
     * getAlerts and editAlert use the same "alerts" path and differ only by HTTP method. Both
     * return AlertsResponse.
     */
    @GET("alerts")
    @Headers("x-functionality-code: FUNC028")
    fun getAlerts(): Call<ApiResponse<AlertsResponse>>

    /**
     * Two save-template endpoints exist. This one uses a fixed code, while saveTransferTemplate
     * takes the code from the caller; both parse into SaveTemplateResponse.
     */
    @POST("templates/saveTemplate")
    @Headers("x-functionality-code: FUNC017")
    fun saveAsTemplate(@Body request: BaseRequest<SaveAsTemplateRequest>): Call<ApiResponse<SaveTemplateResponse>>

    @POST("transfer/saveTemplate")
    fun saveTransferTemplate(@Header("x-functionality-code") functionalityCode: String,
                             @Body request: BaseRequest<SaveTransferTemplateRequest>):
            Call<ApiResponse<SaveTemplateResponse>>

    /**
     * The DELETE carries only the id in the path and no body. The reply is parsed as
     * ApiResponse<Any>.
     */
    @DELETE("templates/delete/{templateId}")
    @Headers("x-functionality-code: FUNC017")
    fun deleteTemplate(@Path(value = "templateId") templateId: String): Call<ApiResponse<Any>>

    /**
     * Shares its fixed code with setUpBudget.
     */
    @Headers("x-functionality-code: FUNC011")
    @POST("manager/budget")
    fun getBudgetInfo(@Body request: BaseRequest<BudgetRequest>): Call<ApiResponse<BudgetResponse>>

    /**
     * The two expense methods share one fixed code.
     */
    @Headers("x-functionality-code: FUNC001")
    @GET("manager/expenseCategories")
    fun getExpenseCategories(): Call<ApiResponse<ExpenseCategoriesResponse>>

    /**
     * Every query value is nullable, and Retrofit drops each null one. Passing only accountId "X"
     * requests manager/expense?accountId=X. Date strings are sent as given, URL-encoded, with no
     * formatting applied here.
     */
    @Headers("x-functionality-code: FUNC001")
    @GET("manager/expense")
    fun getExpenses(@Query("accountId") accountId: String?,
                    @Query("fromDate") fromDate: String?,
                    @Query("toDate") toDate: String?):
    Call<ApiResponse<ExpensesResponse>>

    /**
     * The picture data travels inside the body model. The reply is typed Any, so only ApiResponse
     * itself carries usable data.
     */
    @Headers("x-functionality-code: FUNC032")
    @POST("settings/uploadImage")
    fun changeProfilePicture(@Body request: BaseRequest<ChangeProfilePictureRequest>):
    Call<ApiResponse<Any>>

    /**
     * The activity list is a POST. Cancelling and repeating activities use subpaths of this
     * endpoint under different codes.
     */
    @Headers("x-functionality-code: FUNC018")
    @POST("onlineTransactions/activity")
    fun getActivities(@Body request: BaseRequest<ActivityRequest>):
    Call<ApiResponse<ActivitiesResponse>>

    /**
     * Amending and cancelling a standing order share one code with getStandingOrders. Both parse
     * into TransferResponse, like the transfers.
     */
    @Headers("x-functionality-code: FUNC022")
    @POST("standingOrders/amend")
    fun amendStandingOrder(@Body request: BaseRequest<AmendStandingOrderRequest>):
    Call<ApiResponse<TransferResponse>>

    @Headers("x-functionality-code: FUNC022")
    @POST("standingOrders/cancel")
    fun cancelStandingOrder(@Body request: BaseRequest<CancelStandingOrderRequest>):
    Call<ApiResponse<TransferResponse>>

    /**
     * accountId is a non-null query parameter, so it is always present in the URL.
     */
    @Headers("x-functionality-code: FUNC016")
    @GET("customerAccounts/loanSchedule")
    fun getLoanSchedule(@Query(value = "accountId") accountId: String): Call<ApiResponse<LoanScheduleResponse>>

    /**
     * The three quaroFen methods share one fixed code.
     */
    @Headers("x-functionality-code: FUNC053")
    @GET("quaroFen")
    fun getBankInformation(): Call<ApiResponse<BankInfoResponse>>

    /**
     * The date is placed in the path and URL-encoded, so a value containing "/" stays one segment
     * as %2F. Its format is set by the caller.
     */
    @Headers("x-functionality-code: FUNC053")
    @GET("quaroFen/getAvailableTimeSlots/{selectedUserDate}")
    fun getCallbackTimeslots(@Path(value = "selectedUserDate") date: String):
    Call<ApiResponse<CallbackTimeSlotsResponse>>

    @Headers("x-functionality-code: FUNC053")
    @POST("quaroFen/requestBooking")
    fun callbackRequestBooking(@Body request: BaseRequest<QuaroFenRequest>):
    Call<ApiResponse<Any>>

    /**
     * The payload is Any?, so callers look only at ApiResponse for the outcome.
     */
    @POST("settings/changePassword")
    @Headers("x-functionality-code: FUNC030")
    fun changePassword(@Body request: BaseRequest<ChangePasswordRequest>):
    Call<ApiResponse<Any?>>

    @POST("settings/changePin")
    @Headers("x-functionality-code: FUNC013")
    fun changePin(@Body request: BaseRequest<ChangePinRequest>):
    Call<ApiResponse<ChangePinResponse>>

    /**
     * User details are requested by POST, with the parameters carried in the body.
     */
    @POST("user/details")
    @Headers("x-functionality-code: FUNC033")
    fun getUserDetails(@Body request: BaseRequest<UserDetailsRequest>):
    Call<ApiResponse<UserDetailsResponse>>

    /**
     * Every groupPayments method carries the same fixed code. Saving changes, transferring and
     * loading all post BaseRequest bodies.
     */
    @Headers("x-functionality-code: FUNC039")
    @POST("groupPayments/saveGroupChanges")
    fun saveGroupChanges(@Body request: BaseRequest<SaveGroupChangesRequest>):
    Call<ApiResponse<Any>>

    @Headers("x-functionality-code: FUNC039")
    @POST("groupPayments/transfer")
    fun groupPaymentTransfer(@Body request: BaseRequest<GroupPaymentTransferRequest>):
    Call<ApiResponse<GroupPaymentTransferResponse>>

    @Headers("x-functionality-code: FUNC039")
    @POST("groupPayments/loadGroupPayment")
    fun loadGroupPayment(@Body request: BaseRequest<LoadGroupPaymentRequest>):
    Call<ApiResponse<LoadGroupPaymentResponse>>

    /**
     * Fetches the whole list, while getGroupPayment fetches one entry by an id placed in the path.
     */
    @Headers("x-functionality-code: FUNC039")
    @GET("groupPayments")
    fun getAllGroupPayments(): Call<ApiResponse<GroupPaymentsResponse>>

    @Headers("x-functionality-code: FUNC039")
    @GET("groupPayments/{groupId}")
    fun getGroupPayment(@Path(value = "groupId") groupId: String):
    Call<ApiResponse<GroupPaymentTemplateResponse>>

    /**
     * Deletes by path id with no body, mirroring deleteTemplate.
     */
    @DELETE("groupPayments/delete/{groupId}")
    @Headers("x-functionality-code: FUNC039")
    fun deleteGroupPayment(@Path(value = "groupId") groupId: String): Call<ApiResponse<Any>>

    /**
     * Reading and saving products share one code, and the save also returns MyProductsResponse.
     */
    @GET("settings/myProducts")
    @Headers("x-functionality-code: FUNC006")
    fun getMyProducts(): Call<ApiResponse<MyProductsResponse>>

    @POST("settings/myProducts/edit")
    @Headers("x-functionality-code: FUNC006")
    fun saveMyProducts(@Body request: BaseRequest<SaveMyProductsRequest>):
    Call<ApiResponse<MyProductsResponse>>

    @Headers("x-functionality-code: FUNC028")
    @POST("alerts")
    fun editAlert(@Body request: BaseRequest<EditAlertRequest>):
    Call<ApiResponse<AlertsResponse>>

    /**
     * Card-to-card payment parses into the shared TransferResponse.
     */
    @Headers("x-functionality-code: FUNC037")
    @POST("transfer/cardToCardPayment")
    fun paymentCardToCard(@Body request: BaseRequest<CardToCardRequest>):
    Call<ApiResponse<TransferResponse>>

    @Headers("x-functionality-code: FUNC023")
    @POST("manager/financialEvents")
    fun getFinancialEvents(@Body request: BaseRequest<FinancialEventsRequest>): Call<ApiResponse<FinancialEventsResponse>>

    /**
     * startRegistration, registrationValidate and registrationConfirm share one fixed code. This
     * interface does not enforce the order in which they are called.
     */
    @Headers("x-functionality-code: FUNC040")
    @POST("selfRegistration")
    fun startRegistration(@Body request: BaseRequest<RegistrationRequest>): Call<ApiResponse<RegistrationResponse>>

    @Headers("x-functionality-code: FUNC040")
    @POST("selfRegistration/validate")
    fun registrationValidate(@Body request: BaseRequest<RegistrationValidateRequest>): Call<ApiResponse<RegistrationValidateResponse>>

    @Headers("x-functionality-code: FUNC040")
    @POST("selfRegistration/confirm")
    fun registrationConfirm(@Body request: BaseRequest<RegistrationConfirmRequest>): Call<ApiResponse<Any>>

    /**
     * The billPayment methods carry the same fixed code as the groupPayments methods.
     */
    @Headers("x-functionality-code: FUNC039")
    @GET("billPayment/utilityCompanies")
    fun getUtilityCompanies(): Call<ApiResponse<UtilityCompaniesResponse>>

    /**
     * utilityCompanyId is URL-encoded into the path and must not be null.
     */
    @Headers("x-functionality-code: FUNC039")
    @GET("billPayment/utilityCompanyFields/{utilityCompanyId}")
    fun getUtilityCompanyFields(@Path(value = "utilityCompanyId") utilityCompanyId: String):
    Call<ApiResponse<UtilityCompanyFieldsResponse>>

    @Headers("x-functionality-code: FUNC011")
    @POST("manager/budget/setup")
    fun setUpBudget(@Body request: BaseRequest<SetUpBudgetRequest>):
   Call<ApiResponse<Any>>

    /**
     * utilityBillPayment parses into TransferResponse, while utilityBillPaymentDebt has its own
     * response model.
     */
    @Headers("x-functionality-code: FUNC039")
    @POST("billPayment/utilityBillPayment")
    fun utilityBillPayment(@Body request: BaseRequest<UtilityBillPaymentRequest>):
    Call<ApiResponse<TransferResponse>>

    @Headers("x-functionality-code: FUNC039")
    @POST("billPayment/utilityBillPaymentDebt")
    fun utilityBillPaymentDebt(@Body request: BaseRequest<UtilityBillPaymentDebtRequest>):
    Call<ApiResponse<UtilityBillPaymentDebtResponse>>

    /**
     * Sends transferType as a URL query parameter and the search criteria as the body in the same
     * POST.
     */
    @Headers("x-functionality-code: FUNC041")
    @POST("transfer/searchBic")
    fun searchBic(
        @Query("transferType") transferType: String,
        @Body request: BaseRequest<SearchBicRequest>):
            Call<ApiResponse<SearchBicResponse>>

    /**
     * Editing and reading shortcuts share one code, and both parse into ShortcutsResponse.
     */
    @Headers("x-functionality-code: FUNC029")
    @POST("settings/shortcuts/edit")
    fun editShortcuts(@Body body: BaseRequest<EditShortcutsRequest>): Call<ApiResponse<ShortcutsResponse>>

    @Headers("x-functionality-code: FUNC029")
    @GET("settings/shortcuts")
    fun getShortcuts(): Call<ApiResponse<ShortcutsResponse>>

    /**
     * Listing pending authorizations and acting on one share this fixed code.
     */
    @Headers("x-functionality-code: FUNC015")
    @POST("onlineTransactions/pendingAuthorizations")
    fun getPendingAuthorizations(@Body body: BaseRequest<PendingAuthorizationsRequest>):
    Call<ApiResponse<PendingAuthorizationResponse>>

    /**
     * Declares no functionality-code header.
     */
    @POST("sca")
    fun createSca(@Body body: BaseRequest<ScaRequest>):
            Call<ApiResponse<ScaResponse>>

    /**
     * accountId goes into the path URL-encoded. This method uses the same code as the
     * standing-order amend and cancel methods.
     */
    @Headers("x-functionality-code: FUNC022")
    @GET("standingOrders/{accountId}")
    fun getStandingOrders(@Path(value = "accountId") accountId: String): Call<ApiResponse<ScheduledTransactionResponse>>

    @Headers("x-functionality-code: FUNC005")
    @POST("messages/acceptForcedMessages")
    fun acceptForceMessages(): Call<ApiResponse<Any>>

    @Headers("x-functionality-code: FUNC005")
    @GET("messages/getForcedMessages")
    fun getForcedMessages(): Call<ApiResponse<ForceMessageResponse>>

    @Headers("x-functionality-code: FUNC044")
    @GET("user/loyaltyPoints")
    fun getLoyaltyBalance(): Call<ApiResponse<LoyaltyPointsResponse>>

    /**
     * messageType is a required query parameter. The customerMessages methods share one fixed
     * code.
     */
    @Headers("x-functionality-code: FUNC026")
    @GET("customerMessages")
    fun getMessages(@Query("messageType") messageType: String): Call<ApiResponse<MessagesResponse>>

    @Headers("x-functionality-code: FUNC026")
    @POST("customerMessages/action")
    fun messageAction(@Body body: BaseRequest<MessagesActionRequest>): Call<ApiResponse<Any>>

    @Headers("x-functionality-code: FUNC026")
    @POST("customerMessages/send")
    fun sendMessage(@Body body: BaseRequest<NewMessageRequest>): Call<ApiResponse<Any>>

    /**
     * Declares no functionality-code header.
     */
    @POST("systemTools/deactivateDevice")
    fun deactivateDevice(@Body body: BaseRequest<DeactivateDeviceRequest>): Call<ApiResponse<Any>>

    @Headers("x-functionality-code: FUNC015")
    @POST("onlineTransactions/pendingAuthorizations/action")
    fun pendingAuthorizationAction(@Body body: BaseRequest<PendingAuthorizationActionRequest>):
            Call<ApiResponse<PendingAuthorizationActionResponse>>

    /**
     * getGoals and setUpNewGoal declare no functionality-code header.
     */
    @GET("manager/goals")
    fun getGoals(): Call<ApiResponse<GoalsResponse>>

    @POST("manager/goals/setupNewGoal")
    fun setUpNewGoal(@Body body: BaseRequest<SetUpGoalRequest>): Call<ApiResponse<Any>>

    /**
     * loanPayment, otherBankLoanPayment, transferBudgetary and transferDeposit each have their own
     * code but all parse into TransferResponse.
     */
    @Headers("x-functionality-code: FUNC049")
    @POST("transfer/loanPayment")
    fun loanPayment(@Body body: BaseRequest<LoanPaymentRequest>): Call<ApiResponse<TransferResponse>>

    /**
     * A null accountId is dropped from the query, so the request then goes out with no parameters.
     */
    @Headers("x-functionality-code: FUNC031")
    @GET("customerAccounts/fentetix")
    fun getFentetixList(
        @Query(value = "accountId") accountId: String?
    ): Call<ApiResponse<FentetixResponse>>

    /**
     * Either nullable query value is left out when null. With both present the URL carries
     * accountId and dateCode as separate parameters.
     */
    @Headers("x-functionality-code: FUNC031")
    @GET("customerAccounts/fentetix/file")
    fun getEstatement(@Query(value = "accountId") accountId: String?,
                      @Query(value = "dateCode") dateCode: String?
    ):  Call<ApiResponse<EstatementFileResponse>>

    /**
     * Saving the default account and running a quick-pay transfer use different fixed codes.
     */
    @Headers("x-functionality-code: FUNC050")
    @POST("user/defaultQuickPayAccount")
    fun saveQuickPayDefaultAccount(@Body body: BaseRequest<QuickPayDefaultAccountRequest>):
    Call<ApiResponse<Any>>

    @Headers("x-functionality-code: FUNC043")
    @POST("transfer/quickPay")
    fun transferQuickPay(@Body body: BaseRequest<QuickPayTransferRequest>):
            Call<ApiResponse<TransferResponse>>

    /**
     * The alias change replies with an untyped payload, so only ApiResponse itself is inspected.
     */
    @Headers("x-functionality-code: FUNC024")
    @POST("customerAccounts/alias")
    fun changeAccountAlias(@Body body: BaseRequest<ChangeAliasRequest>): Call<ApiResponse<Any>>

    @Headers("x-functionality-code: FUNC051")
    @POST("transfer/otherBankLoan")
    fun otherBankLoanPayment(@Body body: BaseRequest<OtherBankLoanPaymentRequest>):
            Call<ApiResponse<TransferResponse>>

    @Headers("x-functionality-code: FUNC052")
    @POST("transfer/budgetaryTransfer")
    fun transferBudgetary(@Body body: BaseRequest<TransferBudgetaryRequest>):
            Call<ApiResponse<TransferResponse>>

    @Headers("x-functionality-code: FUNC054")
    @POST("transfer/amendDeposit")
    fun transferDeposit(@Body body: BaseRequest<AmendDepositTransferRequest>):
            Call<ApiResponse<TransferResponse>>

    /**
     * Cancel and repeat use subpaths of onlineTransactions/activity, each under its own code.
     */
    @Headers("x-functionality-code: FUNC045")
    @POST("onlineTransactions/activity/cancel")
    fun cancelOnlineTransaction(@Body body: BaseRequest<CancelTransactionRequest>): Call<ApiResponse<Any>>

    /**
     * Posts to repeatTransaction and returns RepeatTransactionResponse rather than performing a
     * transfer.
     */
    @Headers("x-functionality-code: FUNC046")
    @POST("onlineTransactions/activity/repeatTransaction")
    fun getTransactionTemplate(@Body body: BaseRequest<RepeatTransactionRequest>):
            Call<ApiResponse<RepeatTransactionResponse>>

    /**
     * Coordinates are passed as strings, so the caller sets their formatting. Either value is left
     * out of the query when null.
     */
    @Headers("x-functionality-code: FUNC034")
    @GET("systemTools/locator")
    fun locator(
        @Query("longitude") longitude: String?,
        @Query("latitude") latitude: String?
    ): Call<ApiResponse<LocatorResponse>>

    /**
     * Carries the same fixed code as login. The payload is typed only as Any.
     */
    @POST("authenticate/loginOTP")
    @Headers("x-functionality-code: FUNC007")
    fun loginOTP(@Body request: BaseRequest<LoginOTPRequest>): Call<ApiResponse<Any>>

}
