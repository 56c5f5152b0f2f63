/*
 * Holds a CaptchaInputField row and keeps a CaptchaInputItem in sync with it. The constructor
 * registers two listeners once: typed text is copied into the item's text, and each newly
 * generated code is copied into expectedText. Both read codeModel when they fire, so whoever binds
 * the row sets codeModel, and events that arrive while it is null are dropped.
 */
package app.viewholders;

import android.view.ViewGroup;

import model.ItemId;
import utils.ViewUtils;
import app.listitems.CaptchaInputItem;
import app.textfield.CaptchaInputField;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodeInputViewHolder extends ClickableViewHolder<CaptchaInputField> {


    public CodeInputViewHolder(ViewGroup parent) {
        super(new CaptchaInputField(parent.getContext()));

        ViewUtils.setHorizontalPadding(itemView, R.dimen.defaultEdgeMargin);

        final class CodeTextListener extends Lambda<Unit> implements Function1<String, Unit> {
            CodeTextListener() {
                super(1);
            }

            @Override
            public Unit invoke(String str) {
                Intrinsics.checkNotNullParameter(str, "text");
                CaptchaInputItem<? extends ItemId> current = codeModel;
                if (current != null) {
                    current.text = str;
                    // An empty string keeps any existing error and only a non-empty entry clears
                    // it; for example, typing 'a' clears the error, while deleting back to ''
                    // leaves it as it was.
                    boolean hasNoError = str.length() > 0;
                    if (hasNoError) {
                        current.errorMessage = null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ((CaptchaInputField) itemView).setOnTextChanged(new CodeTextListener());
        final class NewCodeListener extends Lambda<Unit> implements Function1<String, Unit> {
            NewCodeListener() {
                super(1);
            }

            @Override
            public Unit invoke(String str) {
                Intrinsics.checkNotNullParameter(str, "newCode");
                CaptchaInputItem<? extends ItemId> current = codeModel;
                if (current != null) {
                    current.expectedText = str;
                }
                return Unit.INSTANCE;
            }
        }
        ((CaptchaInputField) itemView).setOnNewCodeGenerated(new NewCodeListener());
    }

    /**
     * Set by the binder and read lazily by both listeners.
     */
    public CaptchaInputItem<? extends ItemId> codeModel;
}
