/*
 * One object serves as a LiveData observer, an activity result callback and a scanner result
 * handler. kind is fixed at construction and picks the branch in onChanged, and c holds the screen
 * the object acts on. Kind 1 shows or hides the BIC search progress bar, and any other kind loads
 * an item list into a transfer screen. Activity results always go to an online activities screen,
 * whatever the kind.
 */
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import activities.OnlineActivitiesFragment;
import api.ItemType;
import app.binding.DefaultRecyclerBinding;
import app.binding.RecyclerPlaceholderBinding;
import app.payments.BicSearchFragment;
import app.payments.TransferFragment;
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import java.util.List;

/**
 * One callback type shared by several screens; kind decides what the target is and what is done.
 */
public final class d implements Observer<Object>, ActivityResultCallback<ActivityResult>, ZXingScannerView.ResultHandler {
    public final int kind;
    public final Object c;

    public d(int kind, Object target) {
        this.kind = kind;
        this.c = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 1: {
                DefaultRecyclerBinding binding = (DefaultRecyclerBinding) ((BicSearchFragment) c).binding;
                // The binding is null once the view is gone, and the update is then dropped.
                if (binding == null) return;
                // A null or false value hides the bar.
                if (Boolean.TRUE.equals(value)) {
                    binding.progressBar.show();
                } else {
                    binding.progressBar.hide();
                }
                return;
            }
            default: {
                TransferFragment fragment = (TransferFragment) c;
                List<? extends ItemType> items = (List<? extends ItemType>) value;
                // A null list is ignored; an empty one still clears the adapter and shows the
                // placeholder.
                if (items == null) return;
                fragment.adapter.setItems(items);
                RecyclerPlaceholderBinding binding = (RecyclerPlaceholderBinding) fragment.binding;
                if (binding != null) {
                    binding.placeholderLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        OnlineActivitiesFragment fragment = (OnlineActivitiesFragment) c;
        Intent data = result.getData();
        // Only an OK result with data updates the account; a cancel leaves the current one in
        // place.
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            fragment.getViewModel().getAccountLiveData().setValue(SelectAccountActivity.AccountNavigation.getSelectedAccount(data));
        }
    }
}
