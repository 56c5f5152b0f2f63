/*
 * Observer for one repository's executing flag. It stores the new value in the view model's flag
 * array at its own index, then sets the combined live data to true if any flag is true.
 */
package app.dashboard.details;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateObserver implements Observer {
    public final MultiRepositoryViewModel viewModel;
    public final int index;
    public final MediatorLiveData liveData;

    public LoadingStateObserver(MultiRepositoryViewModel viewModel, int index, MediatorLiveData liveData) {
        this.viewModel = viewModel;
        this.index = index;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        MultiRepositoryViewModel viewModel = this.viewModel;
        Boolean itt = (Boolean) value;
        int index = this.index;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(this.liveData, "$this_apply");

        Boolean[] flags = viewModel.loadingFlags;
        Intrinsics.checkNotNullExpressionValue(itt, "it");
        // A null value fails the check just above, before the array is changed.
        flags[index] = itt;

        boolean bool = false;
        // For example, with flags [false, true, false] the loop ends with bool true; once every
        // flag is false, the combined value becomes false.
        for (Boolean loadingFlag : viewModel.loadingFlags) {
            bool = loadingFlag || bool;
        }

        this.liveData.setValue(bool);
    }
}
