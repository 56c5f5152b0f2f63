/*
 * Turns the answers typed on the security question setup screen into a setup request and hands it
 * to the questions repository. Each non-empty answer is paired with the id of the question whose
 * text matches its map key. That id is looked up in the questions the repository's live data
 * currently holds, and empty answers are dropped.
 */
package app.login.flow;

import android.util.ArrayMap;

import com.teltevo.nativeapp.data.models.requests.SecurityQuestionAnswer;
import com.teltevo.nativeapp.data.models.requests.SetUpSecurityQuestionsRequest;
import com.teltevo.nativeapp.data.models.response.SecurityQuestion;
import com.teltevo.nativeapp.data.models.response.SecurityQuestionsResponse;
import com.teltevo.nativeapp.login.SetUpSecurityQuestionsActivity;

import java.util.ArrayList;
import java.util.Map;

import app.auth.SecurityQuestionsViewModel;

import app.binding.SecurityQuestionsBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecurityQuestionsSubmitAction extends Lambda implements Function0 {
    public final SetUpSecurityQuestionsActivity activity;

    @Override
    public final Object invoke() {
        SetUpSecurityQuestionsActivity setUpSecurityQuestionsActivity = this.activity;
        SecurityQuestionsViewModel viewModel = setUpSecurityQuestionsActivity.getViewModel();
        SecurityQuestionsBinding2 binding = this.activity.binding;
        if (binding != null) {
            // Keys are question texts and values are answers; answers are added in the map's
            // iteration order.
            ArrayMap<String, String> questionsToAnswersMap = binding.multipleQuestionsView.getQuestionsToAnswersMap();
            ArrayList<SecurityQuestionAnswer> arrayList = new ArrayList<>();
            for (Map.Entry<String, String> entry : questionsToAnswersMap.entrySet()) {
                CharSequence charSequence = entry.getValue();
                boolean z = false;
                // Null or empty answers are skipped, so {"Pet?":"Rex", "City?":""} yields only one
                // answer.
                if (charSequence == null || charSequence.length() == 0) {
                    z = true;
                }
                if (!z) {
                    // The loaded questions are read again for each kept answer; while none are
                    // loaded, the id stays empty.
                    SecurityQuestionsResponse securityQuestionsResponse = (SecurityQuestionsResponse) viewModel.securityQuestionsRepository.getQuestionsLiveData().getValue();
                    // Answers are sent with the id of the matching question, or an empty id when none matches
                    String str = "";
                    if (securityQuestionsResponse != null) {
                        Iterable<SecurityQuestion> questions = securityQuestionsResponse.getQuestions();
                        if (questions != null) {
                            SecurityQuestion securityQuestion = null;
                            // Matching is exact string equality on the question text, and when
                            // texts repeat the first match wins.
                            for (SecurityQuestion question : questions) {
                                if (Intrinsics.areEqual(question.getQuestion(), entry.getKey())) {
                                    securityQuestion = question;
                                    break;
                                }
                            }
                            if (securityQuestion != null) {
                                // A matched question with a null id also gives an empty id; with
                                // questions [id "7", text "Pet?"], the answer Rex becomes ("7",
                                // "Rex").
                                str = securityQuestion.getId();
                                if (str == null) {
                                    str = "";
                                }
                            }
                        }
                    }
                    arrayList.add(new SecurityQuestionAnswer(str, entry.getValue()));
                }
            }
            // The request is sent even when every answer was empty, in which case it carries an
            // empty list.
            viewModel.securityQuestionsRepository.setUpQuestions(new SetUpSecurityQuestionsRequest(arrayList));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public SecurityQuestionsSubmitAction(SetUpSecurityQuestionsActivity setUpSecurityQuestionsActivity) {
        super(0);
        this.activity = setUpSecurityQuestionsActivity;
    }
}
