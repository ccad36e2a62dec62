/*
 * Binds a layout that declares no variables and maps no views besides the root. Each pass does
 * nothing beyond clearing the dirty flag; construction tags the root and schedules the first one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BR;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds activity_my_details, which has no variables.
 */
public class ActivityMyDetailsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public ActivityMyDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds only the root in slot 0, as no ids or includes are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ActivityMyDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets a nonzero flag so hasPendingBindings reports true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The pass only resets the flag; no views are bound.
            mDirtyFlags = 0;
        }
    }
}
