package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.survey.question.datetime.DateQuestion;

/**
 * A date or time question.
 */
public abstract class DatetimeBinding extends ViewDataBinding {
    public final TextView label;
    public final TextView dateText;
    public DateQuestion model;

    protected DatetimeBinding(Object bindingComponent, View root, int localFieldCount, TextView label, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.dateText = dateText;
    }

    public abstract void setModel(DateQuestion model);
}
