/*
 * A no-argument Kotlin function object that opens the templates activity. Unlike the group
 * actions, it calls startActivity on the fragment itself rather than on its hosting activity, then
 * returns Unit.
 */
package app.home;

import android.content.Intent;

import com.teltevo.nativeapp.main.transfers.templates.TemplatesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenTemplatesAction extends Lambda implements Function0 {

    public final DashboardFragment fragment;

    public OpenTemplatesAction(DashboardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.startActivity(new Intent(fragment.requireContext(), TemplatesActivity.class));
        return Unit.INSTANCE;
    }
}
