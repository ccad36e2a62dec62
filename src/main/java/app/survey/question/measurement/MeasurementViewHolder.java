package app.survey.question.measurement;

import app.databinding.BR;
import app.survey.question.QuestionItem;
import app.survey.question.QuestionViewHolder;
import app.ui.binding.OptionsBinding;

/**
 * Row holder of a measurement question: hands the item to the binding as its model.
 */
public class MeasurementViewHolder extends QuestionViewHolder<OptionsBinding, QuestionItem> {

    public MeasurementViewHolder(OptionsBinding binding) {
        super(binding);
    }

    @Override
    public void bind(QuestionItem item) {
        binding.setVariable(BR.model, item);
    }
}
