/*
 * Ties a date or time question row to its DateQuestion. setModel stores the model, then passes the
 * same object to the parent row binding's setRow, alongside the dateText view kept here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import app.survey.question.datetime.DateQuestion;

/**
 * A date or time question.
 */
public abstract class DatetimeBinding extends QuestionRowBinding {
    public final TextView dateText;
    public DateQuestion model;

    protected DatetimeBinding(Object bindingComponent, View root, TextView label, TextView errorText, TextView dateText) {
        super(bindingComponent, root, label, errorText);
        this.dateText = dateText;
    }

    public void setModel(DateQuestion model) {
        this.model = model;
        // The order keeps the model field set before setRow is called with the same object.
        setRow(model);
    }
}
