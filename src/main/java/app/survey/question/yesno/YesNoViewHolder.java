package app.survey.question.yesno;

import app.databinding.BR;
import app.survey.question.QuestionItem;
import app.survey.question.QuestionViewHolder;
import app.ui.binding.YesNoBinding;

/**
 * Row holder of a yes/no question: hands the item to the binding as its model.
 */
public class YesNoViewHolder extends QuestionViewHolder<YesNoBinding, QuestionItem> {

    public YesNoViewHolder(YesNoBinding binding) {
        super(binding);
    }

    @Override
    public void bind(QuestionItem item) {
        binding.setVariable(BR.model, item);
    }
}
