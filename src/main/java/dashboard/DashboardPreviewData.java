/*
 * Turns a DashboardModel into the ordered list of items the dashboard shows, and remembers both
 * the model and the list it produced. For a non-null model, map first adds the optional
 * advertisement and pending-authorisation items. It then adds the consolidated-balances and
 * my-products headers, each followed by its widget, and finally one item per visible widget by
 * type, so that part follows the order of getVisibleWidgets. The two header items come from
 * lazies, so each instance builds them once and reuses the same objects on later map calls.
 * mapTitle does not depend on map and reads the overall balance straight from the model.
 */
package dashboard;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.nativeapp.data.models.response.DashboardModel;
import com.teltevo.nativeapp.data.models.response.ExpenseModel;
import com.teltevo.nativeapp.data.models.response.ExpensesCategoryModel;
import com.teltevo.nativeapp.data.models.response.GoalModel;
import com.teltevo.nativeapp.data.models.response.UserDetails;
import com.teltevo.vtbarmenia.R;

import com.teltevo.nativeapp.data.models.response.GroupPaymentModel;
import com.teltevo.nativeapp.data.models.response.WidgetModel;

import app.model.IconTextData;
import app.model.TitleSubtitleData;
import app.session.SessionManager;
import app.viewholders.PendingAuthButtonItem;
import app.listitems.AdvertisementsItem;
import app.listitems.ConsolidatedBalancesItem;
import app.listitems.CurrencyConverterItem;
import app.listitems.EmptyItem;
import app.listitems.GeneralHeaderItem;
import app.listitems.GroupsWidgetItem;
import app.listitems.HorizontalPickerItem;
import app.listitems.MyProductsWidgetItem;
import app.listitems.PfmWidgetItem;
import app.listitems.TemplatesWidgetItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class DashboardPreviewData {

	public DashboardModel dashboard;

	/**
	 * Null until map is first called, then replaced by each call's result; after map(null) it is
	 * an empty list.
	 */
	public ArrayList items;

	/**
	 * Built on first use by ConsolidatedBalancesHeaderFactory and then shared by every map call on
	 * this instance.
	 */
	public final Lazy consolidatedHeader = LazyKt.lazy(ConsolidatedBalancesHeaderFactory.INSTANCE);

	/**
	 * Same lazy reuse for the my-products header, built by MyProductsHeaderFactory.
	 */
	public final Lazy productsHeader = LazyKt.lazy(MyProductsHeaderFactory.INSTANCE);

	// sample models are built here but not kept
	{
		final ExpenseModel expenses = new ExpenseModel("1",
				new Amount("9999", "AMD", null),
				CollectionsKt.listOf(new ExpensesCategoryModel("Shopping", "0.4")),
				"Spent this month", EmptyList.INSTANCE, null);
		final GoalModel goals = new GoalModel("1", "", "", "", "", "", "", "",
				"1000000", "800000", "200000", "", "", "", "");
	}

	/**
	 * Lays out a dashboard as the consolidated balances section followed by the my products section.
	 */
	public final ArrayList map(DashboardModel dashboard) {
		this.dashboard = dashboard;
		ArrayList list = new ArrayList();
		// A null dashboard yields an empty list, which is still stored in items.
		if (dashboard != null) {
			if (!dashboard.getAdStories().isEmpty()) {
				list.add(new AdvertisementsItem(dashboard.getAdStories()));
			}
			UserDetails details = SessionManager.getInstance().userDetails;
			// The pending-authorisations button appears only for a corporate user with pending
			// transactions; with no session user details it is left out.
			if (details != null && details.isCorporate() && details.getHasPendingAuthorizationTransactions()) {
				list.add(new PendingAuthButtonItem(new TitleSubtitleData(VTBApp.Companion.getString(R.string.pending_authorisations),
						VTBApp.Companion.getString(R.string.pending_authorisations_waiting, details.getPendingAuthorisationTransactions()))));
			}
			list.add(consolidatedHeader.getValue());
			list.add(new ConsolidatedBalancesItem(dashboard.getConsolidatedBalancesData()));
			list.add(productsHeader.getValue());
			list.add(new MyProductsWidgetItem(dashboard.getMyProducts()));
			for (WidgetModel widget : dashboard.getVisibleWidgets()) {
				// Each visible widget adds at most one item. MANAGER adds nothing when manager
				// data is missing, and any type not listed falls to default and adds nothing.
				switch (widget.getType()) {
					case TEMPLATES:
						list.add(new TemplatesWidgetItem(dashboard.getTemplates()));
						break;
					case GROUPS:
						ArrayList<IconTextData> groups = new ArrayList<>();
						for (GroupPaymentModel group : dashboard.getGroups()) {
							// Every group gets the same default icon, its name as text and its id
							// carried along.
							groups.add(new IconTextData(group.getName(), R.drawable.ic_group_payment_default, group.getId()));
						}
						list.add(new GroupsWidgetItem(new HorizontalPickerItem(groups, VTBApp.Companion.getString(R.string.my_groups))));
						break;
					case APPLICATIONS:
						list.add(new EmptyItem());
						break;
					case CURRENCY_CONVERTER:
						list.add(new CurrencyConverterItem());
						break;
					case MANAGER:
						if (dashboard.getManagerData() != null) {
							list.add(new PfmWidgetItem(PfmWidgetDataKt.pfmWidgetViewData(dashboard.getManagerData(), dashboard.getMyProducts())));
						}
						break;
					default:
						break;
				}
			}
		}
		this.items = list;
		return list;
	}

	public final String mapTitle(DashboardModel dashboard) {
		// Returns the overall consolidated balance as text, or an empty string when there is no
		// dashboard.
		return dashboard == null ? "" : dashboard.getConsolidatedBalancesData().getOverallBalance().toString();
	}

	/**
	 * Creates the consolidated-balances header with the dashboard header top margin; the
	 * consolidatedHeader lazy invokes it once per instance.
	 */
	public static final class ConsolidatedBalancesHeaderFactory extends Lambda
			implements Function0 {

		public static final ConsolidatedBalancesHeaderFactory INSTANCE = new ConsolidatedBalancesHeaderFactory();

		public ConsolidatedBalancesHeaderFactory() {
			super(0);
		}

		@Override
		public final Object invoke() {
			final VTBApp app = VTBApp.instance;
			final String string = VTBApp.Companion.getString(
					R.string.consolidated_balances);
			return new GeneralHeaderItem(new SimpleTextData(string),
					R.dimen.dashboardHeaderTopMargin);
		}
	}

	// resolves the Kotlin class name; the result is not used
	static {
		Reflection.getOrCreateKotlinClass(DashboardPreviewData.class).getSimpleName();
	}

	/**
	 * Creates the my-products header with the same top margin; the productsHeader lazy invokes it
	 * once per instance.
	 */
	public static final class MyProductsHeaderFactory extends Lambda
			implements Function0 {

		public static final MyProductsHeaderFactory INSTANCE = new MyProductsHeaderFactory();

		public MyProductsHeaderFactory() {
			super(0);
		}

		@Override
		public final Object invoke() {
			final VTBApp app = VTBApp.instance;
			final String string = VTBApp.Companion.getString(
					R.string.my_products);
			return new GeneralHeaderItem(new SimpleTextData(string),
					R.dimen.dashboardHeaderTopMargin);
		}
	}
}
