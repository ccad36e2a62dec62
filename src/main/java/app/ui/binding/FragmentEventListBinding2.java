/*
 * Binds the event list layout to an EventListViewModel: the subtitle takes the model's subtitle
 * text, the list takes its adapter, and the subtitle's visibility follows the isEmpty flag.
 * Setters and change reports only mark mDirtyFlags and request a rebind. executeBindings clears
 * the flags under the lock and reapplies all three values, registering the two observables under
 * ids 0 and 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.BR;
import com.jaldevio.sdk.asz10910.R;
import ui.events.EventListViewModel;

/**
 * Binds fragment_event_list.
 */
public class FragmentEventListBinding2 extends FragmentEventListBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentEventListBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the subtitle in slot 1 and the list in slot 2, handed to the superclass
        // constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentEventListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, for the subtitle and isEmpty.
        super(bindingComponent, root, 2, (TextView) bindings[1], (RecyclerView) bindings[2]);
        setRootTag(root);
        // The first pass runs before any model is set, leaving the list without an adapter and the
        // subtitle hidden.
        invalidateAll();
    }

    @Override
    public void setViewModel(EventListViewModel viewModel) {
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
            setViewModel((EventListViewModel) variable);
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
        // Ids 0 and 1 are the subtitle text and the isEmpty flag.
        if (localFieldId < 2) {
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
            EventListViewModel viewModel = this.viewModel;
            ObservableField<?> field0 = viewModel != null ? viewModel.subtitle : null;
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.subtitle, field0 != null ? (CharSequence) field0.get() : null);
            // The adapter is set again on every pass, also when only the subtitle or isEmpty
            // changed, and a null model detaches it.
            this.recyclerView.setAdapter(viewModel != null ? viewModel.adapter : null);
            ObservableBoolean field1 = viewModel != null ? viewModel.isEmpty : null;
            // With no model the flag is absent and the subtitle is hidden, the same as with a
            // false flag.
            updateRegistration(1, field1);
            // The subtitle says there are no events, so it shows only while the list is empty.
            this.subtitle.setVisibility((field1 != null && field1.get()) ? View.VISIBLE : View.GONE);
        }
    }
}
