/*
 * Binds one row of the all-questionnaires list to a QuestionnaireItemViewModel. setItem, or
 * setVariable with the item id, stores the item and marks the binding dirty. executeBindings then
 * writes the name, description and status text into the three text views and colours the status.
 * It registers the item's observable fields in local slots 0, 2 and 3, so onFieldChange marks the
 * row dirty again when they change. A tap on the row opens QuestionnaireActivity.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BR;
import app.questionnaire.all.QuestionnaireItemViewModel;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;

/**
 * A questionnaire of the all-questionnaires list: name, description and status in its colour.
 */
public class ViewAllQuestionnairesListItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.statusText, 3);
    }

    public final TextView title;
    public final TextView subtitle;
    public final TextView statusText;
    public QuestionnaireItemViewModel item;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public ViewAllQuestionnairesListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewAllQuestionnairesListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots cover ids 0 to 3, the range onFieldChange accepts;
        // executeBindings registers only slots 0, 2 and 3.
        super(bindingComponent, root, 4);
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        this.statusText = (TextView) bindings[3];
        setRootTag(root);
        // A tap opens the questionnaire the row was built from (its title holds the id).
        root.setOnClickListener(v -> v.getContext().startActivity(
                QuestionnaireActivity.newIntent(v.getContext(), (String) item.title.get(), true, true)));
        invalidateAll();
    }

    public void setItem(QuestionnaireItemViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed. It is ORed in, so a pending invalidate-all bit
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable is known here; any other id returns false, so the caller sees
        // that it was not taken.
        if (BR.item == variableId) {
            setItem((QuestionnaireItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. executeBindings rebinds on any nonzero value, so a
            // pending 0x1 does not need to be kept.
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
        // Slots 0 to 3 are the item fields registered in executeBindings. A change in any of them
        // sets 0x1, and returning true asks ViewDataBinding for a rebind.
        if (localFieldId < 4) {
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
        // Any nonzero flag rebinds every view, and the bits are not told apart. Example: only the
        // colour changes, onFieldChange sets 0x1, and all four values are read and set again.
        if (dirtyFlags != 0) {
            QuestionnaireItemViewModel item = this.item;
            // The row's name is the item's subtitle (the questionnaire's name), its subtitle the
            // description the presenter hands in as the item's languageId; the title holds the id.
            ObservableField<?> field0 = item != null ? item.subtitle : null;
            // updateRegistration moves slot 0's listener to the current item's field, or drops it
            // when the item is null, so only the current item's changes are watched.
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.title, field0 != null ? (CharSequence) field0.get() : null);
            // languageId is a plain field and is not registered. A change to it alone shows only
            // after the next setItem or invalidation.
            TextViewBindingAdapter.setText(this.subtitle, item != null ? item.languageId : null);
            ObservableField<?> field2 = item != null ? item.statusText : null;
            updateRegistration(2, field2);
            TextViewBindingAdapter.setText(this.statusText, field2 != null ? (CharSequence) field2.get() : null);
            ObservableInt field3 = item != null ? item.color : null;
            updateRegistration(3, field3);
            // The ObservableInt holds a colour resource id, resolved through the root's context.
            // With no item the text colour is 0, which is fully transparent.
            this.statusText.setTextColor(field3 != null ? ContextCompat.getColor(getRoot().getContext(), field3.get()) : 0);
        }
    }
}
