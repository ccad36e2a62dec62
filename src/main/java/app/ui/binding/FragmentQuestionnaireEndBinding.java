/*
 * Binds a layout with one message view to a QuestionnaireThanksScreen's messageText field.
 * setPresenter marks the binding dirty and requests a rebind. Each pass registers messageText in
 * observable slot 0 and copies its value into the view. A later set on that field therefore marks
 * the binding dirty through onFieldChange, and the text follows without another setPresenter call.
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
import app.survey.screen.QuestionnaireThanksScreen;
import com.jaldevio.sdk.asz10910.R;

/**
 * The last page of a questionnaire: its thank-you message.
 */
public class FragmentQuestionnaireEndBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageText, 1);
    }

    public final TextView messageText;
    public QuestionnaireThanksScreen presenter;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentQuestionnaireEndBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentQuestionnaireEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for messageText.
        super(bindingComponent, root, 1);
        this.messageText = (TextView) bindings[1];
        setRootTag(root);
        // Runs a first pass even before any presenter is set, which leaves the message empty.
        invalidateAll();
    }

    public void setPresenter(QuestionnaireThanksScreen presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter variable is accepted; any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.presenter == variableId) {
            setPresenter((QuestionnaireThanksScreen) variable);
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
        // Only slot 0, messageText, is ever registered. Its change sets the presenter bit, and
        // returning true has the base class schedule a rebind.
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
            QuestionnaireThanksScreen presenter = this.presenter;
            ObservableField<?> field0 = presenter != null ? presenter.messageText : null;
            // Registering again on each pass follows a replaced presenter: the old field is
            // dropped, and with no presenter the slot is left empty.
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.messageText, field0 != null ? (CharSequence) field0.get() : null);
        }
    }
}
