package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * A number question.
 */
public abstract class NumericBinding extends ViewDataBinding {
    public final TextView label;
    public final EditText inputField;

    protected NumericBinding(Object bindingComponent, View root, int localFieldCount, TextView label, EditText inputField) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.inputField = inputField;
    }
}
