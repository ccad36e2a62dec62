/*
 * Binds a screen holding an action button and an included toolbar to a BodyMapFragment. setModel
 * stores the fragment, marks the binding dirty and schedules a pass. Each pass rewires the
 * button's click listener to the current fragment and then runs the toolbar binding's own pending
 * work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.bodymap.BodyMapFragment;
import app.databinding.BR;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds activity_joint_body_map: its action button goes to the presenter's onActionClicked.
 */
public class ActivityJointBodyMapBinding extends ActionButtonBinding {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        // Three slots: the root in slot 0, actionButton in slot 1, and the toolbar include's
        // binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
    }

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public ActivityJointBodyMapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityJointBodyMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero watched observables. The button and the toolbar binding are handed to the
        // base class, which holds them as actionButton and toolbar.
        super(bindingComponent, root, 0, (Button) bindings[1], (ActionBarView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(BodyMapFragment model) {
        this.model = model;
        synchronized (this) {
            // Any nonzero flag causes the next pass to reset the button listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((BodyMapFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full refresh also covers the included toolbar.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone makes this binding pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            final BodyMapFragment model = this.model;
            // The method reference is tied to the fragment read here, so a new model reaches the
            // button only after a pass, which setModel requests. A null model clears the listener.
            this.actionButton.setOnClickListener(model != null ? model::onActionClicked : null);
        }
        executeBindingsOn(this.toolbar);
    }
}
