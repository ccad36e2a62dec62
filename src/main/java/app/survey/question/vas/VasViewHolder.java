package app.survey.question.vas;

import app.databinding.BR;
import app.survey.question.QuestionItem;
import app.survey.question.QuestionViewHolder;
import app.ui.binding.VasBinding;

/**
 * Row holder of a visual analogue scale question: hands the item to the binding as its model.
 */
public class VasViewHolder extends QuestionViewHolder<VasBinding, QuestionItem> {

    public VasViewHolder(VasBinding binding) {
        super(binding);
    }

    @Override
    public void bind(QuestionItem item) {
        binding.setVariable(BR.model, item);
    }
}
