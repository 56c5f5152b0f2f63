/*
 * Holds one message row inside a swipe layout. It inflates view_message_swipe_holder and, as a
 * SwipeButtonsHost, exposes the swipe layout, the button container and a close callback. Callers
 * fill message, folderType, actionCallback and swipeCloseCallback. A button press then becomes a
 * MessageAction, which is passed with the message id to actionCallback.
 */
package app.viewholders;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import messages.MessageFolder;
import messages.MessageModel;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SwipeMessageHolder extends RecyclerView.ViewHolder implements SwipeButtonsHost {
    /**
     * The log tag is the Kotlin class's simple name, SwipeMessageHolder.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(SwipeMessageHolder.class).getSimpleName();

    @Nullable public Function2<? super MessageAction, ? super String, Unit> actionCallback;
    @Nullable public Function0<Unit> swipeCloseCallback;
    @Nullable public MessageFolder folderType;
    @Nullable public MessageModel message;

    @Override
    public final SwipeLayout getSwipeLayout() {
        // The swipe layout is looked up on every call rather than cached.
        View findViewById = itemView.findViewById(R.id.swipeLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.swipeLayout)");
        return (SwipeLayout) findViewById;
    }

    @Override
    public final Function0<Unit> getOnSwipeClosed() {
        return this.swipeCloseCallback;
    }

    @Override
    public final void onButtonClicked(int buttonIndex) {
        MessageModel message = this.message;
        if (message != null) {
            String str = message.id;
            if (str != null) {
                // In OUTBOX every button maps to DELETE. Elsewhere the button index picks the
                // action by ordinal, so index 0 gives REPLY and index 1 gives DELETE.
                MessageAction action = this.folderType == MessageFolder.OUTBOX ? MessageAction.DELETE : MessageAction.values()[buttonIndex];
                Function2<? super MessageAction, ? super String, Unit> listener = this.actionCallback;
                // Without a listener, the click is dropped and nothing is logged.
                if (listener != null) {
                    listener.invoke(action, str);
                    return;
                }
                return;
            }
        }
        // Reached when no message is bound or the message's id is null.
        Log.e(TAG, "Message id is null!");
    }
    @Override
    public final LinearLayout getButtonContainer() {
        View findViewById = itemView.findViewById(R.id.backgroundLinearLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.backgroundLinearLayout)");
        return (LinearLayout) findViewById;
    }

    public final MaterialTextView getSubjectTextView() {
        View findViewById = itemView.findViewById(R.id.subjectTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.subjectTextView)");
        return (MaterialTextView) findViewById;
    }

    @Override
    public final void prepareButtons() { }

    public SwipeMessageHolder(@NotNull ViewGroup parent) {
        // The view is inflated with attachToRoot false, so the parent only supplies layout params
        // and RecyclerView attaches the view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_message_swipe_holder, parent, false));
    }
}
