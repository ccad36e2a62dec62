/*
 * Abstract holder for the event list screen's subtitle and list views and its view model; a
 * subclass supplies setViewModel and the binding pass, and must pass a localFieldCount that covers
 * every observable id it registers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ui.events.EventListViewModel;

/**
 * The subject's events.
 */
public abstract class FragmentEventListBinding extends ViewDataBinding {
    public final TextView subtitle;
    public final RecyclerView recyclerView;
    public EventListViewModel viewModel;

    protected FragmentEventListBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitle, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.subtitle = subtitle;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(EventListViewModel viewModel);
}
