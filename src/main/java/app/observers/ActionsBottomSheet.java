package app.observers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.model.ActionData;

import api.Transaction;

import com.teltevo.uicomponents.subviews.NettellerButton;
import app.transfer.TransferScreenViewModel;
import app.views.StatusActionViewFactory;

import kotlin.jvm.functions.Function0;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * {@link BaseStatusSheet} with action views and buttons.
 *
 * @param statusModel data for the status
 * @param transaction the transaction
 * @param actionViews list of {@link ActionData} models
 * @param buttons list of {@link NettellerButton}
 */
public final class ActionsBottomSheet extends BaseStatusSheet {

    // views
    public StatusActionViewFactory actionsView;

    // data
    public final List<ActionData> actionViews;
    /**
     * Stored by reference and handed to the action view in populateContent, so changes made to the
     * list before the view is built are shown.
     */
    public final List<NettellerButton> buttons;

    // view-models
    public final Lazy viewModel;

    /**
     * The status sheet uses a fixed ratio of 0.25 and keeps the transaction for the details click
     * in StatusClickListener case 0.
     */
    public ActionsBottomSheet(
            @NonNull StatusModel statusModel,
            Transaction transaction,
            List<ActionData> actionViews,
            List<? extends NettellerButton> buttons) {
        super(transaction, statusModel, 0.25F);
        this.actionViews = actionViews;
        // Unchecked cast; safe to read as NettellerButton, but nothing outside should add to the list
        // through this field.
        this.buttons = (List<NettellerButton>) buttons;
        // the view model is shared with the hosting activity
        Function0<org.koin.androidx.viewmodel.ViewModelOwner> ownerProducer = () -> {
            ViewModelStoreOwner storeOwner = requireActivity();
            FragmentActivity activity = requireActivity();
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, activity);
        };
        // NONE mode does no locking, so the value must only be read on the main thread, as
        // populateContent does.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getViewModel(this, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(TransferScreenViewModel.class), null));
    }

    /**
     * {@inheritDoc}<br>
     * adds the action views and buttons
     */
    @Override
    public final void populateContent() {
        // The base content must exist first so the actions view is appended after it.
        super.populateContent();
        Context context = requireContext();

        // dynamic views
        actionsView = new StatusActionViewFactory(context);
        actionsView.setButtons(buttons);
        actionsView.setGridViewBehaviour(true);
        actionsView.setActionViewsData(actionViews);

        // Observing with the view lifecycle owner stops updates once the view is destroyed, so a
        // recreated view does not get duplicate observers.
        addExtraContent(actionsView, R.drawable.shape_bottom_actions_view);

        ((TransferScreenViewModel) viewModel.getValue()).isLoading.observe(getViewLifecycleOwner(), new StatusObserver(0, this));
    }
}
