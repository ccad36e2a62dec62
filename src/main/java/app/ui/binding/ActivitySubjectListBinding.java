/*
 * Drives the subject list screen from a SiteSubjectPresenter. Its own adapter draws one row per
 * entry in presenter.subjects, and two check boxes mirror the presenter's filters. Horizontal
 * swipes on rows open subject dialogs through SubjectDialogListener. The presenter itself is
 * registered in slot 0, so each change it notifies sets bit 0x1. The next pass then re-applies
 * both filters and refreshes the whole list.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.subject.ui.SubjectDialogListener;
import app.ui.common.SwipeActionDecoration;
import app.databinding.BR;
import app.ui.model.SiteCardViewModel;
import app.ui.model.SiteSubjectPresenter;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds activity_subject_list.
 */
public class ActivitySubjectListBinding extends SubjectListBinding implements SubjectDialogListener.DialogOwner {
    private static final SparseIntArray sViewsWithIds;

    static {
        // These fill slots 1 to 3 of a four-slot array, with 0 for the root; no layout is
        // included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.enrolled_filter, 2);
        sViewsWithIds.put(R.id.withdrawn_filter, 3);
    }

    /** Two-way with the presenter's enrolledFilter and withdrawFilter: a tap sets the filter, the filter checks the box. */
    public final CompoundButton enrolledFilter;
    public final CompoundButton withdrawnFilter;

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public ActivitySubjectListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /** The rows' swipe gestures (withdraw, re-enrol). */
    public final SwipeActionDecoration swipeActions;

    /** One row per subject the presenter lists (its name); a tap hands the subject to the screen. */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> subjectsAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself. ViewHolder is
            // abstract, hence the empty anonymous subclass.
            SubjectListItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.subject_list_item, parent, false);
            return new RecyclerView.ViewHolder(row.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SiteCardViewModel subject = presenter.subjects.get(position);
            // Because the row was inflated through DataBindingUtil, getBinding returns the binding
            // created in onCreateViewHolder.
            SubjectListItemBinding row = DataBindingUtil.getBinding(holder.itemView);
            row.title.setText(subject.siteName.get());
            // The listener is reset on each bind so a recycled row opens the subject it now shows.
            // It passes subject.siteId and reads presenter at tap time.
            holder.itemView.setOnClickListener(v -> presenter.view.showSiteCardName(subject.siteId));
        }

        @Override
        public int getItemCount() {
            // With no presenter the list is empty.
            return presenter == null ? 0 : presenter.subjects.size();
        }
    };

    private ActivitySubjectListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 is the presenter's own slot. The adapter field's initializer has
        // already run after super(), so the adapter can be attached here.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.recyclerView.setAdapter(subjectsAdapter);
        this.enrolledFilter = (CompoundButton) bindings[2];
        this.withdrawnFilter = (CompoundButton) bindings[3];
        // Ignored with no presenter. setChecked in executeBindings fires this only when the box's
        // state actually changes.
        this.enrolledFilter.setOnCheckedChangeListener((button, checked) -> {
            if (presenter != null) presenter.enrolledFilter.set(checked);
        });
        this.withdrawnFilter.setOnCheckedChangeListener((button, checked) -> {
            if (presenter != null) presenter.withdrawFilter.set(checked);
        });
        // A row swiped left asks to withdraw the subject, one swiped right to re-enrol it.
        SwipeActionDecoration.SwipeActionBuilder swipes = new SwipeActionDecoration.SwipeActionBuilder(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        swipes.leftListener = new SubjectDialogListener(this, 4);
        swipes.rightListener = new SubjectDialogListener(this, 2);
        this.swipeActions = new SwipeActionDecoration(swipes);
        // ItemTouchHelper takes the decoration as its callback and hooks the swipe gestures into
        // the recycler view.
        new ItemTouchHelper(swipeActions).attachToRecyclerView(this.recyclerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(SiteSubjectPresenter presenter) {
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
            setPresenter((SiteSubjectPresenter) variable);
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
        // Only slot 0, the presenter, is ever registered, and its notifications reuse bit 0x1.
        if (localFieldId == 0) {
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
            // The presenter notifies a change each time it rebuilds its lists.
            updateRegistration(0, presenter);
            if (presenter != null) {
                // With no presenter the boxes keep their last state.
                enrolledFilter.setChecked(presenter.enrolledFilter.value);
                withdrawnFilter.setChecked(presenter.withdrawFilter.value);
            }
            // The whole list is redrawn on every pass, whatever bit caused it.
            subjectsAdapter.notifyDataSetChanged();
        }
    }
}
