/*
 * Observer that a transfer form uses to refresh its rows.
 */
package app.transfer;

import androidx.lifecycle.Observer;

/**
 * Form screen observers, chosen by kind: 10 redraws the whole form once a validation succeeds.
 */
public final class FormObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public FormObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds other than 10 do nothing.
        switch (this.kind) {
            case 10: {
                TransferFormFragment fragment = (TransferFormFragment) this.target;
                // Only Boolean true triggers a redraw, and notifyDataSetChanged then rebinds every
                // row. False, null or any other value is ignored.
                if (Boolean.TRUE.equals(value)) {
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
