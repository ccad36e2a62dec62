/*
 * Abstract holder for the FAQ screen's list and empty-state views and its view model; a subclass
 * supplies setViewModel and the binding pass, and its localFieldCount must cover each observable
 * id it registers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ui.support.FaqViewModel;

/**
 * The list of FAQs.
 */
public abstract class FragmentFaqBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public FaqViewModel viewModel;

    protected FragmentFaqBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(FaqViewModel viewModel);
}
