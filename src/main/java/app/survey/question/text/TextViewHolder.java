package app.survey.question.text;

import app.databinding.BR;
import app.survey.question.QuestionItem;
import app.survey.question.QuestionViewHolder;
import app.ui.binding.TextBinding;

/**
 * Row holder of a free-text question: hands the item to the binding as its view model.
 */
public class TextViewHolder extends QuestionViewHolder<TextBinding, QuestionItem> {

    public TextViewHolder(TextBinding binding) {
        super(binding);
    }

    @Override
    public void bind(QuestionItem item) {
        binding.setVariable(BR.viewModel, item);
    }
}
