/*
 * Holds one branch list row, inflated from the branch item layout inside the RecyclerView parent.
 */
package branch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

public final class BranchViewHolder extends RecyclerView.ViewHolder {
    public BranchViewHolder(ViewGroup parent) {
        // Passing false inflates the row with the parent's layout parameters but leaves attaching
        // it to the RecyclerView.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_branch, parent, false));
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
