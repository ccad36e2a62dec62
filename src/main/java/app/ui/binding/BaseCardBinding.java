/*
 * Base binding for a card in the add-food list. It holds the food-name view and the
 * FoodItemViewModel, and leaves setModel to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.privavex.addfood.FoodItemViewModel;

/**
 * A food of the add-food list: its name on a card.
 */
public abstract class BaseCardBinding extends ViewDataBinding {
    public final TextView foodName;
    public FoodItemViewModel model;

    protected BaseCardBinding(Object bindingComponent, View root, int localFieldCount, TextView foodName) {
        super(bindingComponent, root, localFieldCount);
        this.foodName = foodName;
    }

    /**
     * Only forwards to setModel, so a subclass implements a single setter.
     */
    public void setViewModel(FoodItemViewModel model) {
        setModel(model);
    }

    public abstract void setModel(FoodItemViewModel model);
}
