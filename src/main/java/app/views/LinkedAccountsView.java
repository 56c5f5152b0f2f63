/*
 * Account row with the main account on top and one child row per linked account below it.
 * setLinkedAccounts rebuilds the child rows each call and wires a NavigationClickListener onto
 * enabled accounts, while the main row's click goes through StatusClickListener.
 * setMainAccountDisabled switches the main row between a dimmed look and its normal themed colors.
 * The order of calls matters: setOnMainAccountClicked after setMainAccountDisabled(true) replaces
 * the listener that the disable step installed.
 */
package app.views;

import android.content.Context;
import android.widget.TextView;

import app.ui.NavigationTitleView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.vtbarmenia.R;
import app.observers.StatusClickListener;
import java.util.List;
import ui.clicks.NavigationClickListener;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import utils.ContextUtilsKt;

public final class LinkedAccountsView extends NavigationTitleView {
    public static final int STABILITY;

    /**
     * Starts as the empty list, so the isEmpty check works before any accounts are set.
     */
    public List<AccountModel> linkedAccounts = EmptyList.INSTANCE;
    public boolean mainAccountDisabled;
    public Function0<Unit> onMainAccountClicked;
    public Function1<? super AccountModel, Unit> onAccountClicked;

    static {
        STABILITY = 0;
    }

    public LinkedAccountsView(Context context) {
        super(context, null);
    }

    @Override
    public Integer getAdditionalFont() {
        return Integer.valueOf(R.font.roboto_medium);
    }

    @Override
    public Integer getAdditionalTextColor() {
        return Integer.valueOf(R.attr.accountItemAdditionalColor);
    }

    @Override
    public Integer getAdditionalTextSize() {
        return Integer.valueOf(R.dimen.accountTitleTextSize);
    }

    @Override
    public int getArrowIcon() {
        return R.drawable.ic_arrow_right;
    }

    @Override
    public int getArrowTintColor() {
        return R.attr.accountItemArrowTintColor;
    }

    @Override
    public int getSeparatorLineColor() {
        return R.attr.balanceProductItemSeparatorColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.accountItemSubtitleColor;
    }

    @Override
    public Integer getSubtitleTextSize() {
        return Integer.valueOf(R.dimen.accountSubtitleTextSize);
    }

    @Override
    public int getTitleColor() {
        return R.attr.accountItemTitleColor;
    }

    @Override
    public Integer getTitleTextSize() {
        return Integer.valueOf(R.dimen.accountTitleTextSize);
    }

    public final List<AccountModel> getLinkedAccounts() {
        return this.linkedAccounts;
    }

    public final void setLinkedAccounts(List<AccountModel> value) {
        this.linkedAccounts = value;
        // Old child rows are removed first, so repeated calls replace the rows rather than append
        // to them. An empty list leaves no rows and keeps the current background.
        getAdditionalViewsLayout().removeAllViews();
        if (!this.linkedAccounts.isEmpty()) {
            setBackgroundResource(R.color.colorWhite);

            for (final AccountModel accountModel : this.linkedAccounts) {
                Context context = getContext();
                final SymbolAccountItemView symbolAccountItemView = new SymbolAccountItemView(context);
                symbolAccountItemView.setTitle(accountModel.getAccountBalance());
                String currencySymbol = accountModel.getCurrencySymbol();
                String str = "\u058f";
                // An account with no currency symbol falls back to the fixed symbol above.
                if (currencySymbol == null) {
                    currencySymbol = str;
                }
                symbolAccountItemView.setSymbolText(currencySymbol);
                // Disabled accounts get a different background and no click listener, so tapping
                // them does nothing.
                if (accountModel.getDisabled()) {
                    symbolAccountItemView.setDisabled(true);
                    symbolAccountItemView.setBackgroundResource(R.color.colorWhiteBlue);
                } else {
                    symbolAccountItemView.setBackgroundResource(R.color.colorWhite);
                    // Kind 1 of NavigationClickListener receives this view and the account for
                    // this row.
                    symbolAccountItemView.setOnClickListener(new NavigationClickListener(1, this, accountModel));
                }
                getAdditionalViewsLayout().addView(symbolAccountItemView);
            }
        }
    }

    public final boolean getMainAccountDisabled() {
        return this.mainAccountDisabled;
    }

    public final void setMainAccountDisabled(boolean disabled) {
        this.mainAccountDisabled = disabled;
        if (disabled) {
            // While the row is disabled, ActionClickListener(0) replaces the main row's click
            // handler.
            getMainLayout().setOnClickListener(new ActionClickListener(0));
            // Half alpha on the start image, together with the disabled color on all three text
            // views, gives the dimmed look.
            getStartImageView().setAlpha(0.5f);
            TextView titleTextView = getTitleTextView();
            Context context = getContext();
            titleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context, R.attr.accountItemDisabledColor));
            TextView subtitleTextView = getSubtitleTextView();
            Context context2 = getContext();
            subtitleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context2, R.attr.accountItemDisabledColor));
            TextView additionalTextView = getAdditionalTextView();
            Context context3 = getContext();
            additionalTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context3, R.attr.accountItemDisabledColor));
            return;
        }
        // Re-enabling reinstalls the main click listener and restores full opacity before the
        // themed colors are applied again.
        getMainLayout().setOnClickListener(new StatusClickListener(15, this));
        getStartImageView().setAlpha(1.0f);
        // a color attribute of 0 means the color is left unchanged
        Integer titleColor = getTitleColor();
        if (titleColor.intValue() == 0) {
            titleColor = null;
        }
        // The title getter returns accountItemTitleColor, a generated resource id that is not 0,
        // so this branch runs and the themed color replaces the disabled one.
        if (titleColor != null) {
            int intValue = titleColor.intValue();
            TextView titleTextView2 = getTitleTextView();
            Context context4 = getContext();
            titleTextView2.setTextColor(ContextUtilsKt.resolveAttrValue(context4, intValue));
        }
        Integer subtitleColor = getSubtitleColor();
        if (subtitleColor.intValue() == 0) {
            subtitleColor = null;
        }
        if (subtitleColor != null) {
            int intValue2 = subtitleColor.intValue();
            TextView subtitleTextView2 = getSubtitleTextView();
            Context context5 = getContext();
            subtitleTextView2.setTextColor(ContextUtilsKt.resolveAttrValue(context5, intValue2));
        }
        Integer additionalTextColor = getAdditionalTextColor();
        if (additionalTextColor.intValue() == 0) {
            additionalTextColor = null;
        }
        if (additionalTextColor != null) {
            int intValue3 = additionalTextColor.intValue();
            TextView additionalTextView2 = getAdditionalTextView();
            Context context6 = getContext();
            additionalTextView2.setTextColor(ContextUtilsKt.resolveAttrValue(context6, intValue3));
        }
    }

    public final Function1<AccountModel, Unit> getOnAccountClicked() {
        return (Function1<AccountModel, Unit>) this.onAccountClicked;
    }

    public final void setOnAccountClicked(Function1<? super AccountModel, Unit> clickListener) {
        this.onAccountClicked = clickListener;
    }

    public final Function0<Unit> getOnMainAccountClicked() {
        return this.onMainAccountClicked;
    }

    public final void setOnMainAccountClicked(Function0<Unit> clickListener) {
        this.onMainAccountClicked = clickListener;
        // Installs the same StatusClickListener used on re-enable, which also overrides a disabled
        // main row's listener.
        getMainLayout().setOnClickListener(new StatusClickListener(15, this));
    }
}
