/*
 * Abstract data-binding holder for a layout with an action button and a toolbar. It stores both
 * views, registers the toolbar as a contained binding when one is given, and leaves setModel to
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.bodymap.BodyMapFragment;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public ActionButtonBinding(Object Object, View root, int localFieldCount, Button actionButton, ActionBarView toolbar) {
        super(Object, root, localFieldCount);
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        if(toolbar != null) {
            setContainedBinding(toolbar);
        }
    }
    public abstract void setModel(BodyMapFragment Model);

    public final Button actionButton;
    public final ActionBarView toolbar;
    public BodyMapFragment model;
}
