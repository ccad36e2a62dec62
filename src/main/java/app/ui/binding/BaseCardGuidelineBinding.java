/*
 * Base binding for a food diary row. It keeps the guideline, remove button, food-name and quantity
 * views that the subclass passes in, plus the MealItemViewModel they show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.privavex.ui.MealItemViewModel;

/**
 * A food diary entry: the food's name, its quantity and the button that removes it.
 */
public abstract class BaseCardGuidelineBinding extends ViewDataBinding {
    public final Guideline guideline4;
    public final ImageView removeButton;
    public final TextView foodNameText;
    public final TextView quantityText;
    public MealItemViewModel model;

    protected BaseCardGuidelineBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline4,
            ImageView removeButton, TextView foodNameText, TextView quantityText) {
        super(bindingComponent, root, localFieldCount);
        this.guideline4 = guideline4;
        this.removeButton = removeButton;
        this.foodNameText = foodNameText;
        this.quantityText = quantityText;
    }

    /**
     * setViewModel only forwards to the abstract setModel. A subclass implements one setter, and
     * callers may use either name.
     */
    public void setViewModel(MealItemViewModel model) {
        setModel(model);
    }

    public abstract void setModel(MealItemViewModel model);
}
