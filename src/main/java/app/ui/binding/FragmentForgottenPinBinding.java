/*
 * Abstract holder for the forgotten-PIN screen's subtitle, PIN entry and code button views and its
 * view model; a subclass wires the input handlers, supplies setViewModel and the binding pass, and
 * its localFieldCount must cover every observable id it registers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;
import ui.support.ForgottenPinViewModel;

/**
 * The forgotten-PIN screen.
 */
public abstract class FragmentForgottenPinBinding extends ViewDataBinding {
    public final TextView subtitle;
    public final PinEntryView currentPin;
    public final View enterCode;
    public ForgottenPinViewModel viewModel;

    protected FragmentForgottenPinBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitle,
                                          PinEntryView currentPin, View enterCode) {
        super(bindingComponent, root, localFieldCount);
        this.subtitle = subtitle;
        this.currentPin = currentPin;
        this.enterCode = enterCode;
    }

    public abstract void setViewModel(ForgottenPinViewModel viewModel);
}
