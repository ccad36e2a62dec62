/*
 * Binds the study activation layout to a StudyActivationViewModel: six views are kept in public
 * fields, and the model's title, scan prompt and app version text and its scan flag are pushed
 * into them. setViewModel, invalidateAll and onFieldChange only mark mDirtyFlags and ask for a
 * rebind. executeBindings later takes the flags under the object's lock and reapplies every value
 * in one pass, registering the current model's four observables under ids 0 to 3.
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
import app.subject.auth.pin.StudyActivationViewModel;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;
import com.journeyapps.barcodescanner.BarcodeView;

/**
 * Activating the study: the title, the code entry, the scanner (armed with the view model's
 * BarcodeCallback while scanning is enabled), the scan prompt and the app version.
 */
public class FragmentActivateStudyBinding extends ViewDataBinding {
    /**
     * Gives each layout id the slot it gets in the array from mapBindings; slots 1 to 6 must match
     * the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.studyCode, 2);
        sViewsWithIds.put(R.id.keypadView, 3);
        sViewsWithIds.put(R.id.scanPrompt, 4);
        sViewsWithIds.put(R.id.appVersion, 5);
        sViewsWithIds.put(R.id.scanner, 6);
    }

    public final TextView title;
    public final PinEntryView studyCode;
    public final View keypadView;
    public final TextView scanPrompt;
    public final TextView appVersion;
    public final BarcodeView scanner;
    public StudyActivationViewModel viewModel;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentActivateStudyBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the six mapped views fill slots 1 to 6, and slot 0 is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentActivateStudyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        this.title = (TextView) bindings[1];
        this.studyCode = (PinEntryView) bindings[2];
        this.keypadView = (View) bindings[3];
        this.scanPrompt = (TextView) bindings[4];
        this.appVersion = (TextView) bindings[5];
        this.scanner = (BarcodeView) bindings[6];
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before a model is set, passing null
        // text to the views and stopping the scanner.
        invalidateAll();
    }

    /**
     * Only records the model and schedules a rebind; the views change when executeBindings runs,
     * not in this call.
     */
    public void setViewModel(StudyActivationViewModel viewModel) {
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
            setViewModel((StudyActivationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2; executeBindings treats every nonzero value the
            // same.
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
        // Ids 0 to 3 are the title, scan prompt, app version and scan flag registered below, and a
        // change to any of them owes a full pass.
        if (localFieldId < 4) {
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
        // Reading and clearing together under the lock means a change that lands during the pass
        // sets the flags again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            StudyActivationViewModel viewModel = this.viewModel;
            this.studyCode.setTextCallback(viewModel);
            ObservableField<?> field0 = viewModel != null ? viewModel.title : null;
            // With no model this registers null, which drops the listener on the old model's
            // field.
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.title, field0 != null ? (CharSequence) field0.get() : null);
            ObservableField<?> field1 = viewModel != null ? viewModel.scanPrompt : null;
            updateRegistration(1, field1);
            TextViewBindingAdapter.setText(this.scanPrompt, field1 != null ? (CharSequence) field1.get() : null);
            ObservableField<?> field2 = viewModel != null ? viewModel.appVersion : null;
            updateRegistration(2, field2);
            TextViewBindingAdapter.setText(this.appVersion, field2 != null ? (CharSequence) field2.get() : null);
            ObservableBoolean field3 = viewModel != null ? viewModel.scanEnabled : null;
            updateRegistration(3, field3);
            // Decoding is armed only while a model is set and its flag is true; any pass, even one
            // caused by a text change, calls decodeSingle again.
            if (field3 != null && field3.get()) {
                this.scanner.decodeSingle(viewModel);
            } else {
                this.scanner.stopDecoding();
            }
        }
    }
}
