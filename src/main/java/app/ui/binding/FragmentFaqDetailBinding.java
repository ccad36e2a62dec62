/*
 * Binds the FAQ detail layout to a FaqDetailViewModel held in the model field of ContentBinding,
 * showing the model's question and answer text in two views. setContentModel and change reports on
 * either observable mark mDirtyFlags and request a rebind. executeBindings clears the flags under
 * the lock and sets both texts, registering the question under id 0 and the answer under id 1.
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
import com.jaldevio.sdk.asz10910.R;
import ui.support.FaqDetailViewModel;

/**
 * Binds fragment_faq_detail.
 */
public class FragmentFaqDetailBinding extends ContentBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question, 1);
        sViewsWithIds.put(R.id.answer, 2);
    }

    public final TextView question;
    public final TextView answer;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentFaqDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the question in slot 1 and the answer in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentFaqDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, one for each text.
        super(bindingComponent, root, 2);
        this.question = (TextView) bindings[1];
        this.answer = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContentModel(FaqDetailViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable here is model rather than viewModel, so a caller using the viewModel id
        // gets false.
        if (BR.model == variableId) {
            setContentModel((FaqDetailViewModel) variable);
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
        // Ids 0 and 1 are the question and the answer; a change to either reapplies both texts.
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
            FaqDetailViewModel model = this.model;
            ObservableField<?> field0 = model != null ? model.question : null;
            updateRegistration(0, field0);
            // With no model both views get null text, so an old question and answer do not stay on
            // screen.
            TextViewBindingAdapter.setText(this.question, field0 != null ? (CharSequence) field0.get() : null);
            ObservableField<?> field1 = model != null ? model.answer : null;
            updateRegistration(1, field1);
            TextViewBindingAdapter.setText(this.answer, field1 != null ? (CharSequence) field1.get() : null);
        }
    }
}
