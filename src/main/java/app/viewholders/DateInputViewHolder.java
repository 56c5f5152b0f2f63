/*
 * Shows an item's date in a text input that cannot be typed into and, unless the row is read-only,
 * opens a date picker on tap. bind stores the item in model, copies its hint, error, visibility
 * and date into the view, sets readOnly from the item, then reruns updateInteraction.
 * updateInteraction switches the input between a locked style with no click handler and a tappable
 * style with a calendar icon. The picker's upper limit comes from the session's system config.
 */
package app.viewholders;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.teltevo.nativeapp.data.models.response.KeyValueModel;
import com.teltevo.nativeapp.data.models.response.SystemConfigModel;
import com.teltevo.nativeapp.data.models.response.SystemConfigValues;
import com.teltevo.nativeapp.subviews.VTBTextInputView;
import com.teltevo.nativeapp.subviews.container_views.TextInputContainerView;
import com.teltevo.vtbarmenia.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import app.amountinput.BaseTextInputLayout;
import app.amountinput.InputType;
import model.ItemId;
import utils.ViewUtils;
import app.listitems.SelectDateItem;
import app.session.SessionManager;
import app.widgets.ClickableViewHolder;
import utils.CommonUtilsKt;
import utils.ContextUtilsKt;

public final class DateInputViewHolder extends ClickableViewHolder<TextInputContainerView> {

    /**
     * Tag for the error logs written when a tap finds no context or fragment manager.
     */
    public static final String LOG_TAG = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DateInputViewHolder.class).getSimpleName();
    /**
     * Last item passed to bind; null until the first bind.
     */
    public SelectDateItem<? extends ItemId> model;
    /**
     * Starts false, so a freshly built row is tappable.
     */
    public boolean readOnly;
    /**
     * Two-digit day, two-digit month and four-digit year joined by slashes, with a fixed locale so
     * the output does not follow the device locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.UK);

    public DateInputViewHolder(ViewGroup viewGroup) {
        super(new TextInputContainerView(viewGroup.getContext(), null));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultVerticalMargin);
        BaseTextInputLayout containerView = ((TextInputContainerView) itemView).getContainerView();
        // Typing is turned off, so the text changes only when bind sets it.
        containerView.setEditTextFocusable(false);
        containerView.setCustomInputType(InputType.NULL);
        // Applies the tappable style before any item is bound.
        updateInteraction();
    }

    public final void bind(final SelectDateItem<? extends ItemId> selectDateItem) {
        model = selectDateItem;
        ((TextInputContainerView) itemView).getContainerView().setShowBottomText(false);
        updateVisibility(selectDateItem.enabled, null);
        ((TextInputContainerView) itemView).setErrorText(selectDateItem.errorMessage);
        BaseTextInputLayout containerView = ((TextInputContainerView) itemView).getContainerView();
        String str = selectDateItem.text;
        // The hint falls back from the item's text to its limit resource, then to whatever
        // getFormattedString returns for null.
        if (str == null) {
            str = getFormattedString(selectDateItem.limit, new Object[0]);
            if (str == null) {
                str = getFormattedString(null, new Object[0]);
            }
        }
        containerView.setHintText(str);
        BaseTextInputLayout containerView2 = ((TextInputContainerView) itemView).getContainerView();
        Date date = selectDateItem.date;
        String format = date == null ? null : dateFormat.format(date);
        // A missing date leaves the input empty, replacing any text left from an earlier bind of
        // this reused row.
        if (format == null) {
            format = "";
        }
        containerView2.setText(format);
        // The item's required flag decides read-only mode, and it must be set before
        // updateInteraction reads it.
        readOnly = selectDateItem.required;
        updateInteraction();
    }

    public final void updateInteraction() {
        final VTBTextInputView containerView = ((TextInputContainerView) itemView).getContainerView();
        // Read-only: the click handler and icon are dropped, the locked background and a fixed
        // gray stroke are applied, and the method returns.
        if (readOnly) {
            containerView.setOnClickListener((kotlin.jvm.functions.Function0) null);
            containerView.setIcon(null);
            containerView.setIconColor(null);
            containerView.setTextInputBackgroundColor(R.color.colorIceBlue);
            ((TextInputContainerView) itemView).setPermanentStrokeColorRes(Integer.valueOf(R.color.colorMediumGray));
            return;
        }
        // Captured once per updateInteraction call and handed to the picker on every later tap.
        final Calendar calendar = Calendar.getInstance();
        containerView.setOnClickListener(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public final kotlin.Unit invoke() {
                Context context = containerView.getContext();
                if (context != null) {
                    androidx.fragment.app.FragmentManager fragmentManager = ContextUtilsKt.findFragmentManager(context);
                    if (fragmentManager != null) {
                        Calendar instance = Calendar.getInstance();
                        // Without an initialized SessionManager the tap throws
                        // IllegalStateException instead of opening the picker.
                        if (SessionManager.instance == null) {
                            throw new IllegalStateException("Must call init() method in your application".toString());
                        }
                        // days ahead that may be picked, unless the system config sets another value
                        int i = 10;
                        // Takes the first config entry whose key matches MAX_TRANSFER_DATE's model
                        // key; a missing config, list, entry or value keeps 10, and a non-numeric
                        // value makes parseInt throw NumberFormatException.
                        SystemConfigModel systemConfig = SessionManager.getSystemConfig();
                        if (systemConfig != null) {
                            Iterable<KeyValueModel> configsList = systemConfig.getConfigsList();
                            Object obj = null;
                            if (configsList != null) {
                                Iterator<KeyValueModel> it = configsList.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    Object next = it.next();
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(((KeyValueModel) next).getKey(), SystemConfigValues.MAX_TRANSFER_DATE.getKeyInModel())) {
                                        obj = next;
                                        break;
                                    }
                                }
                                KeyValueModel keyValueModel = (KeyValueModel) obj;
                                if (keyValueModel != null) {
                                    String value = keyValueModel.getValue();
                                    if (value != null) {
                                        i = Integer.parseInt(value);
                                    }
                                }
                            }
                        }
                        // Field 5 is Calendar.DAY_OF_MONTH, so a config value of 30 sets the limit
                        // exactly 30 days after this tap.
                        instance.add(5, i);
                        // Passes the current time and that limit in milliseconds, plus a
                        // DatePickedListener bound to this holder.
                        CommonUtilsKt.showDatePicker(calendar, fragmentManager, Calendar.getInstance().getTimeInMillis(), instance.getTimeInMillis(), R.string.specify_date, new DatePickedListener(DateInputViewHolder.this));
                    } else {
                        // Without a fragment manager, or below without a context, the tap only
                        // logs and opens nothing.
                        Log.e(DateInputViewHolder.LOG_TAG, "view not attached to activity!");
                    }
                } else {
                    Log.e(DateInputViewHolder.LOG_TAG, "view not attached to activity!");
                }
                return kotlin.Unit.INSTANCE;
            }
        });
        // Tappable style: calendar icon, white background, and the permanent stroke color cleared.
        containerView.setIcon(Integer.valueOf(R.drawable.ic_calendar));
        containerView.setIconColor(Integer.valueOf(R.color.colorMediumGray));
        containerView.setTextInputBackgroundColor(Integer.valueOf(R.color.white));
        ((TextInputContainerView) itemView).setPermanentStrokeColorRes(null);
    }
}
