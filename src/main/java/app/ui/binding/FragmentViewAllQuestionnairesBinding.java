/*
 * Binds the all-questionnaires list to an AllQuestionnairesPresenter. The RecyclerView, held by
 * the superclass together with the model field, gets the presenter's adapter, and the empty
 * message shows the presenter's emptyMessage text whenever hasItems is not true. Both observables
 * are registered, in slots 0 and 1, so a change to either calls onFieldChange, marks the binding
 * dirty and requests another pass that rebinds every view.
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
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.BR;
import app.questionnaire.all.AllQuestionnairesPresenter;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds fragment_view_all_questionnaires.
 */
public class FragmentViewAllQuestionnairesBinding extends RecyclerBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.emptyMessage, 2);
    }

    public final TextView emptyMessage;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentViewAllQuestionnairesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentViewAllQuestionnairesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, for emptyMessage and hasItems; the RecyclerView from
        // slot 1 of the mapped views goes to the superclass.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
        this.emptyMessage = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(AllQuestionnairesPresenter model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((AllQuestionnairesPresenter) variable);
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
        // Both registered slots lead to the same single flag and therefore to one full pass.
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
            AllQuestionnairesPresenter model = this.model;
            // The adapter is set again on every pass, including passes caused only by a change to
            // the message text or to hasItems.
            this.recyclerView.setAdapter(model != null ? model.adapter : null);
            ObservableField<?> field0 = model != null ? model.emptyMessage : null;
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.emptyMessage, field0 != null ? (CharSequence) field0.get() : null);
            ObservableBoolean field1 = model != null ? model.hasItems : null;
            updateRegistration(1, field1);
            // The message is hidden only when hasItems is present and true; with no model, a null
            // hasItems or hasItems false, it shows. For example, once hasItems becomes true, slot
            // 1 reports the change, the pass runs and the message goes GONE.
            this.emptyMessage.setVisibility(!(field1 != null && field1.get()) ? View.VISIBLE : View.GONE);
        }
    }
}
