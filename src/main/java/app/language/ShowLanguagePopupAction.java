/*
 * Asks the user to confirm a language change. It reads the code last picked in the language
 * screen's view model and, if there is one, shows the activity's confirmation popup with an
 * ApplyLanguageAction that saves that code once the user confirms.
 */
package app.language;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.settings.change_language.ChangeLanguageActivity;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLanguagePopupAction extends Lambda implements Function0 {
    public final /* synthetic */ ChangeLanguageActivity this$0;

    public ShowLanguagePopupAction(ChangeLanguageActivity changeLanguageActivity) {
        super(0);
        this.this$0 = changeLanguageActivity;
    }

    public final Object invoke() {
        String language = (String) ((MutableLiveData) ((LanguageViewModel) this.this$0.viewModel.getValue()).selectedLanguageLiveData.getValue()).getValue();
        // With no code picked yet, no popup appears and nothing changes.
        if (language != null) {
            ChangeLanguageActivity changeLanguageActivity = this.this$0;
            String string = changeLanguageActivity.getString(R.string.change_language_pop_up);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.change_language_pop_up)");
            changeLanguageActivity.showPopup(string, new ApplyLanguageAction(language));
        }
        return Unit.INSTANCE;
    }
}
