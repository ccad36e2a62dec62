/*
 * Base binding of an upcoming visit row. It holds the title, subtitle and date text views it is
 * given, plus a field for the row's VisitItemViewModel, and declares an abstract setItem for
 * subclasses to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.home.VisitItemViewModel;

/**
 * An upcoming visit row of the home screen.
 */
public abstract class UpcomingVisitBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final TextView dateText;
    public VisitItemViewModel item;

    protected UpcomingVisitBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView subtitle, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.dateText = dateText;
    }

    public abstract void setItem(VisitItemViewModel item);
}
