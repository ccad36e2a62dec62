/*
 * Holds the date text view of a journey-list day header and passes the observable slot count to
 * ViewDataBinding; subclasses do the actual binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * A day header of the journey list.
 */
public abstract class JourneyDetailBinding extends ViewDataBinding {
    public final TextView dateText;

    protected JourneyDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
    }
}
