/*
 * Shows a currency picker dialog over the edit-scheduled fragment. The given currencies fill a
 * SelectionAdapter, which also receives the view model's current currency code. A tap goes through
 * SelectionClickListener with id 2, which hands the chosen code to the view model's
 * selectCurrency. The cancel button has no listener, so pressing it only dismisses the dialog.
 */
package app.scheduled.transfers;

import android.content.Context;

import java.util.Set;

import adapters.SelectionAdapter;

import com.teltevo.vtbarmenia.R;

import app.filter2.SelectionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowCurrencyPickerAction extends Lambda implements Function0 {
    public final EditScheduledFragment owner;
    public final Set<String> items;

    public ShowCurrencyPickerAction(EditScheduledFragment fragment, Set<String> set) {
        super(0);
        this.owner = fragment;
        this.items = set;
    }

    @Override
    public final Object invoke() {
        Context contextRequireContext = this.owner.requireContext();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(contextRequireContext);
        builder.setTitle(R.string.select_currency);
        builder.setNegativeButton(R.string.cancel, null);
        Context contextRequireContext2 = this.owner.requireContext();
        EditScheduledFragment fragment = this.owner;
        SelectionAdapter selectionAdapter = new SelectionAdapter(contextRequireContext2, fragment.getViewModel().getCurrencyCode());
        Set<String> set = this.items;
        EditScheduledFragment fragment2 = this.owner;
        // Entries follow the iteration order of the Set passed in, so their on-screen order
        // depends on that Set's type.
        selectionAdapter.addAll(set);
        builder.setAdapter(selectionAdapter, new SelectionClickListener(selectionAdapter, fragment2, 2));
        builder.show();
        return Unit.INSTANCE;
    }
}
