/*
 * Binds a measurement question row: OptionsBinding's views plus a label, an error text and a value
 * field, with actionText showing the current unit and opening the editor's unit dialog on tap. The
 * editor's message text and unit title are observed. setModel, invalidateAll and changes to those
 * fields each set their own dirty bit, which decides how much executeBindings redraws. Typed text
 * goes through onValueTyped into the editor as a whole number scaled by the unit's multiplier. A
 * bare field change redraws only the unit and the error, so the field's text is not rewritten
 * while the user types.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BR;
import app.measure.editor.MeasurementEditor;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.views.SingleClickLinearLayout;
import com.jaldevio.sdk.baselineapp.views.SingleClickTextView;

/**
 * Binds questiontype_measurement: the question's text and error, the unit (a tap picks another
 * when there are several) and the value typed in that unit.
 */
public class QuestiontypeMeasurementBinding extends OptionsBinding {
    /**
     * Slots 1 to 7 are the parent's views in its constructor order; 8 to 10 are the label, error
     * and input that this class adds.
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
        sViewsWithIds.put(R.id.label, 8);
        sViewsWithIds.put(R.id.errorText, 9);
        sViewsWithIds.put(R.id.inputField, 10);
    }

    public final TextView label;
    public final TextView errorText;
    public final EditText inputField;
    /** Hands the typed value to the editor in its unit's raw digits (37.5 with one decimal is 375). */
    private void onValueTyped() {
        MeasurementEditor model = this.model;
        String typed = TextViewBindingAdapter.getTextString(this.inputField);
        // Text that already equals the editor's answer, as when the field was just filled from it,
        // is not sent back.
        if (model == null || typed.equals(model.getAnswer())) {
            return;
        }
        Integer multiplier = model.getMultiplier();
        // An empty field or an editor with no unit multiplier clears the shown value; only the
        // missing unit also raises the no-unit message.
        if (typed.isEmpty() || multiplier == null) {
            model.displayValue(null);
            if (multiplier == null) {
                model.showError(this.inputField.getContext().getString(R.string.questionnaire_measurement_dialog_no_unit_title));
            }
        } else if (typed.matches("\\d+(\\.\\d*)?")) {
            // Scales to the unit's raw integer and rounds any extra decimals: 2.25 with multiplier
            // 10 is 22.5, which rounds to 23.
            model.setRawValue((int) Math.round(Double.parseDouble(typed) * multiplier), false);
        }
    }

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public QuestiontypeMeasurementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private QuestiontypeMeasurementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the editor's message text, 1 for its unit title resource.
        super(bindingComponent, root, 2, (SingleClickTextView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (SingleClickLinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7]);
        this.label = (TextView) bindings[8];
        this.errorText = (TextView) bindings[9];
        this.inputField = (EditText) bindings[10];
        // Reads model at tap time; before setModel the tap does nothing.
        this.actionText.setOnClickListener(view -> {
            if (this.model != null) {
                this.model.showUnitDialog(view);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(MeasurementEditor model) {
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
        // Bit 0x4 marks a watched field change, distinct from 0x1 for setModel and 0x2 for
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeasurementEditor model = this.model;
        // Only a new editor or a full invalidation re-registers the observed fields, refills the
        // label and input, and swaps in the text watcher, which runs onValueTyped after each edit.
        // With no editor, this block is skipped and the old texts remain.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            updateRegistration(0, model.messageText);
            updateRegistration(1, model.getUnitTitleRes());
            TextViewBindingAdapter.setText(label, model.getLabel());
            TextViewBindingAdapter.setText(inputField, model.getAnswer());
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, this::onValueTyped);
        }
        if (dirtyFlags != 0 && model != null) {
            // Any bit redraws the unit, resolving the observed resource id to its string.
            TextViewBindingAdapter.setText(actionText, actionText.getContext().getString(model.getUnitTitleRes().get()));
        }
        if (dirtyFlags != 0) {
            // Runs even without an editor, in which case the error is cleared and hidden;
            // otherwise the error view shows only when the message is non-empty.
            CharSequence error = model != null ? model.messageText.get() : null;
            TextViewBindingAdapter.setText(errorText, error);
            errorText.setVisibility(error != null && error.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
