/*
 * Card that shows a header, up to three detail rows and an optional bottom button for a bill
 * payment. The constructor inflates the layout, binds the three child views and paints the
 * background, header and button from the color resource fields, where 0 means no color. setData
 * rebuilds the rows and decides whether the button shows. setTitle and setButtonText resolve
 * string resources at once. The color setters only store values, because colors are applied solely
 * during construction.
 */
package app.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.vtbarmenia.R;

import app.model.TitleSubtitleData;
import app.observers2.ExtraIconClickHandler;
import app.ui.DetailsTitleSubtitleView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import utils.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class BillPaymentDetailsView extends ConstraintLayout
{
    /**
     * The constructor's color checks compare against this value and skip the color when it
     * matches.
     */
    public static final int NO_VALUE = 0;
    public AppCompatTextView headerTextView;
    public LinearLayout linearLayout;
    public Button bottomButton;

    public BillPaymentDetailsView(Context context) {
        super(context, null);
        ViewUtils.initView(this);
        inflate(context, R.layout.view_bill_payment_details, this);

        View viewById = findViewById(R.id.headerTextView);

        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.headerTextView)");
        this.headerTextView = ((AppCompatTextView) viewById);
        View viewById2 = findViewById(R.id.bottomButton);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(R.id.bottomButton)");
        this.bottomButton = ((Button) viewById2);
        View viewById3 = findViewById(R.id.linearLayout);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(R.id.linearLayout)");
        this.linearLayout = ((LinearLayout) viewById3);
        // 1 is LinearLayout.VERTICAL, so detail rows stack top to bottom.
        this.linearLayout.setOrientation(1);

        // A color resource of 0 means "not set"
        Object obj = getBackgroundColor();
        // Field initializers have already run when this body executes, so getBackgroundColor
        // returns the white default unless a subclass overrides it. Context.getColor expects a
        // color resource id, not a theme attribute.
        if (obj != null && obj.equals(0)) {
            obj = null;
        }
        Integer num = (Integer) obj;
        if (num != null) {
            int intValue = num.intValue();
            setBackgroundColor(getContext().getColor(intValue));
        }

        // The same 0-to-null rule, applied to the header text color.
        Object obj2 = getTitleColor();
        if (obj2 != null && obj2.equals(0)) {
            obj2 = null;
        }
        Integer num2 = (Integer) obj2;
        if (num2 != null) {
            int intValue2 = num2.intValue();
            TextView textView = headerTextView;
            if (headerTextView != null) {
                textView.setTextColor(getContext().getColor(intValue2));
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("headerTextView");
                throw null;
            }
        }

        // The same rule, applied to the bottom button's text color.
        Object obj3 = getButtonTextColor();
        if (obj3 != null && obj3.equals(0)) {
            obj3 = null;
        }
        Integer num3 = (Integer) obj3;
        if (num3 != null) {
            int intValue3 = num3.intValue();
            Button button = bottomButton;
            if (bottomButton != null) {
                button.setTextColor(getContext().getColor(intValue3));
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("bottomButton");
                throw null;
            }
        }
    }

    /**
     * Keeps the list. For a non-null list it clears old rows, shows the button when the list has
     * three or more entries, and adds a row for each of the first three. With five entries, rows
     * for indexes 0 to 2 are added, indexes 3 and 4 are skipped, and the button is visible. With
     * two entries, both rows are added and the button is GONE. A null list is stored but leaves
     * the rows and button as they were.
     */
    public final void setData(List<TitleSubtitleData> list) {
        this.data = list;
        if (list != null) {
            LinearLayout linearLayout2 = this.linearLayout;
            if (linearLayout2 != null) {
                linearLayout2.removeAllViews();

            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("linearLayout");
                throw null;
            }

            this.setButtonVisibility(list.size() >= 3);

            Iterator<TitleSubtitleData> it2 = list.iterator();
            int i = 0;
            while (true) {

                if (!it2.hasNext()) {
                    return;
                }
                Object next = it2.next();
                // i2 is the next index. The i < 0 check ends the loop with an exception if the
                // counter has wrapped past Integer.MAX_VALUE.
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TitleSubtitleData titleSubtitleData = (TitleSubtitleData) next;
                // Only the first three entries are shown
                if (i < 3) {
                    LinearLayout linearLayout3 = this.linearLayout;
                    if (linearLayout3 != null) {
                        // Each row is a new ScheduledDetailView filled from its entry, so rows are
                        // never reused between calls.
                        DetailsTitleSubtitleView detailsTitleSubtitleView = new ScheduledDetailView(getContext());
                        detailsTitleSubtitleView.setData(titleSubtitleData);
                        linearLayout3.addView(detailsTitleSubtitleView);
                        new LinearLayout.LayoutParams(-1, -2);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("linearLayout");
                        throw null;
                    }
                }
                i = i2;
            }
        }
    }

    /**
     * true makes the button VISIBLE (0) and false makes it GONE (8), so no space is kept for a
     * hidden button.
     */
    private final void setButtonVisibility( boolean z) {
        if (z) {
            Button button = this.bottomButton;
            if (button != null) {
                button.setVisibility(0);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bottomButton");
            throw null;
        }
        Button button2 = this.bottomButton;
        if (button2 != null) {
            button2.setVisibility(8);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomButton");
        throw null;
    }
    
    public Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public final Function1<List<TitleSubtitleData>, Unit> getBottomButtonClickListener() {
        return (Function1<List<TitleSubtitleData>, Unit>) (Function1) this.bottomButtonClickListener;
    }

    public Integer getButtonText() {
        return this.buttonText;
    }

    public Integer getButtonTextColor() {
        return this.buttonTextColor;
    }

    public final List<TitleSubtitleData> getData() {
        return this.data;
    }

    public Integer getTitle() {
        return this.title;
    }

    public Integer getTitleColor() {
        return this.titleColor;
    }

    
    /**
     * An overload taking a resource id, separate from View.setBackgroundColor(int). It only stores
     * the id, which the constructor reads through getBackgroundColor.
     */
    public void setBackgroundColor(Integer num) {
        this.backgroundColor = num;
    }

    /**
     * The click handler is installed only for a non-null listener. Passing null clears the stored
     * field but leaves any handler already on the button.
     */
    public final void setBottomButtonClickListener(Function1<? super List<TitleSubtitleData>, Unit> function1) {
        this.bottomButtonClickListener = function1;
        if (function1 != null) {
            Button button = this.bottomButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomButton");
                throw null;
            }
            button.setOnClickListener(new ExtraIconClickHandler(17, this));
        }
    }

    
    /**
     * Resolves the string resource through the application object right away. Null clears the
     * stored id but keeps the current button text.
     */
    public void setButtonText(Integer num) {
        this.buttonText = num;
        if (num != null) {
            int intValue = num.intValue();
            Button button = this.bottomButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomButton");
                throw null;
            }
            VTBApp vTBApp = VTBApp.instance;
            button.setText(VTBApp.Companion.getString(intValue));
        }
    }

    
    /**
     * Only stores the id. Colors are applied in the constructor, so a later call does not recolor
     * the button.
     */
    public void setButtonTextColor(Integer num) {
        this.buttonTextColor = num;
    }

    public List<TitleSubtitleData> data;
    public Function1<? super List<TitleSubtitleData>, Unit> bottomButtonClickListener;
    
    public Integer title;
    public Integer buttonText;
    /**
     * Default color resource ids, assigned before the constructor body runs so that its color pass
     * sees them.
     */
    public Integer titleColor  = R.color.colorBattleshipGrey;
    public Integer buttonTextColor = R.color.colorAzureBlue;
    public Integer backgroundColor = R.color.colorWhite;
    
    
    /**
     * Resolves the string resource and shows it upper-cased in the default locale, so a title of
     * "Payments" appears as "PAYMENTS". Null only clears the stored id.
     */
    public void setTitle(Integer num) {
        this.title = num;
        if (num != null) {
            int intValue = num.intValue();
            TextView textView = this.headerTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerTextView");
                throw null;
            }
            VTBApp vTBApp = VTBApp.instance;
            String upperCase = VTBApp.Companion.getString(intValue).toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
            textView.setText(upperCase);
        }
    }

    
    public void setTitleColor(Integer num) {
        this.titleColor = num;
    }
}
