/*
 * Adds the text input of a number question row to QuestionRowBinding, which binds the label and
 * error; a subclass's bindAnswer fills the field and passes edits back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A number question.
 */
public abstract class NumericBinding extends QuestionRowBinding {
    public final EditText inputField;

    protected NumericBinding(Object bindingComponent, View root, TextView label, TextView errorText, EditText inputField) {
        super(bindingComponent, root, label, errorText);
        this.inputField = inputField;
    }
}
