/*
 * A row combining pie chart data with an amount given as Titles, plus a mutable account and two
 * callbacks. onRefresh takes no argument, and onItemSelected takes an Integer. Nothing is checked
 * for null, so any of these may be null. The account and callbacks can be swapped after
 * construction, while the chart data and amount stay fixed.
 */
package app.listitems;

import app.model.PieChartData;
import app.model.Titles;
import api.ItemType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.Unit;

public final class InfoPieChartItem implements ItemType {
    public final PieChartData chartData;
    public final Titles amount;
    public AccountModel account;
    public Function0<Unit> onRefresh;
    public Function1<? super Integer, Unit> onItemSelected;

    public InfoPieChartItem(PieChartData pieChartData, Titles titles, AccountModel accountModel, Function0<Unit> function0, Function1<? super Integer, Unit> function1) {
        this.chartData = pieChartData;
        this.amount = titles;
        this.account = accountModel;
        this.onRefresh = function0;
        this.onItemSelected = function1;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.INFO_PIE_CHART;
    }
}
