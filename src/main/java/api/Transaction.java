package api;

import android.os.Parcelable;

import app.widgets.KeyValuePair;

import com.teltevo.nativeapp.data.models.response.TransactionStatus;

import java.util.List;

/**
 * Read-only view of a transaction as shown in lists and details. It is Parcelable so it can travel
 * between screens.
 */
public interface Transaction extends Parcelable {
    CharSequence getAmountValue();

    boolean getCanSaveTemplate();

    boolean getCancelable();

    String getDate();

    String getIcon();

    String getId();

    boolean getPayback();

    boolean getRepeatable();

    TransactionStatus.Status getStatus();

    String getStatusDescription();

    String getTransactionDescription();

    List<KeyValuePair> getTransactionDetails();

    String getTransactionType();
}
