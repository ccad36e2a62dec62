/*
 * Binds the welcome layout to a SubjectWelcomeViewModel. The study name text follows the model's
 * studyName ObservableField, and the continue button asks the model's view to show the enrolment
 * selection. setViewModel marks the binding dirty; each pass re-reads studyName, registers it in
 * observable slot 0 and rebuilds the button's click listener.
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
import app.subject.auth.pin.SubjectWelcomeViewModel;
import com.jaldevio.sdk.asz10910.R;

/**
 * The welcome screen: the study name, and the button on to the choice of enrolment.
 */
public class FragmentWelcomeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.studyName, 1);
        sViewsWithIds.put(R.id.continueButton, 2);
    }

    public final TextView studyName;
    public final TextView continueButton;
    public SubjectWelcomeViewModel viewModel;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for studyName.
        super(bindingComponent, root, 1);
        this.studyName = (TextView) bindings[1];
        this.continueButton = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts null; the next pass then clears the study name text and the click listener.
     */
    public void setViewModel(SubjectWelcomeViewModel viewModel) {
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
            setViewModel((SubjectWelcomeViewModel) variable);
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
        // Slot 0 is the only one registered, so any change reported there marks the binding dirty
        // and schedules a pass.
        if (localFieldId < 1) {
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
            SubjectWelcomeViewModel viewModel = this.viewModel;
            ObservableField<?> field0 = viewModel != null ? viewModel.studyName : null;
            // Registering on each pass moves the watcher to the current model's field; null
            // unregisters it when no model is set.
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.studyName, field0 != null ? (CharSequence) field0.get() : null);
            // The listener captures the model read at the start of this pass, so after
            // setViewModel the old model stays in use until the next pass replaces the listener.
            // With no model, the listener is removed.
            this.continueButton.setOnClickListener(viewModel == null ? null : v -> viewModel.view.showEnrolmentSelection());
        }
    }
}
