/*
 * Binds a measurement question in a second layout variant that holds only the OptionsBinding
 * parent's views. setModel stores the MeasurementEditor and requests a rebind, but nothing here is
 * observed and executeBindings only clears the dirty flags. The views therefore show what the
 * layout or other code puts in them, and this class attaches no tap handlers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BR;
import app.measure.editor.MeasurementEditor;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.views.SingleClickLinearLayout;
import com.jaldevio.sdk.baselineapp.views.SingleClickTextView;

/**
 * Binds questiontype_measurement.
 */
public class QuestiontypeMeasurementXlargeBinding extends OptionsBinding {
    /**
     * Slots 1 to 7 hold the parent's action text and six layouts, in the order its constructor
     * takes them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionText, 1);
        sViewsWithIds.put(R.id.tagLayout, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.extraLayout, 4);
        sViewsWithIds.put(R.id.clickLayout, 5);
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.footerLayout, 7);
    }

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public QuestiontypeMeasurementXlargeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private QuestiontypeMeasurementXlargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, so onFieldChange has nothing to accept and returns false.
        super(bindingComponent, root, 0, (SingleClickTextView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (SingleClickLinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(MeasurementEditor model) {
        this.model = model;
        synchronized (this) {
            // The bit still matters, because hasPendingBindings stays true until the next pass
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((MeasurementEditor) variable);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
