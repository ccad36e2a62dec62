/*
 * Adds the drop-down spinner to a question row binding. The label and error views go up to the
 * parent row binding, and the spinner is kept here, fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A question answered from a drop-down list.
 */
public abstract class DropdownBinding extends QuestionRowBinding {
    public final AppCompatSpinner dropdown;

    protected DropdownBinding(Object bindingComponent, View root, TextView label, TextView errorText, AppCompatSpinner dropdown) {
        super(bindingComponent, root, label, errorText);
        this.dropdown = dropdown;
    }
}
