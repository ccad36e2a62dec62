/*
 * Binds a message's title and date labels to two observable fields on a MessageDetailsPresenter.
 * setPresenter, a change in either field, or invalidateAll marks the binding dirty and schedules a
 * pass. Each pass re-reads both fields, moves its listeners onto them, and sets the labels.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BR;
import app.message.details.MessageDetailsPresenter;
import com.jaldevio.sdk.asz10910.R;
import sdk.mobile.core.app.databinding.MessageDetailsBinding;

/**
 * Binds activity_message_details.
 */
public class ActivityMessageDetailsBinding extends MessageDetailsBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and these ids fill slots 1 and 2, so mapBindings is given 3 entries.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.date, 2);
    }

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public ActivityMessageDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMessageDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched slots for presenter.title and presenter.date. The two labels are passed to
        // the base class, which holds them as title and date.
        super(bindingComponent, root, 2, (TextView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(MessageDetailsPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x1 records a replaced presenter; any nonzero value makes the next pass refresh
            // both labels.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.presenter == variableId) {
            setPresenter((MessageDetailsPresenter) variable);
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
        // A change in either registered field (slot 0 or 1) marks the binding dirty. Returning
        // true asks the base class to schedule a rebind.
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
            MessageDetailsPresenter presenter = this.presenter;
            ObservableField<?> field0 = presenter != null ? presenter.title : null;
            // Re-registering each pass moves the listener off a previous presenter's field; a null
            // field only unregisters slot 0.
            updateRegistration(0, field0);
            // With no presenter or field, the label receives null text.
            TextViewBindingAdapter.setText(this.title, field0 != null ? (CharSequence) field0.get() : null);
            ObservableField<?> field1 = presenter != null ? presenter.date : null;
            updateRegistration(1, field1);
            TextViewBindingAdapter.setText(this.date, field1 != null ? (CharSequence) field1.get() : null);
        }
    }
}
