/*
 * Common base for screens. It applies the saved app language before the activity receives its
 * context. While resumed, it listens for local broadcasts and network-client flags that raise
 * dialogs or log out. onResume registers a handshake-error receiver and an OTP receiver and
 * observes the logout-dialog and forced-logout flags, and onPause unregisters both receivers, so
 * broadcasts reach only the foreground screen. Each resume also checks for a rooted device and a
 * valid app signature. Helpers build text-entry and OK dialogs.
 */
package ui.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.currency.EditTextDialogFragment;
import app.dialog.UnitCallbackAdapter;
import app.details.NullableCallbackAdapter;
import app.dialog.ActivityExtensionsKt;
import app.model.EnterTextDialogFragmentData;
import app.payments.BackPressHandler;
import app.session.SessionManager;
import base.SessionExpiredAction;
import app.security.SignatureChecker;

import com.teltevo.nativeapp.retrofit.NettellerRestClient;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import support.ArrayUtils;
import utils.ContextUtilsKt;
import common.Flows;

import java.util.Locale;

public abstract class BaseActivity extends app.details.BaseActivity {
    public static final int $stable;

    /**
     * On a handshake-error broadcast, shows the certificate error dialog. Its OK opens a fixed
     * information web page through an ACTION_VIEW intent.
     */
    public final BroadcastReceiver handshakeErrorReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            final BaseActivity baseActivity = BaseActivity.this;
            baseActivity.showErrorDialog(R.string.certificate_not_valid, new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://bank.example/am/information/mobile-banking"));
                    baseActivity.startActivity(intent2);
                    return Unit.INSTANCE;
                }
            });
        }
    };

    public final BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // Only a non-null otp-extra string is shown. It becomes the message of an untitled
            // dialog with a dismiss button and no callback.
            String stringExtra = intent.getStringExtra("otp-extra");
            if (stringExtra != null) {
                BaseActivity baseActivity2 = BaseActivity.this;
                ContextUtilsKt.showDialog(baseActivity2, null, stringExtra, R.string.dismiss, new NullableCallbackAdapter(null), null, 112);
            }
        }
    };

    /**
     * Static helper taking a Kotlin default-argument mask. When bit 4 of i is set, defaultValue is
     * replaced by null, so i = 4 ignores any passed value and i = 0 keeps it. The entered text
     * goes to function1, and cancel does nothing.
     */
    public static void showEnterTextDialog(BaseActivity baseActivity, final Function1 function1, String defaultValue, int i) {
        if ((i & 4) != 0) {
            defaultValue = null;
        }
        baseActivity.getClass();
        String string = baseActivity.getString(R.string.template_dialog_header);
        String string2 = baseActivity.getString(R.string.template_dialog_description);
        String string3 = baseActivity.getString(R.string.ok);
        String string4 = baseActivity.getString(R.string.cancel);
        String string5 = baseActivity.getString(R.string.name);
        // Only these four strings are null-checked. The description string2 is passed unchecked.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.template_dialog_header)");
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.ok)");
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.cancel)");
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.name)");
        EditTextDialogFragment enterTextDialogFragment = new EditTextDialogFragment(new EnterTextDialogFragmentData(string, string2, string3, string4, string5, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object input) {
                String newAlias = (String) input;
                Intrinsics.checkNotNullParameter(newAlias, "newAlias");
                function1.invoke(newAlias);
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                // no cancel callback is set for this dialog
                return Unit.INSTANCE;
            }
        }, 40, defaultValue, 256));
        enterTextDialogFragment.show(baseActivity.getSupportFragmentManager(), "EnterTextDialogFragment");
    }

    static {
        $stable = 0;
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        // Reads the saved language code, falling back to the default code. When a code is found,
        // it becomes the JVM default locale, and a context configured with it replaces the base,
        // so resources load in that language. This must happen before super.attachBaseContext,
        // which fixes the base context.
        String string = context.getSharedPreferences("vtb-app-prefs", 0).getString("language_code", Flows.defaultLanguageCode());
        if (string != null) {
            Locale locale = new Locale(string);
            Locale.setDefault(locale);
            Resources configuration = context.getResources();
            Configuration config = new Configuration(configuration.getConfiguration());
            config.setLocale(locale);
            Context createConfigurationContext = context.createConfigurationContext(config);
            Intrinsics.checkNotNullExpressionValue(createConfigurationContext, "context.createConfigurationContext(config)");
            context = createConfigurationContext;
        }
        super.attachBaseContext(context);
    }

    /**
     * Shows the text-entry dialog for a new alias and passes the entered text to onAliasChanged.
     * Unlike showEnterTextDialog, it passes null for the cancel action.
     */
    public final void showChangeAliasDialog(final Function1<? super String, Unit> onAliasChanged) {
        String string = getString(R.string.change_alias);
        String string2 = getString(R.string.change_alias_description);
        String string3 = getString(R.string.change);
        String cancel = getString(R.string.cancel);
        String string4 = getString(R.string.change_alias_hint);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.change_alias)");
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.change)");
        Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.cancel)");
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.change_alias_hint)");
        EditTextDialogFragment enterTextDialogFragment = new EditTextDialogFragment(new EnterTextDialogFragmentData(string, string2, string3, cancel, string4, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object input) {
                String newAlias = (String) input;
                Intrinsics.checkNotNullParameter(newAlias, "newAlias");
                onAliasChanged.invoke(newAlias);
                return Unit.INSTANCE;
            }
        }, null, 50, null, 832));
        enterTextDialogFragment.show(getSupportFragmentManager(), "EnterTextDialogFragment");
    }

    public final void showErrorDialog(int i, Function0<Unit> callback) {
        // Dialog titled with string resource i and no message. Its OK runs callback through the
        // adapter.
        ContextUtilsKt.showDialog(this, getString(i), null, R.string.ok, new UnitCallbackAdapter(callback), null, 114);
    }

    public final void showMessageDialog(CharSequence message, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(message, "message");
        ContextUtilsKt.showDialog(this, null, message, R.string.ok, new NullableCallbackAdapter(function0), null, 112);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // A current fragment that implements BackPressHandler and returns true from
        // handleBackPress consumes the press. In every other case, the default back handling runs.
        Fragment fragment = ActivityExtensionsKt.getCurrentFragment(this);
        if (fragment != null && fragment instanceof BackPressHandler && ((BackPressHandler) fragment).handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        // Pairs with the registrations in onResume, so receivers are not registered twice across
        // pause and resume cycles.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.handshakeErrorReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.otpReceiver);
    }

    @Override // android.app.Activity
    public final void setTitle(int titleId) {
        // Sets the support action bar title when a bar exists, and always sets the window title
        // too, so the two stay in step.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(titleId));
        }
        super.setTitle(titleId);
    }

    @Override // android.app.Activity
    public final void setTitle(CharSequence charSequence) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(charSequence);
        }
        super.setTitle(charSequence);
    }

    /**
     * Handles each value of the shared logout-dialog flag, and ignores null. The session singleton
     * must be initialised, or this throws IllegalStateException.
     */
    public final void onShowLogoutDialog(Boolean showLogout) {
        if (showLogout != null) {
            SessionManager sessionManager = SessionManager.instance;
            if (sessionManager == null) {
                throw new IllegalStateException("Must call init() method in your application");
            }
            // The dialog shows only while a session token is held and the value is true.
            if (sessionManager.accessToken != null && !Intrinsics.areEqual(showLogout, Boolean.FALSE)) {
                ContextUtilsKt.showDialog(this, getString(R.string.session_timeout_message),
                        getString(R.string.session_expired_message), R.string.ok,
                        new SessionExpiredAction(this), null, 48);
                // Resetting the flag to null stops the dialog showing again when the flag is
                // observed anew on a later resume.
                NettellerRestClient.INSTANCE.getShouldShowLogoutDialog().setValue(null);
            }
        }
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(this.handshakeErrorReceiver, new IntentFilter("handshake-error"));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.otpReceiver, new IntentFilter("otp-dialog"));
        // Observed with this activity as lifecycle owner, so values arrive only while it is at
        // least started.
        NettellerRestClient.INSTANCE.getShouldShowLogoutDialog().observe(this, this::onShowLogoutDialog);
        NettellerRestClient.INSTANCE.getShouldForceLogout().observe(this, forceLogout -> {
            if (Boolean.TRUE.equals(forceLogout)) {
                // The flag is reset to false before logging out, so the request is handled once
                // and later observers do not act on it again.
                NettellerRestClient.INSTANCE.getShouldForceLogout().setValue(false);
                ActivityExtensionsKt.logout(this);
            }
        });
        // Both checks run on every resume. Each failure shows a warning whose OK finishes the
        // activity, so a device failing both gets two dialogs.
        if (ArrayUtils.isRooted(this)) {
            ContextUtilsKt.showDialog(this, getString(R.string.warning), getString(R.string.root_warning), R.string.ok, new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    finish();
                    return Unit.INSTANCE;
                }
            }, null, 48);
        }
        if (!SignatureChecker.INSTANCE.check(this)) {
            ContextUtilsKt.showDialog(this, getString(R.string.warning), getString(R.string.app_signature_error), R.string.ok, new Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    finish();
                    return Unit.INSTANCE;
                }
            }, null, 48);
        }
    }
}
