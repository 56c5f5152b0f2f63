package com.teltevo.nativeapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.auth.ActivationViewModel;
import app.session.SessionManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.daimajia.swipe.SwipeLayout;
import com.teltevo.nativeapp.activities.ActivationTutorialActivity;
import com.teltevo.nativeapp.intro.IntroActivity;
import com.teltevo.nativeapp.login.ActivationActivity;
import com.teltevo.nativeapp.login.ActivationSuccessStatusActivity;
import com.teltevo.nativeapp.login.LoginActivity;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankServer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** Drives the app's screens in tests: waits on the main looper, reads and taps what is shown. */
public final class Screens {
    /** The PIN that signIn chooses. */
    public static final String PIN = "1357";

    private Screens() {
    }

    /** Runs the main looper until value gives non-null (server calls answer on other threads). */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The activity that from starts next, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from, Class<A> type) throws InterruptedException {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** activity rebuilt as the system rebuilds it when the phone is turned: the new instance, resumed. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A rotated(A activity) throws InterruptedException {
        activity.recreate();
        return (A) waitFor(() -> ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a.getClass() == activity.getClass() && a != activity).findFirst().orElse(null));
    }

    public static Dialog shownDialog(Predicate<Dialog> which) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && which.test(dialog)) {
                return dialog;
            }
        }
        return null;
    }

    /** The visible texts under view, one a line. */
    public static String texts(View view) {
        return texts(view, new StringBuilder()).toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible view under root whose text is text, or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until a view with text shows under the activity's window, then taps it. */
    public static void click(Activity activity, String text) throws InterruptedException {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Waits until a view with text shows in the dialog, then taps it. */
    public static void click(Dialog dialog, String text) throws InterruptedException {
        click(dialog.getWindow().getDecorView(), text);
    }

    /** A finger's tap at the middle of view, where its window draws it. */
    public static void touch(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the activity shows text; its visible texts then. */
    public static String shown(Activity activity, String text) throws InterruptedException {
        return waitFor(() -> {
            String texts = texts(activity);
            return texts.contains(text) ? texts : null;
        });
    }

    private static void click(View root, String text) throws InterruptedException {
        View view = waitFor(() -> withText(root, text));
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hosts fragment in an activity of the app's theme, as the tab that shows it would. */
    public static AppCompatActivity host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Waits for a shown dialog whose texts contain question, then taps its button. */
    public static void answer(String question, String button) throws InterruptedException {
        Dialog dialog = waitFor(() -> shownDialog(d -> texts(d.getWindow().getDecorView()).contains(question)));
        withText(dialog.getWindow().getDecorView(), button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes open every swipeable row (SwipeLayout) under the activity's window, so that their hidden buttons show. */
    public static void swipeOpen(Activity activity) {
        swipeOpen(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void swipeOpen(View view) {
        if (view instanceof SwipeLayout) {
            ((SwipeLayout) view).open(false);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                swipeOpen(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Activates this device for the demo user through the app's screens (user id and password, a
     * PIN chosen and confirmed, the SMS code), then logs in with the PIN: the dashboard, resumed.
     */
    public static MainActivity signIn() throws Exception {
        LoginActivity login = logIn(activate());
        keys(login, PIN);
        return next(login, MainActivity.class);
    }

    /**
     * From the app's start, activates this device as signIn does (unless an earlier test of the
     * class did: the app's statics outlive a test); back on the intro screen.
     */
    public static IntroActivity activate() throws Exception {
        IntroActivity intro = start();
        if (SessionManager.getActivationData() != null) {
            return intro;
        }
        ActivationSuccessStatusActivity success = activated(intro);
        click(success, success.getString(R.string.later));
        ActivationTutorialActivity tutorial = next(success, ActivationTutorialActivity.class);
        tutorial.findViewById(R.id.tutorialSkipButton).performClick();
        return intro;
    }

    /** From the intro screen of a device not yet activated, activation up to its success screen (the biometrics offer). */
    public static ActivationSuccessStatusActivity activated(IntroActivity intro) throws Exception {
        BankServer server = TestHost.setUp();
        click(intro, intro.getString(R.string.login));
        ActivationActivity activation = next(intro, ActivationActivity.class);
        type(activation, activation.getString(R.string.username), "demo");
        type(activation, activation.getString(R.string.password), "demo1234");
        click(activation, activation.getString(R.string.login));
        waitFor(() -> activation.getViewModel().step == ActivationViewModel.Step.SET_UP_PIN ? "" : null);
        keys(activation, PIN);
        click(activation, activation.getString(R.string.next));
        keys(activation, PIN);
        click(activation, activation.getString(R.string.submit));
        waitFor(() -> withText(activation.getWindow().getDecorView(), activation.getString(R.string.code_expires_in)));
        keys(activation, server.lastOtp());
        click(activation, activation.getString(R.string.submit));
        return next(activation, ActivationSuccessStatusActivity.class);
    }

    /** The app's start as its launcher does it, up to the intro screen (notifications allowed). */
    public static IntroActivity start() throws Exception {
        TestHost.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash, IntroActivity.class);
    }

    /** The login screen, opened from the intro screen of an activated device. */
    public static LoginActivity logIn(IntroActivity intro) throws InterruptedException {
        click(intro, intro.getString(R.string.login));
        return next(intro, LoginActivity.class);
    }

    /** Taps the digits on the shown keypad. */
    public static void keys(Activity activity, String digits) throws InterruptedException {
        for (char digit : digits.toCharArray()) {
            click(activity, String.valueOf(digit));
        }
    }

    /** Waits until a field whose hint starts with hint shows under the activity's window, then types text into it. */
    public static void type(Activity activity, String hint, String text) throws InterruptedException {
        type(activity.getWindow().getDecorView(), hint, text);
    }

    /** Waits until a field whose hint starts with hint shows under root (a dialog's window, say), then types text into it. */
    public static void type(View root, String hint, String text) throws InterruptedException {
        EditText field = waitFor(() -> withHint(root, hint));
        field.requestFocus();
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText withHint(View root, String hint) {
        if (root instanceof EditText && root.isShown() && String.valueOf(((EditText) root).getHint()).startsWith(hint)) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = withHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The user's finger on the biometric prompt that activity shows (the host's part: Robolectric
     * has no prompt UI): the prompt's call-back gets a success with the prompt's crypto object.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void biometricSuccess(FragmentActivity activity) throws Exception {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));
        Class model = Class.forName("androidx.biometric.BiometricViewModel");
        Object prompt = new ViewModelProvider(activity).get(model);
        Method callback = model.getDeclaredMethod("getClientCallback");
        Method crypto = model.getDeclaredMethod("getCryptoObject");
        callback.setAccessible(true);
        crypto.setAccessible(true);
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        ((BiometricPrompt.AuthenticationCallback) callback.invoke(prompt)).onAuthenticationSucceeded(
                result.newInstance(crypto.invoke(prompt), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Signs in as signIn does and opens the More menu tab. */
    public static MainActivity moreMenu() throws Exception {
        MainActivity main = signIn();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        return main;
    }

    /** Taps the view with text in from and returns the activity the tap starts, created and resumed. */
    public static <A extends Activity> A open(Activity from, String text, Class<A> type) throws InterruptedException {
        click(from, text);
        return next(from, type);
    }

    /** In the More tab of main, makes the bank customer called name the active owner. */
    public static void switchCustomer(MainActivity main, String name) throws InterruptedException {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        click(main, main.getString(R.string.active_owner_label));
        android.widget.ListView customers = ((androidx.appcompat.app.AlertDialog) waitFor(() -> shownDialog(d -> d instanceof androidx.appcompat.app.AlertDialog
                && ((androidx.appcompat.app.AlertDialog) d).getListView() != null))).getListView();
        int customer = waitFor(() -> java.util.stream.IntStream.range(0, customers.getCount())
                .filter(i -> customers.getItemAtPosition(i).toString().contains(name)).boxed().findFirst().orElse(null));
        customers.performItemClick(null, customer, customer);
    }

    /** Taps the form row showing field, then the option in the sheet it opens. */
    public static void choose(Activity activity, String field, String option) throws InterruptedException {
        click(activity, field);
        click(waitFor(() -> shownDialog(d -> withText(d.getWindow().getDecorView(), option) != null)), option);
    }
}
