/*
 * Binds the review layout's question list to a QuestionnaireReviewPagePresenter's adapter and
 * layout manager. Changing the presenter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings swaps the flags for zero under the lock and, if they were nonzero, updates the
 * list. Nothing is observed, so replacing the presenter's adapter or layout manager later has no
 * effect until the next setPresenter or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.BR;
import app.questionnaire.QuestionnaireReviewPagePresenter;
import com.jaldevio.sdk.asz10910.R;

/**
 * The review page: the answers given.
 */
public class FragmentQuestionnaireReviewPageBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionList, 1);
    }

    public final RecyclerView questionList;
    public QuestionnaireReviewPagePresenter presenter;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentQuestionnaireReviewPageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, so that index 1, which sViewsWithIds gives to questionList, exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentQuestionnaireReviewPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.questionList = (RecyclerView) bindings[1];
        setRootTag(root);
        // invalidateAll overwrites the initial -1 with 0x2, which still counts as pending, so the
        // first pass always runs.
        invalidateAll();
    }

    public void setPresenter(QuestionnaireReviewPagePresenter presenter) {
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
            setPresenter((QuestionnaireReviewPagePresenter) variable);
            return true;
        }
        // Any id other than presenter returns false, telling the caller that this layout has no
        // such variable.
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
            // Clearing inside the lock keeps a setPresenter from another thread from being lost.
            // Its bit lands either before this read or after the clear, and in the second case it
            // triggers a new pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            QuestionnaireReviewPagePresenter presenter = this.presenter;
            this.questionList.setAdapter(presenter != null ? presenter.adapter : null);
            // Skipped when the presenter's layout manager is null or is already the one attached
            // here.
            if (presenter != null && presenter.layoutManager != null && this.questionList.getLayoutManager() != presenter.layoutManager) {
                this.questionList.setLayoutManager(presenter.layoutManager);
            }
        }
    }
}
