/*
 * Data-binding class for the privacy policy screen: it holds the header ActionBarView and the
 * policy TextView, and receives the SettingsPresenter as its viewModel through setViewModel.
 */
package app.core.lib.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.subject.auth.pin.SettingsPresenter;
import app.ui.binding.ActionBarView;

/**
 * The privacy policy screen: a header and the policy text.
 */
public abstract class PrivacyPolicyBinding extends ViewDataBinding {
    public final ActionBarView header;
    public final TextView body;
    public SettingsPresenter viewModel;

    protected PrivacyPolicyBinding(Object bindingComponent, View root, int localFieldCount, ActionBarView header, TextView body) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Registers the header as a contained binding, so it is handled together with this binding
        // and not on its own.
        setContainedBinding(this.header);
        this.body = body;
    }

    /**
     * Implemented by the concrete binding, which supplies the presenter to the layout.
     */
    public abstract void setViewModel(SettingsPresenter viewModel);
}
