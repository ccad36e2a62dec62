/*
 * Binds the food diary screen to a PrivaVexViewModel. Each of four meals has a RecyclerView fed by
 * an adapter from the view model and a text view shown only while that meal's observable empty
 * flag is true. setViewModel, a change to any empty flag, or invalidateAll marks the binding dirty
 * and schedules a pass. Each pass reassigns all four adapters and recomputes all four empty-line
 * visibilities.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.BR;
import app.privavex.ui.PrivaVexViewModel;
import com.jaldevio.sdk.asz10910.R;

/**
 * The food diary: each meal's entries, or its empty line.
 */
public class ActivityPrivaVexBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and these eight ids take slots 1 to 8, so mapBindings is given 9
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.breakfastEmpty, 1);
        sViewsWithIds.put(R.id.breakfastList, 2);
        sViewsWithIds.put(R.id.lunchEmpty, 3);
        sViewsWithIds.put(R.id.lunchList, 4);
        sViewsWithIds.put(R.id.dinnerEmpty, 5);
        sViewsWithIds.put(R.id.dinnerList, 6);
        sViewsWithIds.put(R.id.snackEmpty, 7);
        sViewsWithIds.put(R.id.snackList, 8);
    }

    public final TextView breakfastEmpty;
    public final RecyclerView breakfastList;
    public final TextView lunchEmpty;
    public final RecyclerView lunchList;
    public final TextView dinnerEmpty;
    public final RecyclerView dinnerList;
    public final TextView snackEmpty;
    public final RecyclerView snackList;
    /**
     * The field is public, but assignments that bypass setViewModel are not flagged and do not
     * schedule a pass.
     */
    public PrivaVexViewModel viewModel;
    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public ActivityPrivaVexBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityPrivaVexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four watched slots, 0 to 3: the breakfast, lunch, dinner and snack empty flags, in that
        // order.
        super(bindingComponent, root, 4);
        this.breakfastEmpty = (TextView) bindings[1];
        this.breakfastList = (RecyclerView) bindings[2];
        this.lunchEmpty = (TextView) bindings[3];
        this.lunchList = (RecyclerView) bindings[4];
        this.dinnerEmpty = (TextView) bindings[5];
        this.dinnerList = (RecyclerView) bindings[6];
        this.snackEmpty = (TextView) bindings[7];
        this.snackList = (RecyclerView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(PrivaVexViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a replaced view model; a nonzero flag makes the next pass reset every
            // adapter and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PrivaVexViewModel) variable);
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
        // A change in any of the four empty flags dirties the binding, and returning true asks for
        // a rebind.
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
        if (dirtyFlags != 0) {
            PrivaVexViewModel viewModel = this.viewModel;
            // Adapters are not observed. They are read fresh on each pass, so swapping an adapter
            // object in the view model shows only after some other change triggers a pass. A null
            // view model detaches all four adapters.
            this.breakfastList.setAdapter(viewModel != null ? viewModel.breakfastAdapter : null);
            this.lunchList.setAdapter(viewModel != null ? viewModel.lunchAdapter : null);
            this.dinnerList.setAdapter(viewModel != null ? viewModel.dinnerAdapter : null);
            this.snackList.setAdapter(viewModel != null ? viewModel.snackAdapter : null);
            ObservableBoolean field0 = viewModel != null ? viewModel.breakfastEmpty : null;
            // This moves slot 0's listener to the current breakfast flag; a null field just
            // unregisters it.
            updateRegistration(0, field0);
            // VISIBLE only when the flag exists and is true. False, or a missing view model, gives
            // GONE, which also frees the line's space in the layout.
            this.breakfastEmpty.setVisibility((field0 != null && field0.get()) ? View.VISIBLE : View.GONE);
            ObservableBoolean field1 = viewModel != null ? viewModel.lunchEmpty : null;
            updateRegistration(1, field1);
            this.lunchEmpty.setVisibility((field1 != null && field1.get()) ? View.VISIBLE : View.GONE);
            ObservableBoolean field2 = viewModel != null ? viewModel.dinnerEmpty : null;
            updateRegistration(2, field2);
            this.dinnerEmpty.setVisibility((field2 != null && field2.get()) ? View.VISIBLE : View.GONE);
            ObservableBoolean field3 = viewModel != null ? viewModel.snackEmpty : null;
            updateRegistration(3, field3);
            this.snackEmpty.setVisibility((field3 != null && field3.get()) ? View.VISIBLE : View.GONE);
        }
    }
}
