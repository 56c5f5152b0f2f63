/*
 * Adapts an ArrayMap from question text to answer into RecyclerView rows, one QuestionView per
 * entry, and every row shares the same QuestionViewData. Rows follow the map's index order, so
 * position n shows keyAt(n) with valueAt(n), and the item count is the map's size.
 */
package app.ui;

import android.content.Context;
import android.util.ArrayMap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.QuestionViewData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * shouldBeDisabled is stored in a Function0<Boolean> field, so it has to be one. Only the map
     * is checked for null.
     */
    public QuestionsAdapter(QuestionViewData viewData, ArrayMap questionsToAnswersMap, MultipleQuestionsAnsweredCheck shouldBeDisabled) {
        super();
        Intrinsics.checkNotNullParameter(questionsToAnswersMap, "questionsToAnswersMap");
        this.viewData = viewData;
        this.questionsToAnswersMap = questionsToAnswersMap;
        this.shouldBeDisabled = shouldBeDisabled;
    }

    public final QuestionViewData viewData;
    public final ArrayMap<String,  String> questionsToAnswersMap;

    public final Function0<Boolean> shouldBeDisabled;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        QuestionView questionView = new QuestionView(context);
        // Each new row gets its own ActionEnabledCheck, built from this adapter and that row's
        // view.
        questionView.setShouldBeDisabled(new ActionEnabledCheck(this, questionView));
        return new QuestionViewHolder(questionView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.questionView.setQuestionViewData(this.viewData);
        QuestionView questionView = holder.questionView;
        Object key = this.questionsToAnswersMap.keyAt(position);
        Intrinsics.checkNotNullExpressionValue(key, "questionsToAnswersMap.keyAt(position)");
        String questionText = (String)key;
        questionView.setQuestionText(questionText);
        holder.questionView.setAnswer(this.questionsToAnswersMap.valueAt(position));
        // Tags the view with its question text, which is the map key for this position, so the key
        // can be read back from the view itself.
        holder.questionView.setTag(this.questionsToAnswersMap.keyAt(position));
    }

    @Override
    public int getItemCount() {
        // The map is kept by reference, so after it changes a RecyclerView notify call is needed
        // for the rows to match it.
        return this.questionsToAnswersMap.size();
    }
}
