/*
 * Binds the enrolment selection layout to an EnrolmentSelectionViewModel. The site button's label
 * and the logo's content description come from two observables, and each pass rewires both
 * buttons' click listeners to the current model. The subject button asks the model's view to show
 * subject activation, and the site button starts the site sign-in activity from that view's
 * activity. Setters and change reports only mark mDirtyFlags; executeBindings clears them under
 * the lock and reapplies everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BR;
import app.subject.auth.pin.EnrolmentSelectionViewModel;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.views.SingleClickButton;

/**
 * Choosing subject or site mode: the subject goes on to its activation code, site mode opens the
 * site staff's sign-in.
 */
public class FragmentEnrolmentSelectionBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.siteModeButton, 2);
        sViewsWithIds.put(R.id.subjectModeButton, 3);
    }

    public final ImageView logo;
    public final SingleClickButton siteModeButton;
    public final SingleClickButton subjectModeButton;
    public EnrolmentSelectionViewModel viewModel;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentEnrolmentSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the logo, site button and subject button fill slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentEnrolmentSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, for the label and the description.
        super(bindingComponent, root, 2);
        this.logo = (ImageView) bindings[1];
        this.siteModeButton = (SingleClickButton) bindings[2];
        this.subjectModeButton = (SingleClickButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(EnrolmentSelectionViewModel viewModel) {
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
            setViewModel((EnrolmentSelectionViewModel) variable);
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
        // Ids 0 and 1 are the site label and the logo description; either changing owes a full
        // pass, which also rebuilds the listeners.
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
            EnrolmentSelectionViewModel viewModel = this.viewModel;
            ObservableField<?> field0 = viewModel != null ? viewModel.siteModeLabel : null;
            updateRegistration(0, field0);
            // The site button's text comes from the model; the subject button's text is never set
            // here.
            TextViewBindingAdapter.setText(this.siteModeButton, field0 != null ? (CharSequence) field0.get() : null);
            ObservableField<?> field1 = viewModel != null ? viewModel.logoDescription : null;
            updateRegistration(1, field1);
            // The description is set directly on the view, and is null when no model is set.
            this.logo.setContentDescription(field1 != null ? (CharSequence) field1.get() : null);
            // Each lambda captures the model read at the start of this pass, so a later
            // setViewModel must rebind before clicks reach the new model; with no model both
            // listeners are cleared.
            this.subjectModeButton.setOnClickListener(viewModel == null ? null : v -> viewModel.view.showSubjectActivation());
            this.siteModeButton.setOnClickListener(viewModel == null ? null
                    : v -> BaselineApplication.startSiteAuthActivity(viewModel.view.getActivity()));
        }
    }
}
