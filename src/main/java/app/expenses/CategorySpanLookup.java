package app.expenses;

import androidx.recyclerview.widget.GridLayoutManager;

import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

/**
 * Category info rows take one span, all other rows take two.
 */
public final class CategorySpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final ExpensesFragment f;

    public CategorySpanLookup(ExpensesFragment f) {
        this.f = f;
    }

    @Override
    public final int getSpanSize(int i) {
        // With a span count of two, category info items sit two per row and every other item takes
        // a full row.
        return this.f.pieChartAdapter.getItemViewType(i) == RecyclerViewItemType.CATEGORY_INFO.getViewType() ? 1 : 2;
    }
}
