/*
 * Shows a recycler with a white background and observes the GoalsViewModel's action stream through
 * a ChangeObserver. The view model is fetched through Koin on first access and scoped to this
 * fragment's own ViewModelStore, so each fragment instance gets its own. The binding is created in
 * onCreateView and read in onViewCreated, which runs after it.
 */
package app.goalinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;

import com.teltevo.vtbarmenia.R;


import app.binding.DefaultRecyclerBinding;
import app.goals2.GoalsViewModel;
import app.observers2.ChangeObserver;
import app.payment.PaymentAction;
import app.payments.BindingFragment;
import app.settings.SettingsAdapter;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GoalDetailFragment extends BindingFragment<DefaultRecyclerBinding> {
    public static final int DEFAULT_INDEX = 0;
    public SettingsAdapter<PaymentAction> eventChannel;
    public final Lazy viewModel;

    /**
     * Throws if goalId is null; the constructor does nothing else with it.
     */
    public GoalDetailFragment(String goalId) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        // Supplies the store owner the view model is scoped to.
        Function0 ownerProducer = () -> {
            Intrinsics.checkNotNullParameter(this, "storeOwner");
            ViewModelStore viewModelStore = getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            return new ViewModelOwner(viewModelStore, this);
        };
        // LazyThreadSafetyMode.NONE takes no lock, so the view model must first be read from a
        // single thread, as the lifecycle call in onViewCreated does.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getViewModel(this, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(GoalsViewModel.class), null));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Stores the binding in the field inherited from BindingFragment so that onViewCreated can
        // reach the recycler.
        this.binding = DefaultRecyclerBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = ((DefaultRecyclerBinding) this.binding).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Throws if onCreateView did not set the binding. Observing with getViewLifecycleOwner
        // ties the subscription to the view, so it stops when the view is destroyed and a
        // recreated view subscribes again.
        Intrinsics.checkNotNull(this.binding);
        ((DefaultRecyclerBinding) this.binding).recyclerView.setBackgroundColor(requireContext().getColor(R.color.white));
        ((MutableLiveData) ((GoalsViewModel) this.viewModel.getValue()).actions.getValue()).observe(getViewLifecycleOwner(), new ChangeObserver(23, this));
    }
}
