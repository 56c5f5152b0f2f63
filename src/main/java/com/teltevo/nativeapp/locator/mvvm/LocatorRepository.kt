/*
 * Loads branches from the locator endpoint and serves them through LiveData, filtered by a keyword
 * and a branch type. A successful response replaces allBranches and reapplies the current filters.
 * It then publishes the first branch as the nearest one when a location was given, and rebuilds
 * the type list. Assigning keywordFilter or typeFilter, or reading branchesLiveData, reruns
 * filterBranches, and each LiveData is updated by setting value, which requires the main thread.
 */
package com.teltevo.nativeapp.locator.mvvm

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.Branch
import com.teltevo.nativeapp.data.models.response.LocatorResponse
import com.teltevo.nativeapp.retrofit.OpenApiRestClient
import com.teltevo.vtbarmenia.R
import app.requests.RequestStatusViewModel
import api.ApiRequestCallback
import retrofit2.Response

class LocatorRepository(application: Application) : RequestStatusViewModel(application) {

    private val branchesData = MutableLiveData<List<Branch>>()

    private val branchTypesData = MutableLiveData<List<String>>()

    private val nearestBranchData = MutableLiveData<Branch>()

    /**
     * This is the unfiltered master list, and getBranches replaces its contents. It is public and
     * mutable, so outside changes appear at the next filter run.
     */
    val allBranches = ArrayList<Branch>()

    val branchTypesLiveData: LiveData<List<String>>
        get() = branchTypesData

    val nearestBranchLiveData: LiveData<Branch> get() = nearestBranchData

    /**
     * Reading this property refilters and pushes a new value into branchesData before returning
     * it.
     */
    val branchesLiveData: LiveData<List<Branch>>
        get() {
            filterBranches(keywordFilter, typeFilter)
            return branchesData
        }

    /**
     * The HashSet drops duplicate types and holds the "all" label once, but its iteration order is
     * unspecified, so the published list has no fixed order.
     */
    private fun findBranchTypes() {
        val branchTypes = HashSet<String>()
        branchTypes.add(application.getString(R.string.all))

        allBranches.forEach { branch -> branchTypes.add(branch.branchType) }
        branchTypesData.value = ArrayList(branchTypes)
    }

    fun filterBranches(keyword: String, type: String) {
        // An empty keyword with an empty or "all" type publishes allBranches itself, not a copy.
        if (keyword.isEmpty() && (type.isEmpty() || type == application.getString(R.string.all))) {
            branchesData.value = allBranches
            return
        }
        val results = ArrayList<Branch>()
        // A branch passes if the type filter is empty, "all" or an exact match, and if any keyword
        // occurs in its name or address ignoring case. For example, keyword "center" with type
        // "all" keeps a branch whose address contains "Center".
        allBranches.forEach { branch ->
            if (type.isNotEmpty() && type != application.getString(R.string.all) && branch.branchType != type) return@forEach
            if (keyword.isNotEmpty()
                && !branch.branchName.contains(keyword, true)
                && !branch.branchAddress.contains(keyword, true)
            )
                return@forEach
            results.add(branch)
        }
        branchesData.value = results
    }

    /**
     * Each assignment refilters at once using the other current filter.
     */
    var keywordFilter: String = ""
        set(value) {
            field = value
            filterBranches(field, typeFilter)
        }

    var typeFilter: String = ""
        set(value) {
            field = value
            filterBranches(keywordFilter, typeFilter)
        }

    fun getBranches(location: Location?) {
        val latitude = location?.latitude?.toString()
        val longitude = location?.longitude?.toString()

        // Without a location, the nearest branch is cleared first and the request goes out with
        // null coordinates.
        if (location == null) {
            nearestBranchData.value = null
        }

        OpenApiRestClient.instance.locator(longitude, latitude)
            .enqueue(object : ApiRequestCallback<ApiResponse<LocatorResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<LocatorResponse>>) {
                    // A missing body or null data returns early and keeps the previous branches.
                    val locatorResponse = response.body()?.data ?: return
                    allBranches.clear()
                    allBranches.addAll(locatorResponse.branchList)
                    // The filterBranches call on the next line overwrites this unfiltered value at
                    // once.
                    branchesData.value = locatorResponse.branchList
                    filterBranches(keywordFilter, typeFilter)

                    // The first element in response order is published as the nearest branch, and
                    // only when a location was passed.
                    if (location != null && allBranches.isNotEmpty()) {
                        nearestBranchData.value = allBranches[0]
                    }

                    findBranchTypes()
                }
            })
    }
}
