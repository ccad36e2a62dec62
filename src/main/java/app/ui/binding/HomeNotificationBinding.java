/*
 * Holds the title, subtitle and time-ago views of a home notification row and its item model,
 * while a concrete subclass does the binding through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.home.NotificationItemViewModel;

/**
 * A notification row of the home screen.
 */
public abstract class HomeNotificationBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final TextView timeAgo;
    public NotificationItemViewModel item;

    /**
     * localFieldCount is the number of observable slots the subclass will register.
     */
    protected HomeNotificationBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView subtitle, TextView timeAgo) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.timeAgo = timeAgo;
    }

    public abstract void setItem(NotificationItemViewModel item);
}
