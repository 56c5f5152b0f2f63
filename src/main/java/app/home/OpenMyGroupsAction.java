/*
 * A no-argument Kotlin function object bound to a dashboard fragment. Invoking it starts the group
 * list activity through the fragment's hosting activity, using an explicit intent, and returns
 * Unit.
 */
package app.home;

import android.content.Intent;

import com.teltevo.nativeapp.main.transfers.my_groups.MyGroupsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMyGroupsAction extends Lambda implements Function0 {

    public final DashboardFragment fragment;

    public OpenMyGroupsAction(DashboardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.requireActivity().startActivity(new Intent(this.fragment.requireContext(), MyGroupsActivity.class));
        return Unit.INSTANCE;
    }
}
