package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BR;
import app.survey.question.QuestionItem;

/**
 * One question row of a questionnaire page (the questiontype_* layouts): the question's text in the
 * label, the item's error under it, and the row's own input, which each layout's binding fills from
 * the item and whose changes go back through the item's setAnswer.
 */
public abstract class QuestionRowBinding extends ViewDataBinding {
    public final TextView label;
    public final TextView errorText;
    public QuestionItem row;
    /** 0x1 the item, 0x2 its error text, 0x4 everything. */
    private long mDirtyFlags = -1;

    protected QuestionRowBinding(Object bindingComponent, View root, TextView label, TextView errorText) {
        super(bindingComponent, root, 1);
        this.label = label;
        this.errorText = errorText;
    }

    /** Fills the row's input from the item's answer and joins the input's changes to the item. */
    protected abstract void bindAnswer(QuestionItem row);

    public void setRow(QuestionItem row) {
        this.row = row;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setRow((QuestionItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        QuestionItem row = this.row;
        if ((dirtyFlags & 0x5L) != 0) {
            updateRegistration(0, row != null ? row.messageText : null);
            TextViewBindingAdapter.setText(label, row != null ? row.getLabel() : null);
            if (row != null) {
                bindAnswer(row);
            }
        }
        if ((dirtyFlags & 0x7L) != 0 && errorText != null) {
            CharSequence error = row != null ? row.messageText.get() : null;
            TextViewBindingAdapter.setText(errorText, error);
            errorText.setVisibility(error != null && error.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** A choice button that shows label, is checked when the answer holds value, and answers value when tapped. */
    protected static <T extends CompoundButton> T choice(T button, CharSequence label, boolean checked, View.OnClickListener onTap) {
        button.setText(label);
        button.setChecked(checked);
        button.setOnClickListener(onTap);
        return button;
    }
}
