/*
 * Turns the int view type that a RecyclerView adapter receives into a new view holder. The int is
 * first resolved to a RecyclerViewItemType through that enum's map, and then a switch pairs each
 * type with one holder class. A fresh holder is built on every call, so nothing is cached or
 * shared between rows. Most holders are given the parent group, while two wrap a view built here
 * from the parent's context. An int with no type, or a type with no case, ends in
 * IllegalArgumentException, so every new type needs a case here.
 */
package app.common;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import app.textfield.PhoneInputField;
import app.ui.InfoCardView;
import app.viewholders.*;
import app.views.PendingAuthItemView;
import app.views.SingleDatePickerView;
import app.widgets.ClickableViewHolder;

/**
 * The view-holder factory: builds the holder, with its view, for each RecyclerViewItemType.
 */
public final class Flows {

    /**
     * Private, so the class serves only to hold the static factory method.
     */
    private Flows() {
    }

    /**
     * Takes the arguments of an adapter's onCreateViewHolder. The viewType must be a key of
     * RecyclerViewItemType.map, so the adapter's item view types must be the same ints that map
     * uses.
     */
    public static RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // An int missing from the map gives null here, not an exception.
        RecyclerViewItemType type = RecyclerViewItemType.map.get(viewType);
        // Checked before the switch because switching on a null enum throws NullPointerException.
        // This check turns that case into an IllegalArgumentException that names the bad number.
        if (type == null) {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }
        // Every case returns, so there is no fall-through. The pairing is set only by this switch,
        // and a holder's class name need not resemble its type; EXCHANGE_RATE, for example, gets
        // BareViewHolder. Changing an entry changes the holder for every row of that type.
        switch (type) {
            case TEXT_INPUT: return new TextInputViewHolder2(parent);
            case SOLID_BUTTON: return new SolidButtonViewHolder(parent);
            case EXCHANGE_RATE: return new BareViewHolder(parent);
            case AMOUNT_INPUT: return new AmountInputViewHolder(parent);
            case SHORTCUT: return new InfoViewHolder(parent);
            case MENU_ITEM: return new MenuItemHolder(parent);
            case ADVERTISEMENTS: return new AdvertisementHolder(parent);
            // PENDING_FOR_AUTH_BUTTON and ALL_TRANSACTION_HISTORY_BUTTON both get
            // DashboardMarginViewHolder, so a change to that class affects rows of both types.
            case PENDING_FOR_AUTH_BUTTON: return new DashboardMarginViewHolder(parent);
            case GENERAL_HEADER: return new HeaderViewHolder(parent);
            case HEADER_BALANCE: return new SideMarginViewHolder(parent);
            case PRODUCT_HEADER: return new EmptyHolder(parent);
            case ACCOUNT_BALANCE_NAVIGATION: return new ContextViewHolder(parent);
            case CONSOLIDATED_BALANCES: return new ConsolidatedBalancesViewHolder(parent);
            case CARD_SWIPE_ITEM: return new AccountCardViewHolder(parent);
            case PLACEHOLDER: return new PlaceholderHolder(parent);
            case PRODUCT_SWIPE_ITEM: return new ProductSwipeHolder(parent);
            case GENERAL_ITEM: return new GeneralHolder(parent);
            case MESSAGE_SWIPE_ITEM: return new SwipeMessageHolder(parent);
            case WIDGET_MY_PRODUCTS: return new MyProductsViewHolder(parent);
            case CURRENCY_CONVERTER: return new CurrencyConverterViewHolder(parent);
            case EDITABLE_SETTING: return new EditableSettingHolder(parent);
            case ADD_ITEM: return new AddItemHolder(parent);
            case ACCOUNT_NAVIGATION: return new AccountViewHolder2(parent);
            case ACCOUNT_DETAIL: return new ShareLinkViewHolder(parent);
            case ACCOUNT_TRANSACTIONS: return new TransactionViewHolder(parent);
            case FILTER_ITEM: return new FilterHolder(parent);
            case CHECKBOX_SEPARATED: return new PlainItemHolder(parent);
            case AMOUNT_RANGE_PICKER_SEPARATED: return new RangeInputViewHolder(parent);
            case DOUBLE_BUTTON: return new EmptyCellHolder(parent);
            case DATE_RANGE_PICKER_SEPARATED: return new DateRangeViewHolder2(parent);
            case DOUBLE_TITLE_HEADER: return new HeaderViewHolder2(parent);
            case INFO_PIE_CHART: return new EmptySpacerViewHolder(parent);
            case CATEGORY_INFO: return new PlainViewHolder(parent);
            case MENU_ITEM_SEPARATED: return new ItemEdgeViewHolder(parent);
            // FlexibleHolder also serves TERMS_AND_CONDITIONS_BUTTON, with 1 instead of 0. That
            // second argument is the only difference between the two, so each number must stay
            // with its type.
            case PIE_CHART_WIDGET: return new FlexibleHolder(parent, 0);
            case TRANSACTION_PREVIEW: return new TransactionHolder(parent);
            case ICON_HEADER: return new TitleHolder(parent);
            case SELECT_ACCOUNT: return new AccountHolder(parent);
            case RADIO_BUTTON_PICKER: return new OptionViewHolder(parent);
            case LABELED_SEEK_BAR: return new OptionPickerViewHolder(parent);
            case PROGRESS_ARC_INFO: return new BudgetInfoViewHolder(parent);
            case PROGRESS_INFO: return new ProgressInfoViewHolder(parent);
            case PROGRESS_WIDGET: return new SimpleViewHolder2(parent);
            case HORIZONTAL_PICKER: return new HorizontalPickerViewHolder(parent);
            case SELECT_DATE: return new DateInputViewHolder(parent);
            case EVENT_INFO: return new FinancialEventViewHolder(parent);
            case FINANCIAL_CALENDAR: return new DateRangeViewHolder3(parent);
            case SIMPLE_ICON: return new SimpleIconViewHolder(parent);
            case PFM_WIDGET: return new BudgetViewHolder(parent);
            case PENDING_TRANSACTION: return new SelectableViewHolder(parent);
            case TRANSFER_DETAIL: return new HeaderHolder(parent);
            case TEMPLATES_WIDGET: return new TemplateHolder(parent);
            case AMOUNT_REVISE: return new DataViewHolder(parent);
            case TEMPLATE_CHECKABLE: return new CheckboxViewHolder(parent);
            case SELECT_BENEFICIARY: return new MarginedViewHolder(parent);
            case BENEFICIARY_HEADER: return new HeaderHolder2(parent);
            case BENEFICIARY_ACCOUNT: return new SingleItemHolder(parent);
            case APPLICATION_WIDGET: return new SectionCardViewHolder(parent);
            case GROUPS_WIDGET: return new GroupViewHolder(parent);
            case DATE_RANGE_PICKER: return new DateRangeViewHolder(parent);
            case TEMPLATE_SWITCH: return new TextFieldHolder(parent);
            case ONLINE_HELP_BANKER: return new ToggleViewHolder(parent);
            case SELECT_BIC: return new BicViewHolder(parent);
            case SELECT_BIC_COUNTRY: return new BothMarginsViewHolder(parent);
            case TRANSACTION_SEPARATED: return new ScheduledTransactionViewHolder(parent);
            case LOAN_INSTALLMENT_SEPARATED: return new PlainViewHolder3(parent);
            case BIC_INFO_SEPARATED: return new SimpleViewHolder(parent);
            case CAPTCHA_INPUT: return new CodeInputViewHolder(parent);
            case CLICKABLE_TEXT_VIEW: return new QuarterMarginViewHolder(parent);
            case SELECT_CREDENTIAL_TYPE: return new TopAndEdgeMarginViewHolder(parent);
            case UTILITY_SERVICE_SEPARATED: return new UtilityServiceViewHolder(parent);
            case ESTATEMENT_SEPARATED: return new BasicHolder(parent);
            case SELECT_CURRENCY_SEPARATED: return new SelectionViewHolder(parent);
            // The same class as PIE_CHART_WIDGET, differing only in the 1 passed here.
            case TERMS_AND_CONDITIONS_BUTTON: return new FlexibleHolder(parent, 1);
            // The view is built here from the parent's context and handed to ClickableViewHolder,
            // instead of the holder receiving parent. It is not added to parent here; RecyclerView
            // attaches a holder's item view itself when it lays the row out.
            case PHONE_INPUT: return new ClickableViewHolder<>(new PhoneInputField(parent.getContext()));
            case IMAGE_PICKER: return new ContainerHolder(parent);
            case ONLINE_ACTIVITY_TRANSACTIONS: return new TransactionSwipeViewHolder(parent);
            case DROP_DOWN: return new SelectorViewHolder(parent);
            case SELECT_PHONE_NUMBER: return new AmountViewHolder(parent);
            case BENEFICIARY_VALIDATOR_INPUT: return new TextInputViewHolder(parent);
            case BIC_COUNTRY_SEPARATED: return new ContainerViewHolder(parent);
            // Built the same way as PHONE_INPUT: a SingleDatePickerView is created from the
            // parent's context and wrapped in ClickableViewHolder, whose type argument is inferred
            // as that view's class.
            case SINGLE_DATE_PICKER: return new ClickableViewHolder<>(new SingleDatePickerView(parent.getContext()));
            case TEMPLATE_SWIPE: return new TemplateSwipeHolder(parent);
            case LABEL_WITH_SWITCH: return new PlainViewHolder2(parent);
            case ALERT_CHANNEL_CHECKABLE: return new ImageHolder(parent);
            case SCHEDULED_DETAIL: return new TitleSubtitleHolder(parent);
            case MULTIPLE_DETAILS: return new EdgeMarginViewHolder2(parent);
            case INFO_CARD: return new ButtonHolder(parent);
            case SIMPLE_TITLE_SUBTITLE: return new SubtitleColorHolder(parent);
            case SELECT_LOAN_PAY_OPTION: return new ContentViewHolder(parent);
            case SELECT_FREQUENCY_OPTION: return new TextFieldViewHolder(parent);
            case QUICKPAY_DEFAULT_ACCOUNT: return new InfoHolder(parent);
            case BILL_PAYMENT_DETAILS: return new CustomerDetailsViewHolder(parent);
            case SELECT_QUICK_PAY_DESTINATION: return new NoteHolder(parent);
            case DISCLAIMER: return new EdgeMarginHolder(parent);
            case DETAILED_GROUPS: return new AccountInfoIconViewHolder(parent);
            case OUTLINE_BUTTON: return new ButtonViewHolder(parent);
            case HORIZONTAL_SELECTABLE_ICON: return new HorizontalSelectableIconViewHolder(parent);
            case ICON_HEADER_SEPARATOR: return new SelectionViewHolder2(parent);
            case SELECT_PROVIDER_OPTION: return new SummaryHolder(parent);
            case GROUP_BILLS: return new DeletableViewHolder(parent);
            case GROUP_BILLS_WIDGET: return new EdgeMarginViewHolder(parent);
            case BILL_TRANSACTION_STATUS: return new PlainPdViewHolder(parent);
            case QUICKPAY_PHONE_VALIDATION: return new TextEntryViewHolder(parent);
            case SELECT_TRANSFER_EXECUTION_OPTION: return new CommentHolder(parent);
            case EXPENSE_TRANSACTION: return new SimpleItemHolder(parent);
            case MONTH_PICKER_WIDGET: return new VerticalMarginViewHolder(parent);
            case TRANSACTION_BREAKDOWN_WIDGET: return new ChartWidgetHolder(parent);
            case SAVE_BENEFICIARY_CHECKBOX: return new ToggleViewHolder2(parent);
            case BENEFICIARY_VALIDATION: return new TextInputHolder(parent);
            // Fully qualified to pick the app.requests class, which differs from the unqualified
            // ContainerViewHolder used for BIC_COUNTRY_SEPARATED.
            case SEPARATOR_HEADER: return new app.requests.ContainerViewHolder(parent);
            case SELECTABLE_ACCOUNT: return new SelectableAccountHolder(parent);
            case ONLINE_TRANSACTION_DETAIL: return new PaddedViewHolder(parent);
            case TRANSFER_EXCHANGE_RATE: return new HintedInputViewHolder(parent);
            case LANGUAGE_WIDGET: return new FooterEdgeViewHolder(parent);
            case SELECT_INPUT_VIEW: return new CardViewHolder(parent);
            case SIMPLE_MENU_ITEM: return new EdgeMarginItemViewHolder(parent);
            case BANK_INFO_DETAIL: return new CardTitleViewHolder(parent);
            case DATE_TIME_PICKER: return new InputFieldHolder(parent);
            case GROUP_PAYMENT_DETAIL: return new EdgeMarginSimpleViewHolder(parent);
            // The same holder class as PENDING_FOR_AUTH_BUTTON.
            case ALL_TRANSACTION_HISTORY_BUTTON: return new DashboardMarginViewHolder(parent);
            case DOUBLE_TEXT_VIEW: return new AmountHolder(parent);
            case DISCLAIMER_NOTIFICATION: return new LabelHolder(parent);
            // Reached for a type that the map knows but no case names, such as a constant added to
            // RecyclerViewItemType without an entry here. The message carries the constant's name.
            default: throw new IllegalArgumentException("No view holder for " + type);
        }
    }
}
