/*
 * Wraps a VTBInfoPieChartView between left and right arrow buttons and mirrors title, subtitle,
 * chart data and selected account into that child. The constructor inflates the layout, looks up
 * the three children, styles both arrows and starts with the right arrow disabled and the left
 * enabled. Arrow clicks are routed to externally defined listener objects. Tapping the chart's
 * middle text, once setOnSelectAccountClicked has installed a handler, resets selectedIndex to
 * DEFAULT_INDEX, disables the right arrow and then runs the caller's callback. The onArrowSelected
 * callback is stored here but not invoked by any of the code shown.
 */
package app.views;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.EmptyData;
import app.model.PieChartData;
import app.observers2.DispatchingClickListener;
import app.screens.ActionClickListener;
import utils.ViewUtils;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.subviews.VTBInfoPieChartView;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PieChartArrowsView extends ConstraintLayout {

    /**
     * The index that selectedIndex is reset to when the middle text is tapped.
     */
    public static final int DEFAULT_INDEX = 0;

    public CharSequence title;

    public CharSequence subtitle;

    public PieChartData pieChartData;

    public AccountModel selectedAccount;

    public VTBInfoPieChartView infoPieChartView;

    public AppCompatImageButton leftIconImageButton;

    public AppCompatImageButton rightIconImageButton;

    /**
     * Written only by the middle-text handler in the code shown, which sets it back to
     * DEFAULT_INDEX.
     */
    public int selectedIndex;

    public Function0<Unit> onSelectAccountClicked;

    public Function1<? super Integer, Unit> onArrowSelected;

    public PieChartArrowsView(Context context) {
        super(context, null);
        // Runs before inflation, unlike BeneficiaryAccountView, which inflates first.
        ViewUtils.initView(this);

        View.inflate(context, R.layout.view_expenses_pie_chart_arrows, this);

        // These lookups depend on the layout being inflated above; a missing ID makes the not-null
        // check throw.
        View findViewById = findViewById(R.id.infoPieChartView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.infoPieChartView)");
        infoPieChartView = (VTBInfoPieChartView) findViewById;
        View findViewById2 = findViewById(R.id.leftIconImageButton);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.leftIconImageButton)");
        leftIconImageButton = (AppCompatImageButton) findViewById2;
        View findViewById3 = findViewById(R.id.rightIconImageButton);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.rightIconImageButton)");
        rightIconImageButton = (AppCompatImageButton) findViewById3;
        // Both arrows get the same tint and background and differ only in their icon.
        rightIconImageButton.setImageResource(R.drawable.ic_calendar_next);
        ViewUtils.setTintColorRes(rightIconImageButton, R.color.colorMediumGray);
        rightIconImageButton.setBackgroundResource(R.color.colorWhiteBlue);
        leftIconImageButton.setImageResource(R.drawable.ic_calendar_back);
        ViewUtils.setTintColorRes(leftIconImageButton, R.color.colorMediumGray);
        leftIconImageButton.setBackgroundResource(R.color.colorWhiteBlue);
        // Initial state: the right arrow is dimmed and disabled and the left is active. This
        // matches the reset the middle-text handler performs, which disables only the right arrow.
        setRightArrowEnabled(false);
        setLeftArrowEnabled(true);
        // The numeric codes select behavior inside the shared listener classes; these two
        // listeners are created once and never replaced.
        leftIconImageButton.setOnClickListener(new ActionClickListener(7, this));
        rightIconImageButton.setOnClickListener(new DispatchingClickListener(14,
                this));
    }

    /**
     * Changes opacity and enabled state together: true gives full opacity and accepts clicks,
     * while false dims the button to 0.4 and ignores clicks.
     */
    public final void setLeftArrowEnabled(boolean z) {
        if (z) {
            leftIconImageButton.setAlpha(1.0f);
            leftIconImageButton.setEnabled(true);
        } else {
            leftIconImageButton.setAlpha(0.4f);
            leftIconImageButton.setEnabled(false);
        }
    }

    public final void setRightArrowEnabled(boolean z) {
        if (z) {
            rightIconImageButton.setAlpha(1.0f);
            rightIconImageButton.setEnabled(true);
        } else {
            rightIconImageButton.setAlpha(0.4f);
            rightIconImageButton.setEnabled(false);
        }
    }

    public final EmptyData getInfoPieChartData() {
        return null;
    }

    /**
     * Unchecked cast from the stored wildcard type; reading it as Function1<Integer, Unit> is
     * sound because callers may only pass Integer arguments.
     */
    public final Function1<Integer, Unit> getOnArrowSelected() {
        return (Function1<Integer, Unit>) onArrowSelected;
    }

    public final Function0<Unit> getOnSelectAccountClicked() {
        return onSelectAccountClicked;
    }

    public final PieChartData getPieChartData() {
        return pieChartData;
    }

    public final AccountModel getSelectedAccount() {
        return selectedAccount;
    }

    public final CharSequence getSubtitle() {
        return subtitle;
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final void setInfoPieChartData(EmptyData value) {
    }

    /**
     * Only stores the callback; it does not attach it to either arrow.
     */
    public final void setOnArrowSelected(Function1<? super Integer, Unit> function1) {
        onArrowSelected = function1;
    }

    /**
     * Installs a new middle-text handler on every call, replacing the previous one on the child.
     */
    public final void setOnSelectAccountClicked(Function0<Unit> function0) {
        onSelectAccountClicked = function0;
        this.infoPieChartView.setMiddleTextClicked(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                selectedIndex = DEFAULT_INDEX;
                setRightArrowEnabled(false);
                // Looks up the callback at tap time, so it uses whatever value
                // onSelectAccountClicked holds when the tap happens.
                Function0<Unit> onSelectAccountClicked1 =
                        getOnSelectAccountClicked();
                if (onSelectAccountClicked1 != null) {
                    onSelectAccountClicked1.invoke();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The field always takes the new value, but the child is updated only for non-null values.
     * Setting null therefore leaves the previous chart on screen while getPieChartData returns
     * null.
     */
    public final void setPieChartData(PieChartData value) {
        pieChartData = value;
        if (value != null) {
            infoPieChartView.getPieChartView().setData(value);
        }
    }

    public final void setSelectedAccount(AccountModel value) {
        selectedAccount = value;
        if (value != null) {
            // The child shows the account's alias-or-number text rather than the model itself. As
            // with the other setters, null clears only the field.
            infoPieChartView.setSelectedAccount(value.getDisplayAccountAliasOrNumber());
        }
    }

    /**
     * For example, setSubtitle("A") followed by setSubtitle(null) leaves "A" displayed while
     * getSubtitle returns null; setTitle below behaves the same way.
     */
    public final void setSubtitle(CharSequence value) {
        subtitle = value;
        if (value != null) {
            infoPieChartView.setSubtitle(value);
        }
    }

    public final void setTitle(CharSequence value) {
        title = value;
        if (value != null) {
            infoPieChartView.setTitle(value);
        }
    }
}
