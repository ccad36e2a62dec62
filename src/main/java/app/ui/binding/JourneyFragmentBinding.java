/*
 * Declares the journey tab's binding, holding its RecyclerView and a JourneyPresenter variable; a
 * subclass supplies setPresenter and the binding of the presenter to the views.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.home.JourneyPresenter;

/**
 * The journey tab of the home screen.
 */
public abstract class JourneyFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public JourneyPresenter presenter;

    protected JourneyFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPresenter(JourneyPresenter presenter);
}
