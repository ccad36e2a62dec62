/*
 * Binds the home notifications layout: a title, an empty-state text and three RecyclerViews for
 * questionnaires, notifications and visits, all driven by one HomePresenter. Each pass reads the
 * presenter's two text fields and its hasQuestionnaires flag, and hands each list its adapter and
 * layout manager. Those three fields are registered in observable slots 0 to 2, so a later change
 * to any of them sets the dirty flag through onFieldChange and schedules another pass. The empty
 * text is hidden only while hasQuestionnaires is true.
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
import app.home.HomePresenter;
import com.jaldevio.sdk.asz10910.R;

/**
 * The notifications tab: questionnaires to do, messages and visits; the empty text shows while
 * there is no questionnaire to do.
 */
public class FragmentHomeNotificationsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.questionnaireList, 2);
        sViewsWithIds.put(R.id.notificationList, 3);
        sViewsWithIds.put(R.id.visitList, 4);
        // The ids map to bindings slots 1 to 5, which is why mapBindings below asks for 6.
        sViewsWithIds.put(R.id.emptyText, 5);
    }

    public final TextView titleText;
    public final RecyclerView questionnaireList;
    public final RecyclerView notificationList;
    public final RecyclerView visitList;
    public final TextView emptyText;
    /**
     * Read only by executeBindings. Set it through setPresenter or setVariable so that the dirty
     * flag and the rebind follow.
     */
    public HomePresenter presenter;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentHomeNotificationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentHomeNotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the updateRegistration indexes 0, 1 and 2 used in
        // executeBindings.
        super(bindingComponent, root, 3);
        this.titleText = (TextView) bindings[1];
        this.questionnaireList = (RecyclerView) bindings[2];
        this.notificationList = (RecyclerView) bindings[3];
        this.visitList = (RecyclerView) bindings[4];
        this.emptyText = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void setPresenter(HomePresenter presenter) {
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
            setPresenter((HomePresenter) variable);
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
        // Slots 0 to 2 are titleText, emptyText and hasQuestionnaires. A change to any of them
        // sets the single presenter bit, which reruns the whole pass rather than only the changed
        // view. Returning true makes the base class request a rebind.
        if (localFieldId < 3) {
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
            // Reading and clearing under the lock means a change that arrives during the pass sets
            // the flags again and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            HomePresenter presenter = this.presenter;
            ObservableField<?> field0 = presenter != null ? presenter.titleText : null;
            // updateRegistration points slot 0 at the current field and drops the old presenter's
            // field, so a replaced presenter's title no longer triggers passes. A null field
            // empties the slot.
            updateRegistration(0, field0);
            // The field must hold a CharSequence or null; a missing presenter, field or value
            // leaves the view with no text.
            TextViewBindingAdapter.setText(this.titleText, field0 != null ? (CharSequence) field0.get() : null);
            ObservableField<?> field1 = presenter != null ? presenter.emptyText : null;
            updateRegistration(1, field1);
            TextViewBindingAdapter.setText(this.emptyText, field1 != null ? (CharSequence) field1.get() : null);
            ObservableBoolean field2 = presenter != null ? presenter.hasQuestionnaires : null;
            updateRegistration(2, field2);
            // Example: hasQuestionnaires true gives GONE; false, a null field or no presenter all
            // give VISIBLE.
            this.emptyText.setVisibility(field2 != null && field2.get() ? View.GONE : View.VISIBLE);
            this.questionnaireList.setAdapter(presenter != null ? presenter.questionnaireAdapter : null);
            // Each list keeps its layout manager unless the presenter has a non-null one that
            // differs, so repeated passes do not reset it.
            if (presenter != null && presenter.questionnaireLayoutManager != null && this.questionnaireList.getLayoutManager() != presenter.questionnaireLayoutManager) {
                this.questionnaireList.setLayoutManager(presenter.questionnaireLayoutManager);
            }
            this.notificationList.setAdapter(presenter != null ? presenter.notificationsAdapter : null);
            if (presenter != null && presenter.notificationLayoutManager != null && this.notificationList.getLayoutManager() != presenter.notificationLayoutManager) {
                this.notificationList.setLayoutManager(presenter.notificationLayoutManager);
            }
            this.visitList.setAdapter(presenter != null ? presenter.visitsAdapter : null);
            if (presenter != null && presenter.visitLayoutManager != null && this.visitList.getLayoutManager() != presenter.visitLayoutManager) {
                this.visitList.setLayoutManager(presenter.visitLayoutManager);
            }
        }
    }
}
