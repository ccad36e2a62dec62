/*
 * Holds a list layout's RecyclerView and its emptyMessage text view, both fixed at construction,
 * and leaves setModel to subclasses. No setVariable override is shown here, so this class does not
 * route a MealListModel by variable id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.auth.meal.MealListModel;

/**
 * A list with the message shown while it loads.
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyMessage;
    /**
     * Set by the subclass's setModel; no code here reads it.
     */
    public MealListModel model;

    protected BaseRecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
            TextView emptyMessage) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyMessage = emptyMessage;
    }

    public abstract void setModel(MealListModel model);
}
