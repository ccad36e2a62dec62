/*
 * Base for single-choice question rows: it adds the radio group that subclasses fill with one
 * button per option, on top of the row's label and error text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * A single-choice question.
 */
public abstract class RadioButtonBinding extends QuestionRowBinding {
    public final RadioGroup choices;

    protected RadioButtonBinding(Object bindingComponent, View root, TextView label, TextView errorText, RadioGroup choices) {
        super(bindingComponent, root, label, errorText);
        this.choices = choices;
    }
}
