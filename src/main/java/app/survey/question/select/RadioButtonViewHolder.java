package app.survey.question.select;

import app.databinding.BR;
import app.survey.question.QuestionItem;
import app.survey.question.QuestionViewHolder;
import app.ui.binding.RadioButtonBinding;

/**
 * Row holder of a select question shown as radio buttons: hands the item to the binding as its model.
 */
public class RadioButtonViewHolder extends QuestionViewHolder<RadioButtonBinding, QuestionItem> {

    public RadioButtonViewHolder(RadioButtonBinding binding) {
        super(binding);
    }

    @Override
    public void bind(QuestionItem item) {
        binding.setVariable(BR.model, item);
    }
}
