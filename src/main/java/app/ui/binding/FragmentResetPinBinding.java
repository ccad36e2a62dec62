/*
 * Abstract base for the reset-PIN binding. It holds the status text, the keypad view and the
 * ResetPinViewModel, while a subclass finds the views in its layout, passes them to this
 * constructor and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import ui.support.ResetPinViewModel;

/**
 * The reset-PIN screen.
 */
public abstract class FragmentResetPinBinding extends ViewDataBinding {
    public final TextView status;
    public final View keypadView;
    public ResetPinViewModel viewModel;

    protected FragmentResetPinBinding(Object bindingComponent, View root, int localFieldCount, TextView status, View keypadView) {
        super(bindingComponent, root, localFieldCount);
        this.status = status;
        this.keypadView = keypadView;
    }

    public abstract void setViewModel(ResetPinViewModel viewModel);
}
