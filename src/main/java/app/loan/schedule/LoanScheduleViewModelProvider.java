/*
 * Lazy initializer that resolves an AccountDetailsViewModel through Koin's fragment getViewModel.
 * It gets the ViewModelOwner from the supplied producer, so the instance is kept in the fragment's
 * own ViewModelStore and later lookups in that store return the same one.
 */
package app.loan.schedule;

import androidx.fragment.app.Fragment;

import app.accounts.AccountDetailsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class LoanScheduleViewModelProvider extends Lambda implements Function0 {
    public final Fragment owner;
    public final Function0 ownerProducer;

    public LoanScheduleViewModelProvider(Fragment fragment, FragmentViewModelOwner fragmentViewModelOwner) {
        super(0);
        this.owner = fragment;
        this.ownerProducer = fragmentViewModelOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getViewModel(this.owner, null, null, this.ownerProducer, Reflection.getOrCreateKotlinClass(AccountDetailsViewModel.class), null);
    }
}
