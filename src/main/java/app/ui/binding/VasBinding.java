package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.jaldevio.sdk.baselineapp.views.VASView;

/**
 * A visual analogue scale question.
 */
public abstract class VasBinding extends ViewDataBinding {
    public final TextView label;
    public final VASView vasView;

    protected VasBinding(Object bindingComponent, View root, int localFieldCount, TextView label, VASView vasView) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.vasView = vasView;
    }
}
