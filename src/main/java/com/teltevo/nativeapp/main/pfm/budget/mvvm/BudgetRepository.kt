/*
 * Fetches expense categories, loads the current budget and submits a new budget through the REST
 * client, exposing each outcome as LiveData for observers. Each public method enqueues one
 * asynchronous call, passing this repository into its ApiRequestCallback, and the overridden hooks
 * write results into the matching LiveData. The budget and category holders are created lazily on
 * first read, while the submit and empty-budget holders are created eagerly and exposed read-only.
 */
package com.teltevo.nativeapp.main.pfm.budget.mvvm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import app.biometric.SingleUseEvent
import app.requests.RequestStatusViewModel
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.BudgetRequest
import com.teltevo.nativeapp.data.models.requests.SetUpBudgetRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.BudgetModel
import com.teltevo.nativeapp.data.models.response.BudgetResponse
import com.teltevo.nativeapp.data.models.response.ExpenditureCategory
import com.teltevo.nativeapp.data.models.response.ExpenseCategoriesResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class BudgetRepository(application: Application) : RequestStatusViewModel(application) {

    private object BudgetInfoLiveDataFactory : () -> MutableLiveData<SingleUseEvent<BudgetModel>> {
        override fun invoke(): MutableLiveData<SingleUseEvent<BudgetModel>> = MutableLiveData()
    }

    private object CategoriesLiveDataFactory : () -> MutableLiveData<List<ExpenditureCategory>> {
        override fun invoke(): MutableLiveData<List<ExpenditureCategory>> = MutableLiveData()
    }

    /**
     * lazy with the factory object builds one MutableLiveData on first access; the getter below
     * then returns that same instance on every read, so writers and observers share it.
     */
    private val budgetInfoLazy = lazy(BudgetInfoLiveDataFactory)

    val budgetInfoLiveData: MutableLiveData<SingleUseEvent<BudgetModel>>
        get() = budgetInfoLazy.value

    private val categoriesLazy = lazy(CategoriesLiveDataFactory)

    val categoriesLiveData: MutableLiveData<List<ExpenditureCategory>>
        get() = categoriesLazy.value
    /**
     * Private mutable holders; the LiveData-typed getters below let outside code observe them but
     * not post to them.
     */
    private val budgetSubmitSuccessful = MutableLiveData<SingleUseEvent<Boolean>>()
    private val emptyBudgetFlag = MutableLiveData<SingleUseEvent<Boolean>>()


    val budgetSubmitSuccessfulLiveData: LiveData<SingleUseEvent<Boolean>>
        get() = budgetSubmitSuccessful

    val emptyBudgetLiveData: LiveData<SingleUseEvent<Boolean>>
        get() = emptyBudgetFlag

    /**
     * The optional callback receives the same list that is posted to categoriesLiveData; when the
     * body or its data is null, neither the LiveData nor the callback is touched.
     */
    fun getCategories(callback: ((List<ExpenditureCategory>) -> Unit)? = null) {
        NettellerRestClient.instance.getExpenseCategories()
            .enqueue(object :
                ApiRequestCallback<ApiResponse<ExpenseCategoriesResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<ExpenseCategoriesResponse>>) {
                    response.body()?.data?.apply {
                        categoriesLiveData.value = categories
                        callback?.invoke(categories)
                    }
                }
            })
    }


    fun getBudgetInfo(request: BudgetRequest) {
        NettellerRestClient.instance.getBudgetInfo(BaseRequest(request))
            .enqueue(object :
                ApiRequestCallback<ApiResponse<BudgetResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<BudgetResponse>>) {
                    response.body()?.data?.apply {
                        // A zero monthly limit counts as no budget: for 0.0 only the empty flag
                        // gets true and budgetInfoLiveData keeps its old value; for 500.0 the
                        // budget is posted first, then the flag gets false.
                        if (budget.getMonthlyLimitAmountDouble() == 0.0) {
                            emptyBudgetFlag.value = SingleUseEvent(true)
                        } else {
                            budgetInfoLiveData.value = SingleUseEvent(budget)
                            emptyBudgetFlag.value = SingleUseEvent(false)
                        }
                    }
                }

                // Whenever ApiRequestCallback invokes onFinished, observers of emptyBudgetLiveData
                // receive a true event.
                override fun onFinished() {
                    emptyBudgetFlag.value = SingleUseEvent(true)
                }
            })
    }

    fun submitBudget(request: SetUpBudgetRequest) {
        NettellerRestClient.instance.setUpBudget(BaseRequest(request))
            .enqueue(object :
                ApiRequestCallback<ApiResponse<Any>>(this) {
                // Any response routed to onSuccess reports true; the body is not inspected.
                override fun onSuccess(response: Response<ApiResponse<Any>>) {
                    budgetSubmitSuccessful.value = SingleUseEvent(true)
                }

                // onFinished posts a false event into the same holder that onSuccess fills.
                override fun onFinished() {
                    budgetSubmitSuccessful.value = SingleUseEvent(false)
                }
            })
    }
}
