/*
 * A function object that holds a list of transactions and, when invoked with a query, returns the
 * entries that match.
 */
package transactions;

import com.teltevo.nativeapp.data.models.response.TransactionModel;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that contain the search query; an empty query keeps them all.
 */
public final class ListUpdater implements Function1<String, List<TransactionModel>> {
    public final TransactionsViewModel viewModel;
    public final List<TransactionModel> activities;

    public ListUpdater(TransactionsViewModel viewModel, List<TransactionModel> activities) {
        this.viewModel = viewModel;
        this.activities = activities;
    }

    @Override
    public List<TransactionModel> invoke(String query) {
        // A null list, null query or empty query returns the stored list itself, not a copy. A
        // query made only of spaces still filters.
        if (activities == null || query == null || query.isEmpty()) {
            return activities;
        }
        // A new list on each call, empty when nothing matches. Input order is kept, and
        // containsKeyword alone decides a match.
        ArrayList<TransactionModel> result = new ArrayList<>();
        for (TransactionModel activity : activities) {
            if (activity.containsKeyword(query)) {
                result.add(activity);
            }
        }
        return result;
    }
}
