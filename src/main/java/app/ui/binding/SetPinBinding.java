/*
 * Base binding for the screen where a PIN is set. It holds the title and keypad views passed in by
 * subclasses, plus a presenter field. Each subclass must implement setPresenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.subject.auth.pin.SetPinPresenter;

/**
 * Setting the PIN.
 */
public abstract class SetPinBinding extends ViewDataBinding {
    public final TextView title;
    public final View keypadView;
    public SetPinPresenter presenter;

    protected SetPinBinding(Object bindingComponent, View root, int localFieldCount, TextView title, View keypadView) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.keypadView = keypadView;
    }

    public abstract void setPresenter(SetPinPresenter presenter);
}
