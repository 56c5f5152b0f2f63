/*
 * Widget that shows a header and a list of groups, or a placeholder with a button when there are
 * none. The constructor inflates the layout, binds the views and attaches the adapter. setData
 * then fills the header, chooses between list and placeholder, and loads the adapter with the
 * groups plus an add-new entry. The adapter is shared, so setIconSize and setOnItemClickedListener
 * act on the same instance that setData refills.
 */
package app.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.nativeapp.subviews.buttons.SolidButton;
import com.teltevo.uicomponents.subviews.NettellerButton;
import com.teltevo.vtbarmenia.R;

import app.listitems.HorizontalPickerItem;
import app.list.IconListAdapter;
import app.model.IconTextData;
import app.observers2.DispatchingClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class GroupsWidgetView extends androidx.constraintlayout.widget.ConstraintLayout {

    /**
     * One adapter per widget, created with the side-margin dimension. It is attached once in the
     * constructor and refilled in place by setData.
     */
    public final IconListAdapter groupsAdapter = new IconListAdapter(R.dimen.defaultSideMargin);
    public HorizontalPickerItem data;
    public ConstraintLayout emptyGroupsLayout;
    public RecyclerView recyclerView;
    public MaterialTextView headerTextView;
    public SolidButton emptyGroupsButton;
    public MaterialCardView moreCardView;
    public static final int NO_VALUE = 0;

    public GroupsWidgetView(Context context) {
        super(context, null);
        inflate(context, R.layout.view_groups_widget, this);
        ViewUtils.initView(this);

        View viewById = findViewById(R.id.emptyGroupsLayout);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.emptyGroupsLayout)");
        this.emptyGroupsLayout = ((androidx.constraintlayout.widget.ConstraintLayout) viewById);
        View viewById2 = findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(R.id.recyclerView)");
        this.recyclerView = ((RecyclerView) viewById2);

        View viewById3 = findViewById(R.id.emptyGroupsButton);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(R.id.emptyGroupsButton)");
        this.emptyGroupsButton = ((SolidButton) viewById3);
        // The more card is the view with id iconCardView. Its clicks go through a dispatching
        // listener built with this widget.
        View viewById4 = findViewById(R.id.iconCardView);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(R.id.iconCardView)");
        this.moreCardView = ((MaterialCardView) viewById4);


        View viewById5 = findViewById(R.id.headerTextView);
        Intrinsics.checkNotNullExpressionValue(viewById5, "findViewById(R.id.headerTextView)");
        this.headerTextView = ((MaterialTextView) viewById5);
        RecyclerView recyclerView1 = this.recyclerView;
        if (recyclerView1 != null) {
            recyclerView1.setAdapter(this.groupsAdapter);
            this.moreCardView.setOnClickListener(new DispatchingClickListener(15, this));
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }

    public final HorizontalPickerItem getData() {
        return this.data;
    }

    public final Function0<Unit> getOnMenuItemClicked() {
        return this.onMenuItemClicked;
    }

    public final Function0<Unit> getOnNewGroup() {
        return this.onNewGroup;
    }

    /**
     * A null item is stored without touching the views, and a null key leaves the previous header
     * text. With no items the placeholder is shown and the adapter keeps its old contents.
     */
    public final void setData(HorizontalPickerItem horizontalPickerItem) {
        this.data = horizontalPickerItem;
        if (horizontalPickerItem != null) {

            String str = horizontalPickerItem.key;
            if (str != null) {
                TextView textView = this.headerTextView;
                if (textView != null) {
                    textView.setText(str);
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("headerTextView");
                    throw null;
                }
            }

            Collection collection = horizontalPickerItem.items;

            if (collection == null || collection.isEmpty()) {
                setPlaceholderEnabled(true);
            }
            else {
                // The list always ends with an "add new" entry
                ArrayList arrayList = new ArrayList(horizontalPickerItem.items);
                arrayList.add(new IconTextData(getContext().getString(R.string.add_new), R.drawable.ic_plus, 4));
                IconListAdapter iconListAdapter = this.groupsAdapter;
                // This replaces any handler set earlier through setOnItemClickedListener, so a
                // listener meant to win must be set after setData.
                iconListAdapter.onItemClick = (Function1) horizontalPickerItem.onItemPicked;
                // Items are replaced in place, and notifyDataSetChanged redraws the whole list.
                iconListAdapter.items.clear();
                iconListAdapter.items.addAll(arrayList);
                iconListAdapter.notifyDataSetChanged();
                setPlaceholderEnabled(false);
            }
        }
    }

    /**
     * true shows the placeholder (VISIBLE, 0) and hides the list and more card (GONE, 8). false
     * does the reverse, so only one of the two states is on screen.
     */
    private final void setPlaceholderEnabled(boolean z) {
        ConstraintLayout constraintLayout = this.emptyGroupsLayout;
        if (constraintLayout != null) {
            constraintLayout.setVisibility(z ? 0 : 8);
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.setVisibility(!z ? 0 : 8);
                this.moreCardView.setVisibility(!z ? 0 : 8);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("emptyGroupsLayout");
            throw null;
        }
    }



    /**
     * Sets the size on the shared adapter without calling notifyDataSetChanged here.
     */
    public final void setIconSize(int i) {
        this.groupsAdapter.iconSize = i;
    }

    public final void setOnItemClickedListener(Function1<? super IconTextData, Unit> function1) {
        this.groupsAdapter.onItemClick = function1;
    }

    public final void setOnMenuItemClicked(Function0<Unit> function0) {
        this.onMenuItemClicked = function0;
    }

    /**
     * Stores the callback and hands it directly to the placeholder button's click-listener
     * overload that takes a Function0.
     */
    public final void setOnNewGroup(Function0<Unit> function0) {
        this.onNewGroup = function0;
        NettellerButton button = this.emptyGroupsButton;
        if (button != null) {
            button.setOnClickListener(function0);
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("setUpButton");
            throw null;
        }
    }

    public Function0<Unit> onMenuItemClicked;
    public Function0<Unit> onNewGroup;
}
