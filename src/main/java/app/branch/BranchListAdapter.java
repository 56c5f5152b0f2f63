/*
 * Shows a list of Branch objects in a RecyclerView, one BranchViewHolder row per entry with name,
 * formatted distance and address. Each bind attaches a kind 0 BranchClickListener holding this
 * adapter and the row position, and a click passes the branch at that position to onBranchClick.
 * updateBranches replaces the list contents in place and rebinds every row.
 */
package app.branch;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import branch.BranchViewHolder;

import com.teltevo.nativeapp.data.models.response.Branch;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BranchListAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list object is kept as is, so updateBranches changes the caller's list too.
     */
    public final ArrayList<Branch> branches;

    public final Function1<Branch, Unit> onBranchClick;

    /**
     * Only a BranchSelectedAction can be given. It is stored as the plain Function1 that
     * BranchClickListener invokes.
     */
    public BranchListAdapter(ArrayList branches, BranchSelectedAction onBranchSelected) {
        this.branches = branches;
        this.onBranchClick = onBranchSelected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup parentViewGroup = parent;
        Intrinsics.checkNotNullParameter(parentViewGroup, "parent");
        return new BranchViewHolder(parentViewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BranchViewHolder viewHolder = (BranchViewHolder) holder;
        int positionMapping = position;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        Branch branchData = this.branches.get(positionMapping);

        // A null entry skips all three text updates, so a recycled row keeps its earlier text. The
        // click listener below is attached either way.
        if (branchData != null) {
            View nameView = viewHolder.itemView.findViewById(R.id.branchNameTextView);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.branchNameTextView)");

            AppCompatTextView branchName = (AppCompatTextView) nameView;
            branchName.setText(branchData.getBranchName());

            View distanceView = viewHolder.itemView.findViewById(R.id.branchDistanceTextView);
            Intrinsics.checkNotNullExpressionValue(distanceView, "itemView.findViewById(R.id.branchDistanceTextView)");
            AppCompatTextView branchDistance = (AppCompatTextView) distanceView;
            branchDistance.setText(branchData.getFormattedDistance());
            View detailsView = viewHolder.itemView.findViewById(R.id.branchDetailsTextView);
            Intrinsics.checkNotNullExpressionValue(detailsView, "itemView.findViewById(R.id.branchDetailsTextView)");
            AppCompatTextView branchDetails = (AppCompatTextView) detailsView;
            branchDetails.setText(branchData.getBranchAddress());
        }

        View layoutView = viewHolder.itemView;
        // A new listener is made on each bind, capturing this bind's position.
        layoutView.setOnClickListener(new BranchClickListener(positionMapping, 0, this));
    }

    @Override
    public int getItemCount() {
        return this.branches.size();
    }

    /**
     * Clears and refills the same list object that the adapter and its click listeners read, then
     * notifyDataSetChanged rebinds all rows so the captured positions match. An empty argument
     * empties the view. A null argument clears the list first and then throws from addAll.
     */
    public final void updateBranches(List<Branch> newBranches) {
        this.branches.clear();
        this.branches.addAll(newBranches);
        notifyDataSetChanged();
    }
}
