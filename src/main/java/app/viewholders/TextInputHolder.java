/*
 * Hosts a PhoneInputView2 row, created from the parent's context with null attributes, with
 * horizontal edge margins and a bottom margin.
 */
package app.viewholders;

import android.content.Context;
import android.view.ViewGroup;

import app.views.PhoneInputView2;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import utils.ViewUtils;

public final class TextInputHolder extends ClickableViewHolder<PhoneInputView2> {
    @Nullable public Function1<? super String, Unit> onTextChanged;

    public TextInputHolder(@NotNull ViewGroup parent) {
        super(new PhoneInputView2(parent.getContext(), null));

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // The sides use defaultEdgeMargin while the bottom uses defaultVerticalMargin, which
        // spaces this row from the next.
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setBottomMargin(itemView, R.dimen.defaultVerticalMargin);
    }
}
