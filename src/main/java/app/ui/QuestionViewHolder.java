/*
 * Wraps a QuestionView as a RecyclerView holder, keeping a typed reference to it and applying the
 * questionViewSideMargin dimension as its horizontal margin once, at creation.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {

    public final QuestionView questionView;

    public QuestionViewHolder(QuestionView questionView) {
        super(questionView);
        this.questionView = questionView;

        ViewUtils.setHorizontalMargin(questionView, R.dimen.questionViewSideMargin);
    }
}
