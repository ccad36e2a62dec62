/*
 * Binding of a yes/no question. The label and error views go to QuestionRowBinding's constructor,
 * and the radio group is kept in choices.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * A yes/no question.
 */
public abstract class YesNoBinding extends QuestionRowBinding {
    public final RadioGroup choices;

    protected YesNoBinding(Object bindingComponent, View root, TextView label, TextView errorText, RadioGroup choices) {
        super(bindingComponent, root, label, errorText);
        this.choices = choices;
    }
}
