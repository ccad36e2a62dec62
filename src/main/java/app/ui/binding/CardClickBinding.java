/*
 * Binds a food item view model to a card layout: it shows the model's name, and on a card click it
 * hands the model's food to the model's listener as an Add action. Changes are kept as bits in
 * mDirtyFlags, 0x1 for the model and 0x2 for a full refresh. setModel, invalidateAll and
 * onFieldChange only set bits and request a rebind, and executeBindings later applies whatever the
 * bits select.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.privavex.addfood.FoodActionListener;
import app.privavex.addfood.FoodItemViewModel;
import app.subject.ui.ItemClickListener;

public class CardClickBinding extends BaseCardBinding implements ItemClickListener.ItemClickHandler {
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1;
    public final View.OnClickListener mCallback1;
    public final ConstraintLayout mboundView0;
    public final CardView mboundView1;
    public CardClickBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped by tag: 0 is the root layout, 1 the card and 2 the name text view
        // passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CardClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2]);
        this.foodName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The listener is built once with id 1 and attached only on a full refresh, because it
        // never changes.
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setModel(FoodItemViewModel Model) {
        // Observing the model as slot 0 sends its notifications through onFieldChange with
        // localFieldId 0; notifyPropertyChanged(13) tells observers of this binding that property
        // id 13 changed.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only property id 0, which data binding uses for a change to all properties, marks the model
     * dirty; any other id returns false and triggers no rebind.
     */
    public final boolean onItemChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FoodItemViewModel model = this.model;
        java.lang.String modelName = null;
        android.view.View.OnClickListener mboundView1AndroidViewViewOnClickListener = null;

        // 0x3 means a new model or a full refresh; with a null model, modelName stays null and
        // that is the text that gets set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.name;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {



                // read mboundView1.setOnClickListener(mCallback1)
                mboundView1AndroidViewViewOnClickListener = mCallback1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.foodName, modelName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mboundView1AndroidViewViewOnClickListener);
        }
    }

    /**
     * Ignores position, since this binding has only the one listener; it does nothing unless both
     * the model and its listener are set.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        FoodItemViewModel model = this.model;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            FoodActionListener modelOnFoodSelected = model.listener;
            if (modelOnFoodSelected != null) {
                modelOnFoodSelected.onFoodAction(model.food, FoodActionListener.FoodAction.Add);
            }
        }
    }
}
