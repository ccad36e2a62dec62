package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

/**
 * A question answered from a drop-down list.
 */
public abstract class DropdownBinding extends ViewDataBinding {
    public final TextView label;
    public final AppCompatSpinner dropdown;

    protected DropdownBinding(Object bindingComponent, View root, int localFieldCount, TextView label, AppCompatSpinner dropdown) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.dropdown = dropdown;
    }
}
