/*
 * Binds a home-screen questionnaire row: two text views show the name and status fields of a
 * QuestionnaireItemViewModel, and a tap on the whole row hands the questionnaire id to the view
 * model's navigator. Setters and field-change callbacks only raise bits in mDirtyFlags and request
 * a rebind. executeBindings later clears the flags and, if any bit was set, re-reads both fields,
 * moves its change listeners onto them and writes their text. Whichever bit caused the pass, both
 * views are redrawn.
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
import app.home.QuestionnaireItemViewModel;
import com.jaldevio.sdk.asz10910.R;

/**
 * A questionnaire row of the home screen: its name and status; a tap opens the questionnaire
 * through the row's navigator.
 */
public class HomeNotificationQuestionnaireBinding extends ViewDataBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills, so questionnaireName
     * lands in slot 1 and status in slot 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionnaireName, 1);
        sViewsWithIds.put(R.id.status, 2);
    }

    public final TextView questionnaireName;
    public final TextView status;
    public QuestionnaireItemViewModel viewModel;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public HomeNotificationQuestionnaireBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeNotificationQuestionnaireBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the name field and 1 for the status field, matching
        // the updateRegistration ids in executeBindings.
        super(bindingComponent, root, 2);
        this.questionnaireName = (TextView) bindings[1];
        this.status = (TextView) bindings[2];
        // The listener reads viewModel at tap time, so a later setViewModel needs no new listener;
        // with no view model the tap does nothing.
        root.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.navigator.onQuestionnaireIdClicked(viewModel.questionnaireId.get());
            }
        });
        setRootTag(root);
        // Starts with a full pass so the views reflect the current state before any variable is
        // set.
        invalidateAll();
    }

    public void setViewModel(QuestionnaireItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own viewModel property; the views themselves are
        // redrawn by the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((QuestionnaireItemViewModel) variable);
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
        // A change in either watched field (slot 0 or 1) marks the row dirty; other ids are
        // refused.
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            QuestionnaireItemViewModel viewModel = this.viewModel;
            ObservableField<?> field0 = viewModel != null ? viewModel.questionnaireName : null;
            // Moves listener slot 0 from the previous view model's field to this one, or drops it
            // when there is no view model, so an old view model no longer redraws this row.
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.questionnaireName, field0 != null ? (CharSequence) field0.get() : null);
            ObservableField<?> field1 = viewModel != null ? viewModel.status : null;
            updateRegistration(1, field1);
            TextViewBindingAdapter.setText(this.status, field1 != null ? (CharSequence) field1.get() : null);
        }
    }
}
