/*
 * A one-argument Kotlin function object used as the groups widget's selection callback. Given the
 * selected IconTextData, it starts either the group list screen or the group payment screen from
 * the fragment's hosting activity, then returns Unit.
 */
package app.home;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity;
import com.teltevo.nativeapp.main.transfers.my_groups.MyGroupsActivity;

import app.model.IconTextData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupPaymentAction extends Lambda implements Function1 {

    public final DashboardFragment fragment;

    public GroupPaymentAction(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the callback is given anything other than
        // IconTextData.
        IconTextData it = (IconTextData) obj;
        // Without a group id the user is sent to the group list instead.
        if(it.additionalInfo == null) {
            this.fragment.requireActivity().startActivity(new Intent(this.fragment.requireContext(), MyGroupsActivity.class));
        }
        else {
            FragmentActivity requireActivity = this.fragment.requireActivity();
            String str2 = it.additionalInfo;
            // additionalInfo is handed to the payment screen launcher as the group to pay.
            GroupPaymentActivity.Launcher.start(requireActivity, str2);
        }
        return Unit.INSTANCE;
    }
}
