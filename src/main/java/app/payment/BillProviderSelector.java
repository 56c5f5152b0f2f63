/*
 * Holds a provider-selection item in a list of form items and finds entries in that list by their
 * value. The constructor creates the selector tagged with BillField.SELECT_PROVIDER and makes it
 * the list's only initial entry. findField delegates to findItemByKey, which scans that list.
 */
package app.payment;

import java.util.ArrayList;

import api.ItemType;
import com.teltevo.nativeapp.data.models.constants.BillPaymentFieldType;
import api.ValidatedField;
import model.ItemId;
import app.listitems.SelectProviderOptionItem;
import kotlin.collections.CollectionsKt;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;

public final class BillProviderSelector {
    public final SelectProviderOptionItem<ItemId> providerSelector;
    public final ArrayList<ItemType> items;

    public BillProviderSelector() {
        providerSelector = new SelectProviderOptionItem<>(BillField.SELECT_PROVIDER, R.string.provider);
        items = CollectionsKt.arrayListOf(
                providerSelector
        );
    }

    public final ValidatedField<?, ?> findField(String key) {
        return findItemByKey(key);
    }

    /**
     * Returns the first ValidatedField whose value equals key, or null when none does; the
     * comparison is null-safe, so a null key matches an item whose value is null.
     */
    public final ValidatedField<?, ?> findItemByKey(final String key) {
        for (Object item : items) {
            if (item instanceof ValidatedField && Intrinsics.areEqual(((ValidatedField<?, ?>) item).value, key)) {
                return (ValidatedField<?, ?>) item;
            }
        }
        return null;
    }

    public static final class BillFieldTypeMapping {
        public static final int[] $SwitchMap$com$netinfo$nativeapp$data$models$constants$BillPaymentFieldType =
                ScheduledPaymentForm.WhenMappings.$SwitchMap$com$netinfo$nativeapp$data$models$constants$BillPaymentFieldType;
    }
}
