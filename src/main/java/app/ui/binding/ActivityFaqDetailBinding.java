/*
 * Keeps the bindings of a screen whose sole bound content is an included toolbar, and makes the
 * toolbar follow its lifecycle. Construction maps the root and the include, adopts the toolbar
 * binding as a contained child, tags the root and invalidates. Invalidation, pending checks and
 * passes then cascade to the toolbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BR;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds activity_faq_detail, which has no variables.
 */
public class ActivityFaqDetailBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two slots, the root in slot 0 and the toolbar include's binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    }

    public final ToolbarBinding toolbarBinding;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public ActivityFaqDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityFaqDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        // This makes the toolbar binding a child contained by this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag forces a pass. The toolbar is invalidated too, so a full refresh
            // covers its views.
            mDirtyFlags = 0x2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar's pending work also counts.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables (0 in the super call), so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a later change sets the flag again for a
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work is running the toolbar binding's own pass.
        executeBindingsOn(this.toolbarBinding);
    }
}
