/*
 * Declares a journey-list row binding with one title view and a JourneyItem variable; a subclass
 * implements setItem and decides what the item puts on screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.home.JourneyItem;

/**
 * A row of the journey list.
 */
public abstract class JourneyItemBinding extends ViewDataBinding {
    public final TextView title;
    public JourneyItem item;

    protected JourneyItemBinding(Object bindingComponent, View root, int localFieldCount, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    public abstract void setItem(JourneyItem item);
}
