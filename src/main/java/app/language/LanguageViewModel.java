/*
 * Builds the list shown on the language-selection screen and records which language the user taps.
 * The constructor fills languagesLiveData once with a single LanguageWidgetItem holding three
 * radio options, each marked checked when its code equals the stored language code. Taps go to
 * OnLanguageSelected, which only puts the code into selectedLanguageLiveData and saves nothing to
 * the store, so another caller must read that value and apply it. Both LiveData objects are
 * created lazily on first access.
 */
package app.language;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.dashboard.details.MultiRepositoryViewModel;
import app.listitems.LanguageWidgetItem;
import app.prefs.LanguageStore;
import app.ui.ImageTextRadioButtonData;

import api.ItemType;

import kotlin.collections.CollectionsKt;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.repositories.SettingsRepository;
import com.teltevo.vtbarmenia.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class LanguageViewModel extends MultiRepositoryViewModel {
    /**
     * Holds the widget list for the screen; the constructor creates and fills it before any
     * observer can attach.
     */
    public final Lazy languagesLiveData = LazyKt.lazy(LanguagesLiveDataFactory.INSTANCE);
    /**
     * Its value stays null until the user taps an option, so any reader must handle a missing
     * code.
     */
    public final Lazy selectedLanguageLiveData = LazyKt.lazy(SelectedLanguageLiveDataFactory.INSTANCE);

    public static final class LanguagesLiveDataFactory extends Lambda implements Function0 {
        public static final LanguagesLiveDataFactory INSTANCE = new LanguagesLiveDataFactory();

        public LanguagesLiveDataFactory() {
            super(0);
        }

        public final Object invoke() {
            return new MutableLiveData();
        }
    }

    /**
     * Receives the code of the tapped radio option from the widget item.
     */
    public static final class OnLanguageSelected extends Lambda implements Function1 {
        public final /* synthetic */ LanguageViewModel this$0;

        public OnLanguageSelected(LanguageViewModel languageViewModel) {
            super(1);
            this.this$0 = languageViewModel;
        }

        public final Object invoke(Object obj) {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "languageCode");
            ((MutableLiveData) this.this$0.selectedLanguageLiveData.getValue()).setValue(str);
            return Unit.INSTANCE;
        }
    }

    public static final class SelectedLanguageLiveDataFactory extends Lambda implements Function0 {
        public static final SelectedLanguageLiveDataFactory INSTANCE = new SelectedLanguageLiveDataFactory();

        public SelectedLanguageLiveDataFactory() {
            super(0);
        }

        public final Object invoke() {
            return new MutableLiveData();
        }
    }

    public LanguageViewModel(Application application) {
        super(application, Reflection.getOrCreateKotlinClass(SettingsRepository.class));
        Intrinsics.checkNotNullParameter(application, "application");
        // Reading the lazy value here forces the list LiveData into existence so it can be filled
        // at once.
        MutableLiveData value = (MutableLiveData) this.languagesLiveData.getValue();
        ItemType[] items = new ItemType[1];
        ImageTextRadioButtonData[] languages = new ImageTextRadioButtonData[3];
        String en = VTBApp.Companion.getString(R.string.en);
        String english = VTBApp.Companion.getString(R.string.english);
        // Each option repeats the initialisation check just before reading the stored code; an
        // uninitialised store aborts construction.
        if (LanguageStore.instance == null) {
            throw new IllegalStateException("Must call init() method in your application");
        }
        // With stored code "en", this option is checked and the other two are not; a stored code
        // other than the three leaves every option unchecked.
        languages[0] = new ImageTextRadioButtonData(en, "https://bank.example/resources/images/flags/GBP.png", english, Intrinsics.areEqual(LanguageStore.getLanguageCode(), "en"));
        String hy = VTBApp.Companion.getString(R.string.hy);
        String armenian = VTBApp.Companion.getString(R.string.armenian);
        if (LanguageStore.instance == null) {
            throw new IllegalStateException("Must call init() method in your application");
        }
        languages[1] = new ImageTextRadioButtonData(hy, "https://bank.example/resources/images/flags/AMD.png", armenian, Intrinsics.areEqual(LanguageStore.getLanguageCode(), "hy"));
        String ru = VTBApp.Companion.getString(R.string.ru);
        String russian = VTBApp.Companion.getString(R.string.russian);
        if (LanguageStore.instance == null) {
            throw new IllegalStateException("Must call init() method in your application");
        }
        languages[2] = new ImageTextRadioButtonData(ru, "https://bank.example/resources/images/flags/RUB.png", russian, Intrinsics.areEqual(LanguageStore.getLanguageCode(), "ru"));
        // Options keep this order: English, Armenian, Russian.
        List list = CollectionsKt.listOf(languages);
        items[0] = new LanguageWidgetItem(list, new OnLanguageSelected(this));
        // Publishes a one-element list holding the widget item.
        value.setValue(CollectionsKt.listOf(items));
    }
}
