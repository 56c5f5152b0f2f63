/*
 * Supplies a ProfileFragment to its base class, with an empty title and no subtitle, and calls
 * finish as soon as profileLiveData on the QuaroFenViewModel emits a value, whatever that value
 * is.
 */
package com.teltevo.nativeapp.main.actions.user_details

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.observers2.BaseFragment
import app.callback.QuaroFenViewModel
import app.home2.DashboardViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.ProfileFragment

class UserProfileDetailsActivity : BaseFragment() {

    private val viewModel: DashboardViewModel by viewModel()
    private val callback: QuaroFenViewModel by viewModel()

    override fun getSubtitle(): String? {
        return null
    }

    override fun createFragment(): Fragment {
        return ProfileFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with this as the lifecycle owner, so the callback runs only while that owner is
        // at least started, and the emitted value is ignored.
        callback.profileLiveData.observe(this) {
           finish()
        }
    }

    override fun getTitleText(): String {
        return ""
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
