/*
 * Gives a page heading layout its icon view and routes data binding variables to the subclass.
 * setVariable accepts only the model id and passes the value to setModel as a FlagItemModel; any
 * other id is refused with false.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.survey.question.flag.FlagItemModel;

/**
 * A heading of a questionnaire page: its text and, for some headings, a picture.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public FlagItemModel model;

    protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        // The icon view is fixed at construction and never reassigned.
        this.icon = icon;
    }

    public abstract void setModel(FlagItemModel model);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            // A value of any other type under the model id makes this cast throw
            // ClassCastException.
            setModel((FlagItemModel) variable);
            return true;
        }
        return false;
    }
}
