/*
 * Abstract base for a button layout's binding. It holds the button and label views passed in at
 * construction, plus the SiteHomePresenter that a subclass receives through setButtonModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.baselineapp.views.SingleClickButton;

import d.a.a.a.y.site_home.SiteHomePresenter;

public abstract class ButtonBinding extends ViewDataBinding {
    public SiteHomePresenter presenter;
    public final SingleClickButton actionButton;
    public final TextView label;

    public ButtonBinding(Object component, View view, int index, SingleClickButton singleClickButton, TextView textView) {
        super(component, view, index);
        this.actionButton = singleClickButton;
        this.label = textView;
    }

    /**
     * Subclasses store the presenter in the presenter field and schedule a rebind.
     */
    public abstract void setButtonModel(SiteHomePresenter presenter);
}
