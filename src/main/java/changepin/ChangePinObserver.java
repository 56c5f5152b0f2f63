/*
 * One observer class serves two LiveData streams of the PIN change screen, chosen by the type
 * given at construction. Type 0 receives the list of items and hands it to the activity's adapter.
 * Any other type receives OTP settings and, when they are present, starts the OTP screen through
 * the activity's result launcher with those settings in the intent.
 */
package changepin;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.list.GenericItemAdapter;

import com.teltevo.nativeapp.data.models.response.OTPSettings;
import com.teltevo.nativeapp.otp.GeneralOtpActivity;
import com.teltevo.nativeapp.settings.change_pin.ChangePinActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChangePinObserver implements Observer {
    // 0 observes the list items, any other value the OTP settings
    public final int type;

    public ChangePinObserver(ChangePinActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public final ChangePinActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ChangePinActivity activity = (ChangePinActivity)this.activity;
                ArrayList it = (ArrayList)obj;
                int j = ChangePinActivity.s;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                GenericItemAdapter genericItemAdapter = activity.adapter;
                Intrinsics.checkNotNullExpressionValue(it, "items");
                // The adapter gets the same list instance the LiveData emitted; a null list fails
                // the check just above.
                genericItemAdapter.setItems(it);
                return;
            default:
                ChangePinActivity owner = this.activity;
                OTPSettings otpSettings = (OTPSettings) obj;
                int i = ChangePinActivity.s;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null value starts no OTP screen and leaves the activity unchanged.
                if (otpSettings != null) {
                    Intent intent = new Intent(owner, GeneralOtpActivity.class);
                    // The key must match what the OTP activity reads back; the settings travel as
                    // an intent extra.
                    intent.putExtra("otp-settings-extra", otpSettings);
                    owner.otpLauncher.launch(intent);
                    return;
                }
                return;
        }
    }
}
