/*
 * Binds the queued-data list: the RecyclerView shows the adapter of the QueuedDataPresenter set as
 * model. No observables are registered, so the adapter is read only during a pass, which follows
 * construction, setModel or invalidateAll. Swapping the adapter inside the same presenter
 * therefore does not reach the view on its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.BR;
import app.questionnaire.queued.QueuedDataPresenter;
import com.jaldevio.sdk.asz10910.R;

/**
 * The questionnaires waiting to be sent.
 */
public class FragmentViewQueuedDataBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public final RecyclerView recyclerView;
    public QueuedDataPresenter model;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentViewQueuedDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentViewQueuedDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved; the RecyclerView is taken from slot 1 of the mapped
        // views.
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the presenter, sets the 0x1 dirty bit under the lock and notifies the binding's
     * observers before asking for a pass; a null model is accepted and clears the adapter on that
     * pass.
     */
    public void setModel(QueuedDataPresenter model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids are refused with false.
        if (BR.model == variableId) {
            setModel((QueuedDataPresenter) variable);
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
        // Nothing is ever registered, so there is no field change to react to.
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
            QueuedDataPresenter model = this.model;
            this.recyclerView.setAdapter(model != null ? model.adapter : null);
        }
    }
}
