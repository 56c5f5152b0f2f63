/*
 * A no-argument Kotlin function object that, when invoked, starts the new-group activity through
 * the fragment's hosting activity. It uses an explicit intent built from the fragment's context
 * and returns Unit.
 */
package app.home;

import android.content.Intent;

import com.teltevo.nativeapp.main.transfers.new_group.NewGroupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenNewGroupAction extends Lambda implements Function0 {

    public final DashboardFragment fragment;

    public OpenNewGroupAction(DashboardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.requireActivity().startActivity(new Intent(this.fragment.requireContext(), NewGroupActivity.class));
        return Unit.INSTANCE;
    }
}
