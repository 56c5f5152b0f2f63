package app.observers;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.response.TransactionStatus;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Status data for {@link BaseStatusSheet}, can be created either with {@link StatusModelFactory}
 * for a specific transaction status or with one of the common use cases:<br>
 * {@link #SUCCESS_PAYMENT} - use for successful common payments<br>
 * {@link #SUCCESS_PENDING_ACTION} - use for final action for pending payment <br>
 * {@link #SUCCESS_GROUP_PAYMENT} - use for successful pay group payment <br>
 * {@link #SUCCESS_TRANSFER} - use for successful common transfers<br>
 * {@link #PENDING_TRANSFER} - use for pending transfers<br>
 * {@link #FAILED_TRANSFER} - use for failed transfers<br>
 *
 */
public final class StatusModel implements Parcelable{
    /**
     * Parcelable requires a static CREATOR field with this exact name.
     */
    public static final Creator<StatusModel> CREATOR = (Creator<StatusModel>)new StatusModelCreator();

    public final int icon;
    public final String actionMessage;
    /**
     * Must be non-null: hashCode calls message.hashCode() without a null check.
     */
    public final String   message;
    public final String additionalMessage;

    /**
     * constructor
     * @param message main status message
     * @param icon status icon resource id
     * @param actionMessage optional
     * @param additionalMessage optional
     */
    public StatusModel(String message, int icon, String actionMessage, String additionalMessage) {
        this.icon              = icon;
        this.message           = message;
        this.actionMessage     = actionMessage;
        this.additionalMessage = additionalMessage;
    }

        /**
         * get optional instance of {@link StatusModel} from {@link TransactionStatus}
         * @param status transaction status
         * @param actionMessage optional {@link StatusModel#actionMessage}
         * @param additionalMessage optional {@link StatusModel#additionalMessage}
         * @return optional instance of {@link StatusModel}
         */
        public static StatusModel fromTransactionStatus(TransactionStatus status, String actionMessage, String additionalMessage) {
            // Returns null, not a default model, when either the status or its inner status is
            // missing; callers must check.
            if (status == null)         return null;
            final TransactionStatus.Status  st  = status.getStatus();
            if (st        == null)      return null;
            // The server description wins; the display name string is only a fallback when it is
            // null.
            return new StatusModel(
                    status.getDescription() != null ? status.getDescription() : VTBApp.Companion.getString(st.getDisplayName()),
                    st.getIcon(),
                    actionMessage,
                    additionalMessage);
        }

    /**
     * Strings resolve once when the class loads, so a later locale change does not update these
     * constants.
     */
    public static final StatusModel SUCCESS_PAYMENT        = new StatusModel(VTBApp.Companion.getString(R.string.payment_success),                R.drawable.ic_success,        null, null);
    public static final StatusModel SUCCESS_PENDING_ACTION = new StatusModel(VTBApp.Companion.getString(R.string.pending_action_success),        R.drawable.ic_success,        null, null);
    public static final StatusModel SUCCESS_GROUP_PAYMENT  = new StatusModel(VTBApp.Companion.getString(R.string.group_payment_status_success),  R.drawable.ic_success,        null, null);
    public static final StatusModel SUCCESS_TRANSFER       = new StatusModel(VTBApp.Companion.getString(R.string.transfer_success),               R.drawable.ic_success,        null, null);
    public static final StatusModel PENDING_TRANSFER       = new StatusModel(VTBApp.Companion.getString(R.string.transfer_pending),               R.drawable.ic_pending_large,  null, null);
    public static final StatusModel ERROR                  = new StatusModel(VTBApp.Companion.getString(R.string.error_occurred),                 R.drawable.ic_failed_large,   null, null);
    public static final StatusModel FAILED_TRANSFER        = new StatusModel(VTBApp.Companion.getString(R.string.transfer_failed),                R.drawable.ic_failed_large,   null, null);

    @Override public int hashCode() {
        int result = Integer.hashCode(icon);
        // Throws a NullPointerException if message is null, although equals handles null messages.
        result = 31 * result + message.hashCode();
        result = 31 * result + (actionMessage     == null ? 0 : actionMessage     .hashCode());
        result = 31 * result + (additionalMessage == null ? 0 : additionalMessage .hashCode());
        return result;
    }

    @Override public boolean equals(final Object other) {
       // Compares all four fields, matching the fields used in hashCode.
       if      (this          == other)         return true;
       if      (!(other instanceof StatusModel)) return false;
        final StatusModel that = (StatusModel) other;
       if      (icon       != that.icon)         return false;
       if      (!Intrinsics.areEqual(message, that.message))return false;
       if      (actionMessage     == null ? that.actionMessage     != null : !actionMessage    .equals(that.actionMessage))return false;
       if      (additionalMessage == null ? that.additionalMessage != null : !additionalMessage.equals(that.additionalMessage))return false;
       return true;
    }

    @NonNull @Override public String toString() {
        return  "StatusModel(icon="+icon
                       + ", message="+message
                       +", actionMessage="+ actionMessage
                       +", additionalMessage="+ additionalMessage +")";
    }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel out, int i) {
        // Write order must match createFromParcel exactly; Parcel has no field names, so
        // reordering either side corrupts the data.
        out.writeInt(icon);
        out.writeString(message);
        out.writeString(actionMessage);
        out.writeString(additionalMessage);
    }

    /**
     * implementation of {@link Parcelable.Creator} to create {@link StatusModel}
     */
    public static final class StatusModelCreator implements Creator<StatusModel> {
        @Override public StatusModel createFromParcel(Parcel in) {
            // read in the order written by writeToParcel
            int icon = in.readInt();
            String message = in.readString();
            String actionMessage = in.readString();
            String additionalMessage = in.readString();
            // Constructor takes message before icon, unlike the read order.
            return new StatusModel(message, icon, actionMessage, additionalMessage);
        }
        @Override public StatusModel[] newArray(int size) { return new StatusModel[size]; }
    }
}
