/*
 * Abstract base binding that keeps a FaqDetailViewModel for its layout; subclasses bind it through
 * setContentModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.support.FaqDetailViewModel;

public abstract class ContentBinding extends ViewDataBinding {
    public FaqDetailViewModel model;

    public ContentBinding(Object component, View view, int index) {
        super(component, view, index);
    }

    public abstract void setContentModel(FaqDetailViewModel model);
}
