/*
 * Hosts NewGroupFragment, either to create a payment group or, when the intent carries a group id,
 * for that existing group. onCreate reads ARGUMENT_GROUP_ID and sets newGroup before
 * super.onCreate, so createFragment can pass the id along. It then observes the view model's
 * isSubmitting with a LiveDataObserver.
 */
package com.teltevo.nativeapp.main.transfers.new_group

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.teltevo.vtbarmenia.R

import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.bills.GroupPaymentViewModel
import app.bills.NewGroupFragment
import app.observers2.BaseFragment
import app.products.LiveDataObserver
import org.koin.androidx.viewmodel.ViewModelOwner
class NewGroupActivity : BaseFragment() {

    override fun getTitleText(): String = getString(R.string.new_payment_group)

    override fun getSubtitle(): String? = getString(R.string.please_complete_provider_details)

    override fun createFragment(): Fragment = NewGroupFragment(groupId)

    private var groupId: String? = null

    @JvmField var newGroup = true

    private val viewModel: GroupPaymentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = GroupPaymentViewModel::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        groupId = intent.extras?.get("ARGUMENT_GROUP_ID") as String?
        newGroup = groupId == null

        super.onCreate(savedInstanceState)

        viewModel.isSubmitting.observe(this, LiveDataObserver(17, this))
    }

    object NewGroupIntents {

        @JvmStatic
        fun createIntent(context: FragmentActivity, groupId: String?): Intent {
            return Intent(context, NewGroupActivity::class.java)
                .apply {
                    putExtra("ARGUMENT_GROUP_ID", groupId)
                }
        }
    }
}
