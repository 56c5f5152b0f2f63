/*
 * Gson wrapper that exposes the JSON "branch" array as bankBranchList.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

class BranchResponse(
    @SerializedName("branch")
    val bankBranchList: List<BankBranch>
)
