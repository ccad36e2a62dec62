/*
 * Adds the radio group of a numeric rating scale row to QuestionRowBinding, which binds the label
 * and error; a subclass's bindAnswer fills and listens to the choices.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * A numeric rating scale question.
 */
public abstract class NrsBinding extends QuestionRowBinding {
    public final RadioGroup choices;

    protected NrsBinding(Object bindingComponent, View root, TextView label, TextView errorText, RadioGroup choices) {
        super(bindingComponent, root, label, errorText);
        this.choices = choices;
    }
}
