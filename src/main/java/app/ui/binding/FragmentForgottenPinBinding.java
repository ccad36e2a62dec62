package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import ui.support.ForgottenPinViewModel;

/**
 * The forgotten-PIN screen.
 */
public abstract class FragmentForgottenPinBinding extends ViewDataBinding {
    public final TextView subtitle;
    public final TextView hint;
    public ForgottenPinViewModel viewModel;

    protected FragmentForgottenPinBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitle, TextView hint) {
        super(bindingComponent, root, localFieldCount);
        this.subtitle = subtitle;
        this.hint = hint;
    }

    public abstract void setViewModel(ForgottenPinViewModel viewModel);
}
