/*
 * Touch listener for a settings row's drag handle that uses the holder's ItemTouchHelper.
 */
package app.touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.viewholders.EditableSettingHolder;

/**
 * Starts dragging the holder's row as soon as its drag handle is pressed.
 */
public final class DragHandleTouchListener implements View.OnTouchListener {
    public final EditableSettingHolder holder;

    public DragHandleTouchListener(EditableSettingHolder holder) {
        this.holder = holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ItemTouchHelper touchHelper = this.holder.touchHelper;
        // getActionMasked strips the pointer bits, so only the first finger down starts a drag. A
        // holder without a touch helper is ignored.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touchHelper != null) {
            touchHelper.startDrag(this.holder);
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
