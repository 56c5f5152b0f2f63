/*
 * Loads the user's goals from the REST client into a LiveData list and creates new goals on the
 * server. Both calls are enqueued with callbacks tied to this RequestStatusViewModel. When
 * setUpNewGoal succeeds, it calls getGoals to refresh the list and then runs its callback.
 */
package com.teltevo.nativeapp.main.pfm.goals.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.requests.RequestStatusViewModel
import api.ApiRequestCallback
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.SetUpGoalRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.GoalModel
import com.teltevo.nativeapp.data.models.response.GoalsResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class GoalsRepository(application: Application) : RequestStatusViewModel(application) {

    private val _goalsLiveData = MutableLiveData<List<GoalModel>>()
    /**
     * Returns the backing MutableLiveData itself rather than a read-only view.
     */
    val goalsLiveData: MutableLiveData<List<GoalModel>>
        get() = _goalsLiveData

    fun getGoals() {
        NettellerRestClient.instance
            .getGoals()
            .enqueue(object : ApiRequestCallback<ApiResponse<GoalsResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<GoalsResponse>>) {
                    // Only the goals list inside the response data is posted; a missing body or
                    // data leaves the last posted list in place.
                    response.body()?.data?.let { newGoals ->
                        goalsLiveData.postValue(newGoals.goals)
                    }
                }
            })
    }

    /**
     * The goal request is wrapped in a BaseRequest before sending; once the server holds the goal,
     * the goal list is fetched again and onDone runs.
     */
    fun setUpNewGoal(request: SetUpGoalRequest, onDone: () -> Unit = {}) {
        val baseRequest = BaseRequest(request)
        NettellerRestClient.instance
            .setUpNewGoal(baseRequest)
            .enqueue(object : ApiRequestCallback<ApiResponse<Any>>(this) {
                override fun onSuccess(response: Response<ApiResponse<Any>>) {
                    getGoals()
                    // This runs as soon as the refresh is enqueued, not once it returns, so
                    // observers may still hold the old list when onDone executes.
                    onDone()
                }
            })
    }
}
