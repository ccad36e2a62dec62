/*
 * Binds a layout whose one RecyclerView, found by id, gets the presenter's notificationsAdapter
 * and layoutManager. setPresenter marks the binding dirty and asks for a rebind; executeBindings
 * takes and clears the dirty flags under the lock and, if any were set, installs the adapter and,
 * when it differs, the layout manager. The presenter and recyclerView fields are inherited from
 * JourneyFragmentBinding. Nothing here is observed, so a later change to the presenter's adapter
 * or layout manager shows only after another setPresenter or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.BR;
import app.home.JourneyPresenter;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds fragment_home_journey: the list shows the presenter's journey items through its adapter and
 * layout manager.
 */
public class FragmentHomeJourneyBinding extends JourneyFragmentBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list goes to slot 1 of the bindings array, which is why mapBindings below asks for 2
        // slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentHomeJourneyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentHomeJourneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is ever registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        setRootTag(root);
        // Forces a first pass, so even with no presenter the list is given a null adapter.
        invalidateAll();
    }

    @Override
    public void setPresenter(JourneyPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.presenter == variableId) {
            setPresenter((JourneyPresenter) variable);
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
            JourneyPresenter presenter = this.presenter;
            // The layout manager is replaced only when the presenter supplies one that differs
            // from the list's current one. With no presenter the old one stays, while the adapter
            // below becomes null.
            if (presenter != null && presenter.layoutManager != null && this.recyclerView.getLayoutManager() != presenter.layoutManager) {
                this.recyclerView.setLayoutManager(presenter.layoutManager);
            }
            this.recyclerView.setAdapter(presenter != null ? presenter.notificationsAdapter : null);
        }
    }
}
