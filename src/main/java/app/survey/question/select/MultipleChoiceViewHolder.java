package app.survey.question.select;

import app.databinding.BR;
import app.survey.question.QuestionItem;
import app.survey.question.QuestionViewHolder;
import app.ui.binding.QuestiontypeMultipleChoiceBinding;

/**
 * Row holder of a select question shown as check boxes (multiple choice): hands the item to the binding as its model.
 */
public class MultipleChoiceViewHolder extends QuestionViewHolder<QuestiontypeMultipleChoiceBinding, QuestionItem> {

    public MultipleChoiceViewHolder(QuestiontypeMultipleChoiceBinding binding) {
        super(binding);
    }

    @Override
    public void bind(QuestionItem item) {
        binding.setVariable(BR.model, item);
    }
}
