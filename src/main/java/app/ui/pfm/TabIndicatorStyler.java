/*
 * Abstract two-tab widget that inflates a layout holding a ViewPager2 and a TabLayout. It drives
 * the pager with a PfmPagerAdapter and links the tabs to it with a TabLayoutMediator. Subclasses
 * supply the page views through the abstract getters, which the adapter reaches through provider
 * callbacks only when it creates a page. Clicks travel from the adapter through the listener
 * invokers to expensesListener and budgetListener, which are read at click time and so can be set
 * after construction. setData stores the data and pushes it to the adapter, which rebinds both
 * pages.
 */
package app.ui.pfm;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.teltevo.vtbarmenia.R;

import app.model.PfmWidgetViewData;
import app.ui.BudgetWidgetBase;
import app.ui.PieChartCardView;

import kotlin.jvm.functions.Function0;

import dispatch.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import kotlin.Unit;

public abstract class TabIndicatorStyler extends ConstraintLayout {
    /**
     * Position 0 is the EXPENSES page in PfmPagerAdapter.
     */
    public static final int DEFAULT_PAGE = 0;
    public PfmWidgetViewData data;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public PfmPagerAdapter adapter;
    public Function0<Unit> expensesListener;
    public Function0<Unit> budgetListener;

    /**
     * Called each time the adapter creates the BUDGET holder.
     */
    public abstract BudgetWidgetBase getBudgetPageView();

    public abstract PieChartCardView getExpensesPageView();

    public abstract int getIndicatorResId();

    public TabIndicatorStyler(Context context) {
        super(context, null);
        View.inflate(context, R.layout.view_pfm_widget, this);
        ViewUtils.initView(this);
        View pagerView = findViewById(R.id.viewPager2);
        // Throws if the inflated layout has no view with this id.
        Intrinsics.checkNotNullExpressionValue(pagerView, "findViewById(R.id.viewPager2)");
        this.viewPager = (ViewPager2) pagerView;
        View tabView = findViewById(R.id.tabLayout);
        Intrinsics.checkNotNullExpressionValue(tabView, "findViewById(R.id.tabLayout)");
        this.tabLayout = (TabLayout) tabView;
        ExpensesViewProvider expensesViewProvider = new ExpensesViewProvider(this);
        BudgetViewProvider budgetViewProvider = new BudgetViewProvider(this);
        this.adapter = new PfmPagerAdapter(expensesViewProvider, budgetViewProvider);
        this.adapter.budgetClickListener = new BudgetListenerInvoker(this);
        PfmPagerAdapter pfmPagerAdapter = this.adapter;
        if (pfmPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        pfmPagerAdapter.expensesClickListener = new ExpensesListenerInvoker(this);
        PfmPagerAdapter dataAdapter = this.adapter;
        if (dataAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Copies whatever data holds at this point; the adapter skips binding while it is null,
        // until setData supplies a value.
        dataAdapter.pfmData = this.data;
        ViewPager2 pager = this.viewPager;
        if (pager != null) {
            pager.setAdapter(dataAdapter);
            TabLayout tabs = this.tabLayout;
            if (tabs != null) {
                ViewPager2 mediatorPager = this.viewPager;
                if (mediatorPager != null) {
                    // The third argument configures each tab the mediator creates. attach() has to
                    // follow setAdapter, because the mediator builds its tabs from the pager's
                    // adapter.
                    new TabLayoutMediator(tabs, mediatorPager, new CallbackDispatcher(27, this)).attach();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
    }

    public final PfmWidgetViewData getData() {
        return this.data;
    }

    public final void setData(PfmWidgetViewData value) {
        this.data = value;
        PfmPagerAdapter pfmPagerAdapter = this.adapter;
        // Before the adapter exists the value is only stored, and the constructor's copy picks it
        // up later.
        if (pfmPagerAdapter != null) {
            if (pfmPagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            pfmPagerAdapter.pfmData = value;
            if (pfmPagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Full refresh, so both pages rebind and re-read pfmData.
            pfmPagerAdapter.notifyDataSetChanged();
        }
    }

    public final Function0<Unit> getExpensesListener() {
        return this.expensesListener;
    }

    public final void setExpensesListener(Function0<Unit> value) {
        this.expensesListener = value;
    }

    public final Function0<Unit> getBudgetListener() {
        return this.budgetListener;
    }

    public final void setBudgetListener(Function0<Unit> value) {
        this.budgetListener = value;
    }
}
