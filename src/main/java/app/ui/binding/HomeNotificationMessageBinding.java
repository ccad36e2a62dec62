/*
 * Binds a message notification row to a NotificationItemViewModel. The title, subtitle and
 * time-ago views follow the item's three ObservableFields, registered in slots 0 to 2, and a tap
 * on the row reports the item's id to its navigator. setItem marks the binding dirty, and so does
 * a change to any of the three fields, through onFieldChange; each pass refreshes all three texts.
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
import app.home.NotificationItemViewModel;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds home_notification_message; a tap opens the message through the row's navigator.
 */
public class HomeNotificationMessageBinding extends HomeNotificationBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.timeAgo, 3);
    }

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public HomeNotificationMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is not named by sViewsWithIds, and indexes 1 to 3 hold title,
        // subtitle and timeAgo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeNotificationMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Set once here rather than in executeBindings. The lambda reads the item field at tap
        // time, so it follows later setItem calls, and a tap before any item is set does nothing.
        root.setOnClickListener(v -> {
            if (item != null) {
                item.navigator.onMessageClicked(item.id);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(NotificationItemViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((NotificationItemViewModel) variable);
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
        // Slots 0, 1 and 2 are the registered ones; a change in any of them refreshes all three
        // texts on the next pass.
        if (localFieldId < 3) {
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
            NotificationItemViewModel item = this.item;
            ObservableField<?> field0 = item != null ? item.title : null;
            // Registering on each pass moves the watcher from a replaced item's field to the
            // current one; null unregisters it.
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.title, field0 != null ? (CharSequence) field0.get() : null);
            ObservableField<?> field1 = item != null ? item.subtitle : null;
            updateRegistration(1, field1);
            TextViewBindingAdapter.setText(this.subtitle, field1 != null ? (CharSequence) field1.get() : null);
            ObservableField<?> field2 = item != null ? item.timeAgo : null;
            updateRegistration(2, field2);
            // For example, when the item's timeAgo field is set, slot 2 reports the change, flag
            // 0x1 is set, and the next pass writes the new value while rewriting the title and
            // subtitle with their unchanged values.
            TextViewBindingAdapter.setText(this.timeAgo, field2 != null ? (CharSequence) field2.get() : null);
        }
    }
}
