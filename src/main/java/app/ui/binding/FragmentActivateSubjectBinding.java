/*
 * Binds the subject activation layout to a SubjectActivationViewModel, holding five views and
 * pushing the model's title and scan prompt text and its scan flag into them. Setters and change
 * reports only set mDirtyFlags and request a rebind. executeBindings then clears the flags under
 * the lock and reapplies all values, registering the current model's three observables under ids 0
 * to 2.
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
import app.databinding.BR;
import app.subject.auth.pin.SubjectActivationViewModel;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;
import com.journeyapps.barcodescanner.BarcodeView;

/**
 * Activating the subject: the title, the code entry, the scanner (armed with the view model's
 * BarcodeCallback while scanning is enabled) and the scan prompt.
 */
public class FragmentActivateSubjectBinding extends ViewDataBinding {
    /**
     * Slots 1 to 5 here must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subjectCode, 2);
        sViewsWithIds.put(R.id.keypadView, 3);
        sViewsWithIds.put(R.id.scanPrompt, 4);
        sViewsWithIds.put(R.id.scanner, 5);
    }

    public final TextView title;
    public final PinEntryView subjectCode;
    public final View keypadView;
    public final TextView scanPrompt;
    public final BarcodeView scanner;
    public SubjectActivationViewModel viewModel;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentActivateSubjectBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots for five mapped views; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentActivateSubjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, matching ids 0 to 2 in executeBindings and the bound
        // checked in onFieldChange.
        super(bindingComponent, root, 3);
        this.title = (TextView) bindings[1];
        this.subjectCode = (PinEntryView) bindings[2];
        this.keypadView = (View) bindings[3];
        this.scanPrompt = (TextView) bindings[4];
        this.scanner = (BarcodeView) bindings[5];
        setRootTag(root);
        // The first pass runs even with no model, so the title and prompt get null text and
        // decoding starts stopped.
        invalidateAll();
    }

    public void setViewModel(SubjectActivationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is declined with false, leaving the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((SubjectActivationViewModel) variable);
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
        // A report for the title, prompt or scan flag marks the binding dirty; ids 3 and above are
        // not ones this binding registers.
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
            SubjectActivationViewModel viewModel = this.viewModel;
            // The entry view's text callback follows the model, becoming null when no model is
            // set.
            this.subjectCode.setTextCallback(viewModel);
            ObservableField<?> field0 = viewModel != null ? viewModel.title : null;
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.title, field0 != null ? (CharSequence) field0.get() : null);
            ObservableField<?> field1 = viewModel != null ? viewModel.scanPrompt : null;
            updateRegistration(1, field1);
            TextViewBindingAdapter.setText(this.scanPrompt, field1 != null ? (CharSequence) field1.get() : null);
            ObservableBoolean field2 = viewModel != null ? viewModel.scanEnabled : null;
            updateRegistration(2, field2);
            // A null model, a missing flag or a false flag all stop decoding; a true flag re-arms
            // decodeSingle on every pass, whatever caused it.
            if (field2 != null && field2.get()) {
                this.scanner.decodeSingle(viewModel);
            } else {
                this.scanner.stopDecoding();
            }
        }
    }
}
