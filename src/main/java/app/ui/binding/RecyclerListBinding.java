/*
 * Binds a meal list model to a layout with a RecyclerView and an empty-message text. It sets the
 * model's adapter and a new LinearLayoutManager built from the model's context, and hides the
 * message while the model's loading flag is true. Bits in mDirtyFlags are 0x1 for the model, 0x2
 * for the loading observable, 0x4 for model property id 1, 0x8 for property id 18 and 0x10 for a
 * full refresh. Each view property is rebound only when a bit in its mask is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.auth.meal.MealAdapter;
import app.ui.auth.meal.MealListModel;

public class RecyclerListBinding extends BaseRecyclerBinding {
    /**
     * All bits start set, so a binding is pending until the constructor's invalidateAll narrows
     * the flags to 0x10.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout mboundView0;
    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the model and slot 1 its loading observable.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(MealListModel Model) {
        // Observing the model as slot 0 sends its notifications to onItemChanged; property id 24
        // is then reported to observers of this binding.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Id 0 (all properties) rebinds everything that depends on the model. Ids 1 and 18 each mark a
     * single binding: 0x4 falls only in the adapter mask 0x15 and 0x8 only in the layout-manager
     * mask 0x19. Any other id returns false.
     */
    public final boolean onItemChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 18: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A toggle of the loading observable sets 0x2, which only the 0x13 mask includes, so only the
     * message visibility is recomputed.
     */
    public final boolean onLoadingChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged(fieldId);
            case 1 :
                return onLoadingChanged(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; changes that arrive mid-pass set new bits and
            // trigger another pass.
            mDirtyFlags = 0;
        }
        MealListModel model = this.model;
        int modelLoadingIntFieldGone = 0;
        MealAdapter adapter = null;
        LinearLayoutManager recyclerViewLayoutManager = null;
        ObservableBoolean modelLoading = null;
        boolean modelLoadingBoolean = false;

        // 0x1f is any of the five change bits.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {
                        if (model != null) {
                            // read model.adapter
                            adapter = model.adapter;
                        }
                }


                if ((dirtyFlags & 0x13L) != 0) {



                        if (model != null) {
                            // read model.loading
                            modelLoading = model.loading;
                        }
                        // Moves slot 1 onto the current loading observable, or clears it when that
                        // is null, so later toggles reach onLoadingChanged.
                        updateRegistration(1, modelLoading);


                        // A null model or observable reads as not loading. The visibility value
                        // starts at 0, which is View.VISIBLE, and becomes GONE only while loading
                        // is true.
                        if (modelLoading != null) {
                            // read model.loading.get()
                            modelLoadingBoolean = modelLoading.get();
                        }
                        if((dirtyFlags & 0x13L) != 0) {
                        if(modelLoadingBoolean) {
                                dirtyFlags |= 0x40L;
                        } else {
                                dirtyFlags |= 0x20L;
                        }
                        }


                        // read model.loading.get() ? View.GONE : View.VISIBLE
                        if (modelLoadingBoolean) {
                            modelLoadingIntFieldGone = View.GONE;
                        }
                }


                if ((dirtyFlags & 0x19L) != 0) {



                        // Each time 0x19 is set a new layout manager replaces the old one; a null
                        // model sets a null layout manager.
                        if (model != null) {
                            // read new LinearLayoutManager(model.context)
                            recyclerViewLayoutManager = new LinearLayoutManager(model.context);
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null model or adapter sets a null adapter on the list.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.recyclerView.setLayoutManager(recyclerViewLayoutManager);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Example: loading true hides the message with GONE; loading false leaves it at 0, so
            // it shows.
            this.emptyMessage.setVisibility(modelLoadingIntFieldGone);
        }
    }
}
