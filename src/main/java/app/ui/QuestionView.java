/*
 * Expandable question panel with three states: CLOSED and COMPLETED hide the answer field, while
 * OPEN shows it with focus and the keyboard. handleClick advances the state, opening the panel
 * unless the shouldBeDisabled check refuses, or closing it and judging the answer; submit and
 * setAnswer reach the same CLOSED-or-COMPLETED decision by their own paths. setState applies a
 * state to the views, choosing the icon for that state and firing the open callback.
 * setQuestionViewData supplies the hint, icons and callbacks, and resets the panel to CLOSED.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.teltevo.vtbarmenia.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.model.QuestionViewData;
import app.observers.StatusClickListener;
import utils.EditorActionListener;
import utils.ViewUtils;

public final class QuestionView extends ConstraintLayout {
    /**
     * Starts as CLOSED in the constructor, but the views are not updated until setState first
     * runs, so until then the field and the layout's own visibility and icon may differ.
     */
    public PanelState state;
    public QuestionViewData questionData;
    /**
     * Runs each time the panel enters OPEN, before the answer field is shown; null means no
     * callback.
     */
    public Function1<? super QuestionView, Unit> onOpen;
    /**
     * Checked before opening from CLOSED or COMPLETED; a null check, or one returning false, lets
     * the panel open.
     */
    public Function0<Boolean> shouldBeDisabled;
    public String questionText;
    /**
     * Drawable ids for the OPEN, CLOSED and COMPLETED states; a null id is passed on as 0.
     */
    public Integer openIconResId;
    public Integer closedIconResId;
    public Integer completedIconResId;
    public Function2<? super String, ? super String, Unit> answerListener;
    public ImageView questionImageView;
    public TextView questionTextView;
    public TextInputEditText questionTextInputEditText;

    /**
     * Reads the field afresh on each call, so a call made after setText sees the new text.
     */
    public final String getAnswer() {
        TextInputEditText editText = this.questionTextInputEditText;
        if (editText != null) {
            return String.valueOf(editText.getText());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("questionTextInputEditText");
            return null;
        }
    }

    /**
     * Unlike handleClick and submit, this method has no minimum-length check, so a one-character
     * answer still gives COMPLETED.
     */
    public final void setAnswer(String answerText) {
        TextView editText = this.questionTextInputEditText;
        if (editText != null) {
            editText.setText(answerText);
            String answer = this.getAnswer();
            this.setState(answer == null || answer.length() == 0 ? PanelState.CLOSED : PanelState.COMPLETED);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("questionTextInputEditText");
        }
    }

    public final String getQuestionText() {
        return this.questionText;
    }

    public final void setQuestionText(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.questionText = value;
        TextView textView = this.questionTextView;
        if (textView != null) {
            textView.setText(value);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("questionTextView");
        }
    }

    @Nullable
    public final Function0<Boolean> getShouldBeDisabled() {
        return this.shouldBeDisabled;
    }

    public final void setShouldBeDisabled(@Nullable Function0<Boolean> disabledCheck) {
        this.shouldBeDisabled = disabledCheck;
    }

    public final PanelState getState() {
        return this.state;
    }

    public final QuestionViewData getQuestionViewData() {
        return this.questionData;
    }

    /**
     * A null argument only replaces the stored data with null; the hint, icons and callbacks keep
     * their previous values.
     */
    public final void setQuestionViewData(@Nullable QuestionViewData data) {
        this.questionData = data;
        if (data != null) {
            TextView editText = this.questionTextInputEditText;
            if (editText != null) {
                editText.setHint(data.textInputHint);
                // hideIcon is shown while OPEN, showIcon while CLOSED and successIcon while
                // COMPLETED.
                this.openIconResId = data.hideIcon;
                this.closedIconResId = data.showIcon;
                this.completedIconResId = data.successIcon;
                this.answerListener = data.onTextEntered;
                this.onOpen = data.onOpened;
                // Any new data resets the panel to CLOSED, hiding the field even if it already
                // holds an answer.
                this.setState(PanelState.CLOSED);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("questionTextInputEditText");
            }
        }

    }

    /**
     * Advances to the next state. Example: from OPEN, the text "a" shows a toast and the panel
     * stays OPEN; "" moves it to CLOSED; "ab" moves it to COMPLETED.
     */
    public static void handleClick(QuestionView view) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        PanelState nextState;
        switch (view.state) {
            case CLOSED: {
                Function0<Boolean> disabledCheck = view.shouldBeDisabled;
                // A true result from the disabled check leaves both the panel and its state
                // untouched.
                if (disabledCheck != null && disabledCheck.invoke().booleanValue()) {
                    return;
                }
                nextState = PanelState.OPEN;
                break;
            }
            case OPEN: {
                TextInputEditText editText = view.questionTextInputEditText;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("questionTextInputEditText");
                    throw null;
                }
                // The keyboard is hidden first, even when the answer is then rejected and the
                // panel stays open.
                ViewUtils.hideKeyboard(editText);
                String answer = view.getAnswer();
                if (answer != null && answer.length() != 0) {
                    String currentAnswer = view.getAnswer();
                    Intrinsics.checkNotNull(currentAnswer);
                    if (currentAnswer.length() < 2) {
                        // The minimum length is passed to the message as the text "2"; the return
                        // that follows keeps the state OPEN so the answer can be corrected.
                        Toast.makeText(view.getContext(),
                                view.getContext().getString(R.string.min_length_error, "2"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                String finalAnswer = view.getAnswer();
                // An empty answer closes the panel rather than marking it complete.
                nextState = finalAnswer == null || finalAnswer.length() == 0 ? PanelState.CLOSED : PanelState.COMPLETED;
                break;
            }
            case COMPLETED: {
                Function0<Boolean> disabledCheck = view.shouldBeDisabled;
                if (disabledCheck != null && disabledCheck.invoke().booleanValue()) {
                    return;
                }
                nextState = PanelState.OPEN;
                break;
            }
            default:
                // Any other state value leaves the panel unchanged.
                return;
        }
        view.setState(nextState);
    }

    /**
     * Stores the state first, then updates visibility, focus, keyboard and icon to match; a
     * missing view throws before the icon is set.
     */
    private final void setState(PanelState newState) {
        this.state = newState;
        TextInputEditText editText;
        ImageView imageView;
        Context viewContext;
        Integer iconResId;
        int drawableResId;
        switch (newState) {
            case OPEN:
                // The callback runs before the field becomes visible and focused.
                Function1<? super QuestionView, Unit> openListener = this.onOpen;
                if (openListener != null) {
                    openListener.invoke(this);
                }

                editText = this.questionTextInputEditText;
                if (editText != null) {
                    editText.setVisibility(View.VISIBLE);
                    editText = this.questionTextInputEditText;
                    if (editText != null) {
                        editText.requestFocus();
                        editText = this.questionTextInputEditText;
                        if (editText != null) {
                            ViewUtils.showKeyboard(editText);
                            imageView = this.questionImageView;
                            if (imageView != null) {
                                viewContext = this.getContext();
                                iconResId = this.openIconResId;
                                if (iconResId != null) {
                                    drawableResId = iconResId.intValue();
                                } else {
                                    // A missing icon id falls back to 0 for getDrawable.
                                    drawableResId = 0;
                                }

                                // The icon is set as the image view's background, not as its image
                                // source.
                                imageView.setBackground(viewContext.getDrawable(drawableResId));
                                return;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("questionImageView");
                            return;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("questionTextInputEditText");
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("questionTextInputEditText");
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("questionTextInputEditText");
                return;
            case CLOSED:
                editText = this.questionTextInputEditText;
                if (editText != null) {
                    // CLOSED and COMPLETED both hide the field and differ only in the icon shown.
                    editText.setVisibility(View.GONE);
                    imageView = this.questionImageView;
                    if (imageView != null) {
                        viewContext = this.getContext();
                        iconResId = this.closedIconResId;
                        if (iconResId != null) {
                            drawableResId = iconResId.intValue();
                        } else {
                            drawableResId = 0;
                        }

                        imageView.setBackground(viewContext.getDrawable(drawableResId));
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("questionImageView");
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("questionTextInputEditText");
                return;
            case COMPLETED:
                editText = this.questionTextInputEditText;
                if (editText != null) {
                    editText.setVisibility(View.GONE);
                    imageView = this.questionImageView;
                    if (imageView != null) {
                        viewContext = this.getContext();
                        iconResId = this.completedIconResId;
                        if (iconResId != null) {
                            drawableResId = iconResId.intValue();
                        } else {
                            drawableResId = 0;
                        }

                        imageView.setBackground(viewContext.getDrawable(drawableResId));
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("questionImageView");
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("questionTextInputEditText");
                return;
            default:
        }
    }

    /**
     * Ends editing without a tap. A one-character answer is erased rather than reported, so "a"
     * ends in CLOSED while "abc" ends in COMPLETED; shouldBeDisabled is not consulted.
     */
    public final void submit() {
        TextInputEditText editText = this.questionTextInputEditText;
        if (editText != null) {
            ViewUtils.hideKeyboard(editText);
            String answer = this.getAnswer();
            // Answers shorter than two characters are discarded
            if (answer != null && answer.length() > 0) {
                String currentAnswer = this.getAnswer();
                Intrinsics.checkNotNull(currentAnswer);
                if (currentAnswer.length() < 2) {
                    editText = this.questionTextInputEditText;
                    if (editText != null) {
                        // Clearing the text makes the check below see an empty answer and choose
                        // CLOSED.
                        editText.setText(null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("questionTextInputEditText");
                    }
                }
            }

            String finalAnswer = this.getAnswer();
            this.setState(finalAnswer == null || finalAnswer.length() == 0 ? PanelState.CLOSED : PanelState.COMPLETED);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("questionTextInputEditText");
        }
    }

    /**
     * The text watcher is created before the views are bound, and is attached to the answer field
     * only after inflation.
     */
    public QuestionView(@NotNull Context context) {
        super(context, null);
        QuestionTextWatcher textWatcher = new QuestionTextWatcher(this);
        // state and questionText are set before inflation, so the getters return CLOSED and ""
        // even before any data arrives.
        this.state = PanelState.CLOSED;
        this.questionText = "";
        // Inflation must come before the lookups, each of which throws if its id is missing from
        // the layout.
        ConstraintLayout.inflate(context, R.layout.view_question, this);
        ViewUtils.initView(this);
        View foundView = this.findViewById(R.id.questionImageView);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(R.id.questionImageView)");
        this.questionImageView = (ImageView) foundView;
        foundView = this.findViewById(R.id.questionTextView);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(R.id.questionTextView)");
        this.questionTextView = (TextView) foundView;
        foundView = this.findViewById(R.id.questionEditText);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(R.id.questionEditText)");
        this.questionTextInputEditText = (TextInputEditText) foundView;
        // The whole panel gets a click listener, and the field's editor action is wired to a
        // PerformClickAction built with this view.
        this.setOnClickListener(new StatusClickListener(25, this));
        TextView editText = this.questionTextInputEditText;
        if (editText != null) {
            editText.addTextChangedListener(textWatcher);
            editText = this.questionTextInputEditText;
            if (editText != null) {
                PerformClickAction performClickAction = new PerformClickAction(this);
                editText.setOnEditorActionListener(new EditorActionListener(performClickAction));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("questionTextInputEditText");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("questionTextInputEditText");
        }
    }

}
