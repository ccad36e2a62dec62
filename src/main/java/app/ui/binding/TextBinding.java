/*
 * Base binding of the free-text question layout; it only passes its constructor arguments to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * A free-text question.
 */
public abstract class TextBinding extends ViewDataBinding {

    protected TextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
