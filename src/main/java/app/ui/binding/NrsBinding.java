package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * A numeric rating scale question.
 */
public abstract class NrsBinding extends ViewDataBinding {
    public final TextView label;
    public final RadioGroup choices;

    protected NrsBinding(Object bindingComponent, View root, int localFieldCount, TextView label, RadioGroup choices) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.choices = choices;
    }
}
