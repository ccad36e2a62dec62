/*
 * Binds the FAQ layout to a FaqViewModel. Only the model's isEmpty flag is observed, and it
 * decides whether emptyView shows; the list is handed to the superclass, but no adapter is set
 * here. Setters and the flag's change reports mark mDirtyFlags and request a rebind, and
 * executeBindings clears them under the lock and applies the visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.BR;
import com.jaldevio.sdk.asz10910.R;
import ui.support.FaqViewModel;

/**
 * Binds fragment_faq.
 */
public class FragmentFaqBinding2 extends FragmentFaqBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
    }

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentFaqBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the list in slot 1 and the empty view in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentFaqBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, for isEmpty under id 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(FaqViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FaqViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 0, the isEmpty flag, is registered, so any higher id is declined.
        if (localFieldId < 1) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
            FaqViewModel viewModel = this.viewModel;
            ObservableBoolean field0 = viewModel != null ? viewModel.isEmpty : null;
            // Registering null when the model is cleared drops the listener on the old model's
            // flag.
            updateRegistration(0, field0);
            // The empty view shows only when a model is set and its flag is true; a null model and
            // a false flag both hide it.
            this.emptyView.setVisibility((field0 != null && field0.get()) ? View.VISIBLE : View.GONE);
        }
    }
}
