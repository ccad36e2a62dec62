/*
 * Shows one queued questionnaire in a list. The item's title and status are ObservableFields, each
 * registered in its own local field slot during executeBindings. A later change to either one
 * marks the binding dirty and triggers a new pass. setItem or setVariable swaps the item, sets the
 * dirty bit and asks for a rebind. The pass then re-registers both slots against the new item's
 * fields, replacing the old registrations.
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
import app.questionnaire.queued.QueuedItemViewModel;
import com.jaldevio.sdk.asz10910.R;

/**
 * A questionnaire waiting to be sent: its title and status.
 */
public class QueuedQuestionnaireListItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.status, 2);
    }

    public final TextView title;
    public final TextView status;
    public QueuedItemViewModel item;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public QueuedQuestionnaireListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private QueuedQuestionnaireListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 holds the title field and 1 holds the status field.
        super(bindingComponent, root, 2);
        this.title = (TextView) bindings[1];
        this.status = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(QueuedItemViewModel item) {
        this.item = item;
        synchronized (this) {
            // ORing keeps a pending full-pass bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((QueuedItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full pass; both texts are rewritten on the next executeBindings.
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
        // Slots 0 and 1 are the two registered fields. Either one changing sets the same bit as a
        // new item, because the pass rewrites both views together.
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
            // Cleared under the lock so a change arriving during the pass sets fresh bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            QueuedItemViewModel item = this.item;
            // With a null item the slot is registered with null, which drops its earlier
            // registration, and the text view is cleared.
            ObservableField<?> field0 = item != null ? item.title : null;
            updateRegistration(0, field0);
            // get() is cast to CharSequence, so each field must hold text or null.
            TextViewBindingAdapter.setText(this.title, field0 != null ? (CharSequence) field0.get() : null);
            ObservableField<?> field1 = item != null ? item.status : null;
            updateRegistration(1, field1);
            TextViewBindingAdapter.setText(this.status, field1 != null ? (CharSequence) field1.get() : null);
        }
    }
}
