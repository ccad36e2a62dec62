package app.core.lib.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.login.LoginPresenter;

/**
 * The devices screen: the cards that connect a device.
 */
public abstract class DeviceListBinding extends ViewDataBinding {
    protected DeviceListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(LoginPresenter presenter);
}
