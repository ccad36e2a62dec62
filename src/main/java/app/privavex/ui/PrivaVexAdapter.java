/*
 * RecyclerView adapter for one meal's diary entries. PrivaVexViewModel owns one adapter per meal,
 * and MealEntriesConsumer feeds it through updateEntries, which replaces the list and context and
 * redraws every row. Rows inflate diary_entry_list_item and bind a MealItemViewModel that carries
 * the shared PrivaVexCallback.
 */
package app.privavex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import app.ui.binding.BaseCardGuidelineBinding;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one row per PrivaVex, and each bind creates a fresh MealItemViewModel.
 */
public final class PrivaVexAdapter extends RecyclerView.Adapter {
    /**
     * Starts as the constructor's list and is replaced by a private copy on each updateEntries
     * call.
     */
    public List<PrivaVex> entries;
    public final PrivaVexCallback callback;
    /**
     * Null until updateEntries runs; onBindViewHolder needs it, so rows must not be bound before
     * the first update.
     */
    public Context context;

    public final void updateEntries(List<? extends PrivaVex> entries, Context context) {
        if (entries == null) {
            Intrinsics.checkNotNullParameter(entries, "entries");
        }

        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

        // The copy keeps later changes to the caller's list out of the adapter;
        // notifyDataSetChanged then rebinds all rows instead of working out what changed.
        this.entries = CollectionsKt.toMutableList((Collection)entries);
        this.context = context;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.entries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
        }

        // The cast holds because onCreateViewHolder only creates PrivaVexViewHolder instances.
        PrivaVexAdapter.PrivaVexViewHolder itemHolder = (PrivaVexAdapter.PrivaVexViewHolder)holder;
        PrivaVex diary = (PrivaVex)this.entries.get(position);
        PrivaVexCallback diaryCallback = this.callback;
        Context itemContext = this.context;
        if (itemContext == null) {
            Intrinsics.throwNpe();
        }

        MealItemViewModel itemViewModel = new MealItemViewModel(diary, diaryCallback, itemContext);
        itemHolder.binding.setViewModel(itemViewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
        }

        // attachToRoot is false because RecyclerView attaches the row itself; the binding is cast
        // to BaseCardGuidelineBinding, whose setViewModel is what onBindViewHolder calls.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.diary_entry_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(…list_item, parent, false)");
        return new PrivaVexViewHolder((BaseCardGuidelineBinding)binding);
    }

    public PrivaVexAdapter(List<PrivaVex> entries, PrivaVexCallback callback) {
        super();
        if (entries == null) {
            Intrinsics.checkNotNullParameter(entries, "diaryEntries");
        }

        this.entries = entries;
        if (callback == null) {
            Intrinsics.checkNotNullParameter(callback, "privaVexCallback");
        }

        this.callback = callback;
    }

    public final class PrivaVexViewHolder extends RecyclerView.ViewHolder {
        public final BaseCardGuidelineBinding binding;

        public PrivaVexViewHolder(BaseCardGuidelineBinding binding) {
            super(binding.getRoot());
            if (binding == null) {
                Intrinsics.checkNotNullParameter(binding, "binding");
            }

            this.binding = binding;
        }
    }
}
