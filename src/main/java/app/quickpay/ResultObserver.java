/*
 * Shared LiveData observer whose kind field chooses one of nine reactions, each tied to a
 * different screen held in target. Kinds 0 to 7 drive the QuickPay refresh spinner, a PDF save
 * prompt, confirmation and detail toasts, the currency choices when editing a standing order, the
 * scheduled list and its placeholder, and a BIC country row. Any other kind fills the
 * exchange-rate dialog's list. Each branch casts both target and the emitted value to the types it
 * expects, so kind and target must be paired correctly when the observer is built.
 */
package app.quickpay;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.ButtonSwipeRecyclerBinding;
import app.binding.FragmentBinding;
import app.currency.CurrencyAdapter;
import app.currency.ExchangeRateSelectionHandler;
import app.list.BaseItemAdapter;
import app.listitems.SelectBicCountryItem;
import app.payments.BicSearchFragment;
import app.payments.ExchangeRatesDialogFragment;
import app.payments.TransferFragment;
import app.scheduled.transfers.EditScheduledFragment;
import app.scheduled.transfers.EmptyAction;
import app.scheduled.transfers.ScheduledFragment;
import app.scheduled.transfers.ShowCurrencyPickerAction;
import app.scheduled.transfers.StandingOrderConfirmationFragment;
import standingorder.AmendStandingOrderViewModel;
import utils.ContextUtilsKt;

import com.teltevo.nativeapp.data.models.ExchangeRateModel;
import com.teltevo.nativeapp.data.models.response.ExchangeRatesResponse;
import com.teltevo.nativeapp.data.models.response.FileModel;
import com.teltevo.nativeapp.transfers.activities.OnlineActivityDetailsActivity;
import com.teltevo.nativeapp.transfers.scheduled.ScheduledDetailsActivity;
import com.teltevo.vtbarmenia.R;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 to 7 are explicit cases, and every other value falls to
     * the exchange-rate dialog branch.
     */
    public final int kind;
    /**
     * Screen the chosen branch acts on; its runtime type must match kind, or the cast in onChanged
     * throws.
     */
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Lazy value21;
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0:
                QuickPayFragment fragment = (QuickPayFragment) this.target;
                Boolean boolean1 = (Boolean) value;
                int index2 = QuickPayFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding binding1 = fragment.binding;
                // binding is asserted non-null, so this branch must only receive values while the
                // fragment's view exists.
                Intrinsics.checkNotNull(binding1);
                SwipeRefreshLayout refreshLayout = ((ButtonSwipeRecyclerBinding) binding1).refreshLayout;
                Intrinsics.checkNotNullExpressionValue(boolean1, "isExecuting");
                // The spinner follows the isExecuting value, which must itself be non-null.
                refreshLayout.setRefreshing(boolean1);
                break;
            case 1:
                OnlineActivityDetailsActivity activity = (OnlineActivityDetailsActivity) this.target;
                FileModel downloadFile = (FileModel) value;
                String str = OnlineActivityDetailsActivity.TAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Null downloads are ignored, including the null this branch writes back after
                // launching, so each file starts only one save prompt.
                if (downloadFile != null) {
                    // The file bytes are stored on the activity before the create-document picker
                    // is launched with a PDF type and the file name as the suggested title.
                    activity.label = downloadFile.getBytes();
                    ActivityResultLauncher<Intent> activityLauncher = activity.activityLauncher;
                    String file = downloadFile.getName();
                    Intrinsics.checkNotNullParameter(file, "fileName");
                    Intent value30 = new Intent("android.intent.action.CREATE_DOCUMENT");
                    value30.setType("application/pdf");
                    value30.putExtra("android.intent.extra.TITLE", file);
                    activityLauncher.launch(value30);
                    activity.getViewModel().getDownloadLiveData().setValue(null);
                }
                break;
            case 2:
                StandingOrderConfirmationFragment confirmationFragment = (StandingOrderConfirmationFragment) this.target;
                String message = (String) value;
                int code = StandingOrderConfirmationFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(confirmationFragment, "this$0");
                // index doubles as an empty flag here: it becomes 1 for a null or empty message,
                // which skips the toast.
                if (message == null || message.length() == 0) {
                    index = 1;
                }
                if (index == 0) {
                    // Duration 0 is Toast.LENGTH_SHORT, and onMessageShown runs only after a toast
                    // has been shown.
                    Toast.makeText(confirmationFragment.requireContext(), message, 0).show();
                    confirmationFragment.getViewModel().onMessageShown();
                }
                break;
            case 3:
                EditScheduledFragment editFragment = (EditScheduledFragment) this.target;
                Set set = (Set) value;
                int defaultFlag = EditScheduledFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                if (set != null) {
                    AmendStandingOrderViewModel editFragment1 = editFragment.getViewModel();
                    editFragment1.getClass();
                    // If the current currency is not among those offered, the first one in the set
                    // is selected; the set must be non-empty, because first throws on an empty
                    // collection.
                    if (!CollectionsKt.contains(set, editFragment1.getCurrencyCode())) {
                        editFragment1.selectCurrency((String) CollectionsKt.first(set));
                    }
                    // With one currency, focusing the amount input does nothing (EmptyAction);
                    // with two or more, it opens the currency picker for the set. For example,
                    // {AMD} gives EmptyAction and {AMD, USD} gives the picker.
                    if (set.size() < 2) {
                        AmendStandingOrderViewModel editFragment2 = editFragment.getViewModel();
                        EmptyAction listener = EmptyAction.INSTANCE;
                        editFragment2.getClass();
                        Intrinsics.checkNotNullParameter(listener, "listener");
                        editFragment2.formState.amountInput.onFocus = listener;
                        value21 = LazyKt.lazyOf(editFragment2.getLoadingLiveData8());
                    } else {
                        AmendStandingOrderViewModel editFragment3 = editFragment.getViewModel();
                        ShowCurrencyPickerAction amendStandingOrderViewModel = new ShowCurrencyPickerAction(editFragment, set);
                        editFragment3.getClass();
                        editFragment3.formState.amountInput.onFocus = amendStandingOrderViewModel;
                        value21 = LazyKt.lazyOf(editFragment3.getLoadingLiveData8());
                    }
                    ((MutableLiveData) value21.getValue()).postValue(Boolean.TRUE);
                }
                break;
            case 4:
                ScheduledDetailsActivity activity1 = (ScheduledDetailsActivity) this.target;
                String showToast = (String) value;
                int defaultIndex = ScheduledDetailsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // Null messages are ignored; cases 4 and 7 differ only in the toast helper used
                // and whether the activity itself or the fragment's host activity is passed.
                if (showToast != null) {
                    ContextUtilsKt.showToast(activity1, showToast);
                }
                break;
            case 5:
                ScheduledFragment fragment2 = (ScheduledFragment) this.target;
                List list = (List) value;
                String str1 = ScheduledFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ViewBinding binding6 = fragment2.binding;
                Intrinsics.checkNotNull(binding6);
                View placeholderLayout = ((FragmentBinding) binding6).placeholderLayout;
                Intrinsics.checkNotNullExpressionValue(placeholderLayout, "binding.placeholderLayout");
                // index starts at 0, View.VISIBLE, so the placeholder shows for an empty list; a
                // non-empty list sets 8, View.GONE, which hides it. The list must not be null.
                if (!list.isEmpty()) {
                    index = 8;
                }
                placeholderLayout.setVisibility(index);

                fragment2.standingOrderAdapter.setItems2(list);
                break;
            case 6:
                BicSearchFragment bicFragment = (BicSearchFragment) this.target;
                SelectBicCountryItem index22 = (SelectBicCountryItem) value;
                int defaultValue = BicSearchFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bicFragment, "this$0");
                BaseItemAdapter adapter = bicFragment.adapter;
                // The selected country item is asserted non-null before the adapter redraws it.
                Intrinsics.checkNotNullExpressionValue(index22, "it");
                adapter.refreshItem(index22);
                break;
            case 7:
                TransferFragment fragment3 = (TransferFragment) this.target;
                String toast = (String) value;
                int defaultIndex2 = TransferFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                if (toast != null) {
                    FragmentActivity requireContext = fragment3.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireActivity()");
                    ContextUtilsKt.showContextToast(requireContext, toast);
                }
                break;
            default:
                ExchangeRatesDialogFragment dialogFragment = (ExchangeRatesDialogFragment) this.target;
                ExchangeRatesResponse response = (ExchangeRatesResponse) value;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // Each non-null response replaces the recycler's adapter with a new
                // CurrencyAdapter over its rates, using the section separator colour attribute and
                // a selection handler bound to the dialog.
                if (response != null) {
                    List<ExchangeRateModel> currencies = response.getExchangeRates();
                    Intrinsics.checkNotNullParameter(currencies, "currencies");
                    RecyclerView recyclerView = dialogFragment.recyclerView;
                    // recyclerView is a late-initialised field, so reading it before it is set
                    // throws.
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    CurrencyAdapter adapter1 = new CurrencyAdapter(currencies, R.attr.sectionSeparatorLineColor);
                    adapter1.onItemSelected = new ExchangeRateSelectionHandler(dialogFragment);
                    recyclerView.setAdapter(adapter1);
                }
                break;
        }
    }

    public ResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
