package app.survey.question.nrs;

import app.databinding.BR;
import app.survey.question.QuestionItem;
import app.survey.question.QuestionViewHolder;
import app.ui.binding.NrsBinding;

/**
 * Row holder of a numeric rating scale question: hands the item to the binding as its model.
 */
public class NrsViewHolder extends QuestionViewHolder<NrsBinding, QuestionItem> {

    public NrsViewHolder(NrsBinding binding) {
        super(binding);
    }

    @Override
    public void bind(QuestionItem item) {
        binding.setVariable(BR.model, item);
    }
}
