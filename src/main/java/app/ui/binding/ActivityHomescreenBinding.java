package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.lib.main.databinding.HomeBinding;
import app.databinding.BR;
import app.home.HomeViewModel;
import com.jaldevio.sdk.asz10910.R;

/**
 * The home screen: title and subtitle over the tabs.
 */
public class ActivityHomescreenBinding extends HomeBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
    }

    public final TextView title;
    public final TextView subtitle;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public ActivityHomescreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityHomescreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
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
            setViewModel((HomeViewModel) variable);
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
            HomeViewModel viewModel = this.viewModel;
            ObservableField<?> field0 = viewModel != null ? viewModel.title : null;
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.title, field0 != null ? (CharSequence) field0.get() : null);
            ObservableField<?> field1 = viewModel != null ? viewModel.subtitle : null;
            updateRegistration(1, field1);
            TextViewBindingAdapter.setText(this.subtitle, field1 != null ? (CharSequence) field1.get() : null);
        }
    }
}
