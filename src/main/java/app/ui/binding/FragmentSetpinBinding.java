/*
 * Binds the set-PIN layout to a SetPinPresenter held in SetPinBinding. Each pass makes the
 * presenter the keypad's text callback, shows its titleText in the title view and writes its
 * pinEntry into the keypad's pinView. titleText is registered in slot 0 and pinEntry in slot 1.
 * Setting either one, for example clearing pinEntry, marks the binding dirty, and the next pass
 * rewrites both views.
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
import app.subject.auth.pin.SetPinPresenter;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;

/**
 * Binds fragment_setpin: the title, and the PIN field two-way with the presenter's pinEntry (what is
 * typed goes to the presenter, an entry it clears clears the field).
 */
public class FragmentSetpinBinding extends SetPinBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.keypadView, 2);
    }

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentSetpinBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, because sViewsWithIds puts the title at 1 and the keypad at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSetpinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, used for titleText and pinEntry.
        super(bindingComponent, root, 2, (TextView) bindings[1], (View) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(SetPinPresenter presenter) {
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
            setPresenter((SetPinPresenter) variable);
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
        // Slots 0 and 1 both map to the one presenter bit. Returning true has the base class
        // schedule a rebind.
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
            // With no presenter, the keypad's callback becomes null and both texts are emptied.
            SetPinPresenter presenter = this.presenter;
            ((PinEntryView) this.keypadView).setTextCallback(presenter);
            ObservableField<?> field0 = presenter != null ? presenter.titleText : null;
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.title, field0 != null ? (CharSequence) field0.get() : null);
            ObservableField<?> field1 = presenter != null ? presenter.pinEntry : null;
            updateRegistration(1, field1);
            // The keypad must be a PinEntryView whose pinView is a TextView, and pinEntry must
            // hold a CharSequence or null.
            TextViewBindingAdapter.setText(((PinEntryView) this.keypadView).pinView, field1 != null ? (CharSequence) field1.get() : null);
        }
    }
}
