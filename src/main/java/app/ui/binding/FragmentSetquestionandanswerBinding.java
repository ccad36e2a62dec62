/*
 * Binds the security question-and-answer layout to a SecurityQnaPresenter held in
 * SecurityQnaBinding. The constructor wires the input once. A tap on the selected question opens a
 * list dialog of presenter.questions with the presenter as its click listener, each edit writes
 * the full answer into presenter.securityAnswer, and the save button calls presenter.save(). Each
 * pass shows placeholderText and the selectedQuestion field. Only selectedQuestion is observed, in
 * slot 0, so a change to placeholderText shows only on a pass triggered some other way.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BR;
import app.subject.auth.pin.SecurityQnaPresenter;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds fragment_setquestionandanswer.
 */
public class FragmentSetquestionandanswerBinding extends SecurityQnaBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder, 1);
        sViewsWithIds.put(R.id.selectedQuestion, 2);
        sViewsWithIds.put(R.id.securityAnswer, 3);
        sViewsWithIds.put(R.id.saveQna, 4);
    }

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentSetquestionandanswerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the placeholder, the selected question, the answer field and the save button
        // take indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSetquestionandanswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the placeholder and selectedQuestion are kept as fields; the answer field and the
        // button are used here just to attach listeners. One observable slot, used for
        // selectedQuestion.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
        // Tapping the question lists the questions (the presenter takes the choice); the answer
        // goes to the presenter as it is typed; save stores both.
        this.selectedQuestion.setOnClickListener(v -> {
            // Each listener reads the presenter field when its event fires, so it acts on
            // whichever presenter is current and does nothing before one is set.
            if (presenter != null) {
                // setItems passes the tapped row's index to the presenter as its dialog click
                // listener.
                new AlertDialog.Builder(v.getContext()).setItems(presenter.questions, presenter).show();
            }
        });
        // Only the after-change callback is given, and it receives the whole edited text.
        // securityAnswer is not bound back to the field, so when the presenter sets it, the shown
        // text does not change.
        TextViewBindingAdapter.setTextWatcher((EditText) bindings[3], null, null, text -> {
            if (presenter != null) {
                presenter.securityAnswer.set(text.toString());
            }
        }, null);
        ((Button) bindings[4]).setOnClickListener(v -> {
            if (presenter != null) {
                presenter.save();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(SecurityQnaPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.presenter == variableId) {
            setPresenter((SecurityQnaPresenter) variable);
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
            SecurityQnaPresenter presenter = this.presenter;
            // placeholderText is read directly rather than registered, so each pass takes it as it
            // stands at that moment.
            TextViewBindingAdapter.setText(this.placeholder, presenter != null ? presenter.placeholderText : null);
            ObservableField<?> field0 = presenter != null ? presenter.selectedQuestion : null;
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.selectedQuestion, field0 != null ? (CharSequence) field0.get() : null);
        }
    }
}
