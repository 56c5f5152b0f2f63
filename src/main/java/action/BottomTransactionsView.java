/*
 * Abstract bottom panel holding a RecyclerView, an optional title and the inherited button row,
 * all bound from its own layout in the constructor. Subclasses reach the list through
 * getRecyclerView. setText shows the title only when text is given. The getters for the list and
 * the title throw until they have been bound.
 */
package action;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BottomTransactionsView extends BottomButtonsView {
    public RecyclerView recyclerView;
    /**
     * Last title text; null leaves the title view unchanged.
     */
    public String text;
    public TextView titleTextView;

    public BottomTransactionsView(Context context) {
        super(context);
        View.inflate(context, R.layout.view_bottom_transactions_view, this);
        // Stacks children vertically; unlike the sibling panels, no layout params are set here, so
        // the parent decides width and height.
        setOrientation(1);
        View findViewById = findViewById(R.id.buttonsContainerLinearLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.buttonsContainerLinearLayout)");
        setButtonsContainerLinearLayout((LinearLayout) findViewById);
        View findViewById2 = findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.recyclerView)");
        // Bound through a setter that rejects null, so construction only finishes if this view is
        // found.
        setRecyclerView((RecyclerView) findViewById2);
        View findViewById3 = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) findViewById3);
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            return recyclerView2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    public final String getText() {
        return this.text;
    }

    public final TextView getTitleTextView() {
        TextView textView = this.titleTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        throw null;
    }

    public final void setRecyclerView(RecyclerView recyclerView2) {
        Intrinsics.checkNotNullParameter(recyclerView2, "<set-?>");
        this.recyclerView = recyclerView2;
    }

    public final void setText(String str) {
        this.text = str;
        // Non-null text both sets and reveals the title, so the title keeps its visibility from
        // the layout until text arrives; a later null does not hide it again.
        if (str != null) {
            getTitleTextView().setText(str);
            getTitleTextView().setVisibility(0);
        }
    }

    public final void setTitleTextView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.titleTextView = textView;
    }
}
