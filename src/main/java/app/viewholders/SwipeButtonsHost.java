/*
 * Defines the contract for rows that reveal a strip of buttons when swiped, plus a binder that
 * builds those buttons. bindButtons asks the host to prepare, sizes and refills the host's button
 * container, attaches it as the right drag edge of the host's SwipeLayout, and registers a
 * listener so that closing the swipe calls the host's close callback. Button presses come back
 * through onButtonClicked with each button's position.
 */
package app.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daimajia.swipe.SwipeLayout;
import com.teltevo.vtbarmenia.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import utils.ViewUtils;
import app.model.BackgroundButtonData;
import app.ui.BackgroundButtonView;

public interface SwipeButtonsHost {

    /**
     * Called first by bindButtons, before the container is sized or refilled.
     */
    void prepareButtons();

    SwipeLayout getSwipeLayout();

    /**
     * May return null; the close listener then does nothing.
     */
    kotlin.jvm.functions.Function0<kotlin.Unit> getOnSwipeClosed();

    /**
     * Receives the zero-based position of the pressed button in the list passed to bindButtons.
     */
    void onButtonClicked(int index);

    LinearLayout getButtonContainer();

    final class SwipeButtonsBinder {
        /**
         * WeakHashMap holds its keys weakly, so an entry goes once its layout is collected; the
         * values are weak references, so the map never keeps a listener alive by itself.
         */
        private static final Map<SwipeLayout, WeakReference<SwipeLayout.SwipeListener>> BOUND_LISTENERS =
                new WeakHashMap<>();

        public static void bindButtons(final SwipeButtonsHost host, List<BackgroundButtonData> buttons) {
            LinearLayout layout = host.getButtonContainer();
            Resources resources = host.getSwipeLayout().getContext().getResources();
            host.prepareButtons();
            int integer = resources.getInteger(R.integer.defaultBackgroundButtonWidth);
            // Width is the button count times the integer resource, so 3 buttons at 80 give 240
            // and an empty list gives 0.
            ViewUtils.setWidth(layout, buttons.size() * integer);
            host.getButtonContainer().removeAllViews();
            // After removeAllViews the count is 0, so this holds for any non-empty list and every
            // button is rebuilt on each bind.
            if (host.getButtonContainer().getChildCount() < buttons.size()) {
                int i = 0;
                for (BackgroundButtonData data : buttons) {
                    ViewGroup group = host.getButtonContainer();
                    Context context = host.getButtonContainer().getContext();
                    BackgroundButtonView buttonView = new BackgroundButtonView(context);
                    // -1 is MATCH_PARENT for both width and height, and each button gets weight 1.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
                    params.weight = 1.0F;
                    buttonView.setOnClickListener(new BackgroundButtonClickAction(host, i));
                    buttonView.setLayoutParams(params);
                    buttonView.setBackgroundButtonData(data);
                    group.addView(buttonView);
                    i++;
                }
            }
            // Uses PullOut mode and makes the button container the drag surface for the right
            // edge.
            host.getSwipeLayout().setShowMode(SwipeLayout.ShowMode.PullOut);
            host.getSwipeLayout().addDrag(SwipeLayout.DragEdge.Right, host.getButtonContainer());
            SwipeLayout swipeLayout = host.getSwipeLayout();
            SwipeLayout.SwipeListener listener = new SwipeLayout.SwipeListener() {
                @Override
                public final void onStartOpen(SwipeLayout layout) {
                }

                @Override
                public final void onOpen(SwipeLayout layout) {
                }

                @Override
                public final void onStartClose(SwipeLayout layout) {
                }

                @Override
                public final void onClose(SwipeLayout layout) {
                    // Only close is handled; the host's callback is fetched when the close
                    // happens, so the current one is used.
                    kotlin.jvm.functions.Function0<kotlin.Unit> onSwipeClosed = host.getOnSwipeClosed();
                    if (onSwipeClosed != null) {
                        onSwipeClosed.invoke();
                    }
                }

                @Override
                public final void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
                }

                @Override
                public final void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                }
            };
            // The listener from a previous bind of the same layout is replaced, so close callbacks
            // do not stack.
            WeakReference<SwipeLayout.SwipeListener> previous = BOUND_LISTENERS.get(swipeLayout);
            SwipeLayout.SwipeListener previousListener = previous != null ? previous.get() : null;
            if (previousListener != null) {
                swipeLayout.removeSwipeListener(previousListener);
            }
            BOUND_LISTENERS.put(swipeLayout, new WeakReference<>(listener));
            swipeLayout.addSwipeListener(listener);
        }
    }
}
