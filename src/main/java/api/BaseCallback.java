/*
 * Base Retrofit callback that funnels every transport failure into the single abstract onError.
 * The Application is held only so that a local broadcast can be sent when the failure is an SSL
 * handshake error, letting any registered receiver react before onError runs.
 */
package api;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.net.ssl.SSLHandshakeException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;

public abstract class BaseCallback<E> implements Callback<E> {
    public final Application application;

    public abstract void onError(Call<E> call, Throwable t, String errorMessage);

    public BaseCallback(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Override // retrofit2.Callback
    public void onFailure(@NotNull Call<E> call, @NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        if (t instanceof SSLHandshakeException) {
            t.printStackTrace();
            Log.e("ServerResponse", "SSL Handshake error! (certicate error) " + t.getMessage());
            // let the app react to a certificate problem
            Intent intent = new Intent();
            intent.setAction("handshake-error");
            LocalBroadcastManager.getInstance(this.application).sendBroadcast(intent);
        }
        // This runs for every failure type, SSL or not, and errorMessage may be null when the
        // throwable has no message.
        onError(call, t, t.getMessage());
    }
}
