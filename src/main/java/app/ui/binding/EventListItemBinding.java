/*
 * Holds the title, subtitle and date text views of one events-list row, together with the
 * EventItemViewModel they show. The subclass's setItem fills the item field, and its binding pass
 * reads the item's fields into these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import ui.events.EventItemViewModel;

/**
 * One event of the events list.
 */
public abstract class EventListItemBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final TextView date;
    public EventItemViewModel item;

    protected EventListItemBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView subtitle, TextView date) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
    }

    public abstract void setItem(EventItemViewModel item);
}
