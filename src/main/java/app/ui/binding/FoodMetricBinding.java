/*
 * Binds a meal item view model to a card row that shows the food name and a quantity line, and
 * forwards two clicks to the model's callback with the model's diary: the card calls onMealRemoved
 * and the remove button calls onMealAdded. Bits in mDirtyFlags are 0x1 for a new or changed model
 * and 0x2 for a full refresh. Both texts are rebuilt on either bit, while the two click listeners
 * are attached only on a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.privavex.model.MeasurementUnit;
import app.privavex.ui.MealItemViewModel;
import app.subject.ui.ItemClickListener;

import com.jaldevio.sdk.asz10910.R;

public class FoodMetricBinding extends BaseCardGuidelineBinding implements ItemClickListener.ItemClickHandler {
    /**
     * Gives the guideline, which has an id but no binding tag, slot 5 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline4, 5);
    }

    public long mDirtyFlags = -1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public final RelativeLayout mboundView0;
    public final CardView mboundView1;
    public FoodMetricBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped: 0 root layout, 1 card, 2 food name text, 3 quantity text, 4 remove
        // button and 5 the guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FoodMetricBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Guideline) bindings[5], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.removeButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.foodNameText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        // The listener ids decide the branch in onItemClick: 2 belongs to the remove button and 1
        // to the card.
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setModel(MealItemViewModel Model) {
        // Observing the model as slot 0 sends its notifications to onItemChanged; property id 12
        // is then reported to observers of this binding.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
     * Only property id 0 (all properties) marks the model dirty; other ids return false and leave
     * the texts as they are.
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
            // Copies and clears the flags under the lock, so changes made during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MealItemViewModel model = this.model;
        java.lang.String foodMetricLabelModelFoodMetricRes = null;
        java.lang.String foodName = null;
        android.view.View.OnClickListener mboundView0AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mboundView1AndroidViewViewOnClickListener = null;

        // With a null model both strings stay null and the two text views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read ("x ") + model.quantity + (" ")
                    java.lang.StringBuilder xPlusModelFoodMetricRes = new java.lang.StringBuilder("x ").append(model.quantityText).append(' ');
                    // read model.foodMetric
                    MeasurementUnit foodMetric = model.unit;
                    java.lang.String foodMetricLabelModelFoodMetricRes_;
                    // Example: quantityText "2" with a non-portion unit whose label is L gives "x
                    // 2 L"; with PORTION the label moves to a second line, giving "x 2 " followed
                    // by a line break and then L.
                    if (foodMetric == MeasurementUnit.PORTION) {
                        // portions go on a line of their own
                        foodMetricLabelModelFoodMetricRes_ = "\n" + model.context.getString(model.unit.labelRes);
                    } else {
                        foodMetricLabelModelFoodMetricRes_ = model.context.getString(foodMetric.labelRes);
                    }
                    foodMetricLabelModelFoodMetricRes = xPlusModelFoodMetricRes.append(foodMetricLabelModelFoodMetricRes_).toString();
                    // read model.foodName
                    foodName = model.foodName;
                }
        }
        // The callbacks never change, so they are attached only on the full-refresh bit.
        if ((dirtyFlags & 0x2L) != 0) {



                // read removeButton.setOnClickListener(mCallback2)
                mboundView0AndroidViewViewOnClickListener = mCallback2;
                // read mboundView1.setOnClickListener(mCallback1)
                mboundView1AndroidViewViewOnClickListener = mCallback1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.removeButton.setOnClickListener(mboundView0AndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(mboundView1AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.foodNameText, foodName);
            TextViewBindingAdapter.setText(this.quantityText, foodMetricLabelModelFoodMetricRes);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The diary screen's onMealRemoved opens the edit dialog (select) and its onMealAdded the
        // remove confirmation.
        switch(position) {
            // Position 1 is the card's listener, and it calls onMealRemoved with the diary;
            // nothing happens when no model is set.
            case 1: {
                // model
                MealItemViewModel model = this.model;
                if (model != null) {
                    model.callback.onMealRemoved(model.diary);
                }
                break;
            }
            // Position 2 is the remove button's listener, and it calls onMealAdded with the diary;
            // it is skipped when no model is set.
            case 2: {
                // model
                MealItemViewModel model = this.model;
                if (model != null) {
                    model.callback.onMealAdded(model.diary);
                }
                break;
            }
        }
    }
}
