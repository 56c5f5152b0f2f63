/*
 * A LiveData observer for two Boolean dashboard streams, with the stream chosen by the
 * constructor's type. The first mirrors the loading flag into the fragment and its swipe-refresh
 * spinner and sets the list background. The second asks the view model to refresh when it is told
 * the data changed.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.teltevo.vtbarmenia.R;

import app.binding.ShortcutsBinding;

public final class RefreshObserver implements Observer {

    public final int type;
    public final DashboardFragment fragment;

    public RefreshObserver(DashboardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // Type 0 observes the loading state, any other type whether the data has changed.
    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0: {
                DashboardFragment this$0 = this.fragment;
                Boolean it = (Boolean) t;
                String TAG = DashboardFragment.TAG;
                // The fragment keeps the latest loading value in isExecuting, and the spinner is
                // then driven from that field.
                this$0.isExecuting = it;
                ViewBinding binding = this$0.binding;
                ((ShortcutsBinding)binding).swipeRefreshLayout.setRefreshing(this$0.isExecuting);
                // The background depends on whether the adapter holds any items. With at least one
                // item, both views get the white-blue color; with zero items, both get color 0,
                // which is fully transparent.
                boolean hasData = this$0.adapter.getItemCount() > 0;
                if (hasData) {
                    int color = this$0.requireContext().getColor(R.color.colorWhiteBlue);
                    ViewBinding binding2 = this$0.binding;
                    ((ShortcutsBinding)binding2).swipeRefreshLayout.setBackgroundColor(color);
                    ViewBinding binding3 = this$0.binding;
                    ((ShortcutsBinding)binding3).recyclerView.setBackgroundColor(color);
                }
                else {
                    ViewBinding binding4 = this$0.binding;
                    ((ShortcutsBinding)binding4).swipeRefreshLayout.setBackgroundColor(0);
                    ViewBinding binding5 = this$0.binding;
                    ((ShortcutsBinding)binding5).recyclerView.setBackgroundColor(0);
                }
                return;
            }
            default: {
                DashboardFragment this$0 = this.fragment;
                Boolean hasChanged = (Boolean) t;
                String TAG = DashboardFragment.TAG;
                // A false value does nothing; only true asks the view model to reload.
                if (hasChanged) {
                    this$0.getViewModel().refresh();
                }
                return;
            }
        }
    }
}
