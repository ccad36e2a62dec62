package app.core.lib.main.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.home.HomeViewModel;

/**
 * The subject home screen; the activity finds its tab bar, pager and bottom sheet by id.
 */
public abstract class HomeBinding extends ViewDataBinding {
    public HomeViewModel viewModel;

    protected HomeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
