/*
 * RecyclerView adapter that shows Food rows, inflating add_food_list_item through data binding.
 * Each bound row gets a fresh view model whose listener relays actions back to whatever listener
 * this adapter holds.
 */
package app.privavex.addfood;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BaseCardBinding;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;

import java.util.List;

public final class FoodListAdapter extends RecyclerView.Adapter<FoodListAdapter.FoodViewHolder> {
    public List<? extends Food> foods;
    public FoodActionListener listener;

    public final class FoodViewHolder extends RecyclerView.ViewHolder {
        public final BaseCardBinding binding;

        public FoodViewHolder(BaseCardBinding baseCardBinding) {
            super(baseCardBinding.getRoot());
            this.binding = baseCardBinding;
        }
    }

    public FoodListAdapter(List<? extends Food> list) {
        this.foods = list;
    }

    /**
     * Swaps the list reference and asks for a full rebind; the list must be non-null because
     * getItemCount reads its size.
     */
    public final void setFoods(List<? extends Food> list) {
        this.foods = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.foods.size();
    }

    @Override
    public void onBindViewHolder(FoodViewHolder foodViewHolder, int position) {
        // A new view model per bind means nothing carries over from the food a recycled row showed
        // before.
        FoodItemViewModel foodItemViewModel = new FoodItemViewModel(this.foods.get(position));
        foodItemViewModel.listener = new FoodActionRelay(this);
        foodViewHolder.binding.setViewModel(foodItemViewModel);
    }

    @Override
    public FoodViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the cast requires
        // the layout's generated binding to be a BaseCardBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.add_food_list_item, viewGroup, false);
        return new FoodViewHolder((BaseCardBinding) binding);
    }
}
