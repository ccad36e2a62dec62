/*
 * Base binding for the device-card screen. It holds two clickable cards, the included white
 * toolbar binding and the LoginPresenter.
 */
package app.ui.binding;

import android.view.View;

import com.jaldevio.sdk.baselineapp.views.SingleClickCardView;

import app.core.lib.main.databinding.DeviceListBinding;
import app.login.LoginPresenter;

/**
 * The two device cards under the white toolbar, driven by the login presenter.
 */
public abstract class BaseCardsBinding extends DeviceListBinding {
    public final SingleClickCardView cardOne;
    public final SingleClickCardView cardTwo;
    public final ToolbarWhiteBinding mboundView1;
    public LoginPresenter presenter;

    protected BaseCardsBinding(Object bindingComponent, View root, int localFieldCount, SingleClickCardView cardOne,
            SingleClickCardView cardTwo, ToolbarWhiteBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.mboundView1 = toolbar;
        // Making the toolbar a contained binding sends its rebind requests through this binding.
        setContainedBinding(toolbar);
    }

    @Override
    public void setViewModel(LoginPresenter presenter) {
        setCardModel(presenter);
    }

    public abstract void setCardModel(LoginPresenter presenter);
}
