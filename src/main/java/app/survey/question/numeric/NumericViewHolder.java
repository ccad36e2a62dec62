package app.survey.question.numeric;

import app.databinding.BR;
import app.survey.question.QuestionItem;
import app.survey.question.QuestionViewHolder;
import app.ui.binding.NumericBinding;

/**
 * Row holder of a numeric question: hands the item to the binding as its model.
 */
public class NumericViewHolder extends QuestionViewHolder<NumericBinding, QuestionItem> {

    public NumericViewHolder(NumericBinding binding) {
        super(binding);
    }

    @Override
    public void bind(QuestionItem item) {
        binding.setVariable(BR.model, item);
    }
}
