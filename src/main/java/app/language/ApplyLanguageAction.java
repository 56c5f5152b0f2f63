/*
 * Saves a chosen language code to the shared language store when invoked, as a no-argument
 * callback that returns Unit, and refuses to run before that store has been initialised.
 */
package app.language;

import app.prefs.LanguageStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplyLanguageAction extends Lambda implements Function0 {
    public final /* synthetic */ String $language;

    public ApplyLanguageAction(String str) {
        super(0);
        this.$language = str;
    }

    public final Object invoke() {
        // A null store instance means the app never initialised it, so this throws rather than
        // writing the code.
        if (LanguageStore.instance == null) {
            throw new IllegalStateException("Must call init() method in your application");
        }
        LanguageStore.setLanguageCode(this.$language);
        return Unit.INSTANCE;
    }
}
