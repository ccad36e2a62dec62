/*
 * Binds a numeric question row to a text field. Binding an item writes its stored answer into the
 * field and attaches a watcher that copies each later edit back to the item as text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.widget.EditText;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.survey.question.QuestionItem;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds questiontype_numeric: the number typed into the field is the answer.
 */
public class QuestiontypeNumericBinding extends NumericBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.inputField, 2);
        sViewsWithIds.put(R.id.errorText, 3);
    }

    /** Hands what is typed to the bound item. */
    private final InverseBindingListener textWatcher = () -> {
        String typed = TextViewBindingAdapter.getTextString(inputField);
        // Skipping an unchanged value keeps a setText that only repeats the stored answer from
        // writing it back. A null row means no item is bound yet, so the edit is not stored.
        if (row != null && !typed.equals(row.getAnswer())) {
            row.setAnswer(typed);
        }
    };

    public QuestiontypeNumericBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QuestiontypeNumericBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (EditText) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bindAnswer(QuestionItem row) {
        // The text is set before the watcher is attached. On a first bind, no watcher sees it. On
        // later binds, the previous watcher still listens, and the equality check in textWatcher
        // keeps it from rewriting the same answer.
        TextViewBindingAdapter.setText(inputField, row.getAnswer());
        TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, textWatcher);
    }
}
