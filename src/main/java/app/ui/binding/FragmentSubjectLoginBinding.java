/*
 * Binds the PIN login layout to a PinLoginPresenter. The title text and the PIN entry's text
 * follow two ObservableFields of the presenter, and the presenter itself is handed to the PIN
 * entry as its text callback. setViewModel marks the binding dirty. Each pass re-reads both fields
 * and registers them in observable slots 0 and 1, so a later change to either one calls
 * onFieldChange and schedules a new pass.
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
import app.subject.auth.pin.PinLoginPresenter;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;

/**
 * The PIN login: the title and the PIN entry, two-way with the presenter's pinInput (a wrong PIN
 * that the presenter clears clears the field).
 */
public class FragmentSubjectLoginBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.create_pin, 2);
    }

    public final TextView titleText;
    public final PinEntryView create_pin;
    public PinLoginPresenter viewModel;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentSubjectLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSubjectLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, one for titleText and one for pinInput.
        super(bindingComponent, root, 2);
        this.titleText = (TextView) bindings[1];
        this.create_pin = (PinEntryView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(PinLoginPresenter viewModel) {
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
            setViewModel((PinLoginPresenter) variable);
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
        // Slots 0 and 1 are the only ones registered. A change in either marks the whole binding
        // dirty rather than one view, so both texts are refreshed together.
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
            PinLoginPresenter viewModel = this.viewModel;
            // Set on every pass, so the PIN entry always holds the current presenter, or null when
            // none is set.
            this.create_pin.setTextCallback(viewModel);
            ObservableField<?> field0 = viewModel != null ? viewModel.titleText : null;
            // Registering null releases whatever slot 0 watched before, so a replaced presenter's
            // field stops triggering passes.
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.titleText, field0 != null ? (CharSequence) field0.get() : null);
            ObservableField<?> field1 = viewModel != null ? viewModel.pinInput : null;
            updateRegistration(1, field1);
            // The text goes to the entry's inner pinView, and a null field yields null text.
            TextViewBindingAdapter.setText(this.create_pin.pinView, field1 != null ? (CharSequence) field1.get() : null);
        }
    }
}
