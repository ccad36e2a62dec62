/*
 * Holder for date-and-time questions that passes each DateQuestion to its generated
 * DatetimeBinding as the layout's model.
 */
package app.survey.question.datetime;

import app.survey.question.QuestionViewHolder;
import app.ui.binding.DatetimeBinding;

public class DateViewHolder extends QuestionViewHolder<DatetimeBinding, app.survey.question.datetime.DateQuestion> {

    public DateViewHolder(DatetimeBinding binding) {
        super(binding);
    }

    @Override
    public void bind(app.survey.question.datetime.DateQuestion dateQuestion) {
        binding.setModel(dateQuestion);
    }

}
