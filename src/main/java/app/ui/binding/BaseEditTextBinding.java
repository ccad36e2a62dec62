/*
 * Connects a free-text question layout to its QuestionEditModel: the data binding library hands
 * variables to setVariable, which passes the one with the viewModel id to the subclass's
 * setViewModel and turns every other id down.
 */
package app.ui.binding;

import android.view.View;

import app.databinding.BR;
import app.ui.survey.question.edit.QuestionEditModel;

/**
 * A free-text question bound to its edit model.
 */
public abstract class BaseEditTextBinding extends TextBinding {
    public QuestionEditModel viewModel;

    protected BaseEditTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(QuestionEditModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if something other than a QuestionEditModel
            // arrives under the viewModel id.
            setViewModel((QuestionEditModel) variable);
            return true;
        }
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }
}
