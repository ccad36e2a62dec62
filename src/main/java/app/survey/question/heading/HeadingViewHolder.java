package app.survey.question.heading;

import app.databinding.BR;
import app.survey.question.QuestionItem;
import app.survey.question.QuestionViewHolder;
import app.ui.binding.BaseItemBinding;

/**
 * Row holder of a heading or label row: hands the item to the binding as its model.
 */
public class HeadingViewHolder extends QuestionViewHolder<BaseItemBinding, QuestionItem> {

    public HeadingViewHolder(BaseItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(QuestionItem item) {
        binding.setVariable(BR.model, item);
    }
}
