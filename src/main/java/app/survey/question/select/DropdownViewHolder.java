package app.survey.question.select;

import app.databinding.BR;
import app.survey.question.QuestionItem;
import app.survey.question.QuestionViewHolder;
import app.ui.binding.DropdownBinding;

/**
 * Row holder of a select question shown as a dropdown: hands the item to the binding as its model.
 */
public class DropdownViewHolder extends QuestionViewHolder<DropdownBinding, QuestionItem> {

    public DropdownViewHolder(DropdownBinding binding) {
        super(binding);
    }

    @Override
    public void bind(QuestionItem item) {
        binding.setVariable(BR.model, item);
    }
}
