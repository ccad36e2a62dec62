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
import com.jaldevio.sdk.baselineapp.views.SingleClickButton;

/**
 * Choosing subject or site mode.
 */
public class FragmentEnrolmentSelectionBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.siteModeButton, 2);
    }

    public final ImageView logo;
    public final SingleClickButton siteModeButton;
    public EnrolmentSelectionViewModel viewModel;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentEnrolmentSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentEnrolmentSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.logo = (ImageView) bindings[1];
        this.siteModeButton = (SingleClickButton) bindings[2];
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
            EnrolmentSelectionViewModel viewModel = this.viewModel;
            ObservableField<?> field0 = viewModel != null ? viewModel.siteModeLabel : null;
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.siteModeButton, field0 != null ? (CharSequence) field0.get() : null);
        }
    }
}
