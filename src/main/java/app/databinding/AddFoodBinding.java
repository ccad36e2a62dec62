/*
 * Data-binding class for the add-food screen: the constructor stores the layout's RecyclerView,
 * and bind supplies the AddFoodPresenter.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.privavex.addfood.AddFoodPresenter;

/**
 * The add-food screen: the list of foods to pick from.
 */
public abstract class AddFoodBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Not final, because the presenter is supplied after construction.
     */
    public AddFoodPresenter presenter;

    protected AddFoodBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the concrete binding, which hands the presenter to the layout.
     */
    public abstract void bind(AddFoodPresenter presenter);
}
