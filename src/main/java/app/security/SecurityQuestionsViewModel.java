/*
 * View model whose base class is given the Kotlin class of SecurityQuestionsRepository, and which
 * exposes a fixed QuestionViewData made of drawable and string resource ids.
 */
package app.security;

import android.app.Application;

import com.teltevo.nativeapp.login.mvvm.SecurityQuestionsRepository;
import com.teltevo.vtbarmenia.R;

import app.dashboard.details.MultiRepositoryViewModel;
import app.model.QuestionViewData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SecurityQuestionsViewModel extends MultiRepositoryViewModel {
    /**
     * Built once per view model from compile-time resource ids, with the last two arguments left
     * null.
     */
    public final QuestionViewData hintConfig = new QuestionViewData(R.drawable.ic_remove_dark_blue, R.drawable.ic_add_azure_blue, R.drawable.ic_success, R.string.answer_hint, null, null);

    public SecurityQuestionsViewModel(Application application) {
        // The Java class is turned into a KClass because that is what the base constructor takes.
        super(application, Reflection.getOrCreateKotlinClass(SecurityQuestionsRepository.class));
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
