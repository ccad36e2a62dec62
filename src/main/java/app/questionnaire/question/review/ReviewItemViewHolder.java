/*
 * Wraps one review row's generated binding, so the RecyclerView keeps the row's root view and the
 * adapter reaches the row's views through a single field.
 */
package app.questionnaire.question.review;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.QuestiontypeReviewBinding;

/**
 * Holds the binding of one review row.
 */
public class ReviewItemViewHolder extends RecyclerView.ViewHolder {
    public final QuestiontypeReviewBinding binding;

    public ReviewItemViewHolder(QuestiontypeReviewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
