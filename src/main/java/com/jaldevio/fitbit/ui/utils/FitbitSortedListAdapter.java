package com.jaldevio.fitbit.ui.utils;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SortedList;

import java.util.Collection;
import java.util.List;

/**
 * Items live in mSortedList, whose callback routes ordering and identity to mComparatorFitbit,
 * content to the items' equals, and every change to RecyclerView range notifications.
 */
public abstract class FitbitSortedListAdapter<E, T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T>{

    public Class<E> mClass;
    public FitbitSortedListComparator<E> mComparatorFitbit;
    public SortedList<E> mSortedList;

    public FitbitSortedListAdapter(Class<E> mClass,
                            FitbitSortedListComparator<E> mComparatorFitbit) {
        this.mClass = mClass;
        this.mComparatorFitbit = mComparatorFitbit;
        // init passes mClass straight into the SortedList constructor, so both fields must be assigned
        // before it runs.
        init();
    }

    private void init(){
        mSortedList = new SortedList<>(mClass, new SortedList.Callback<E>() {
            @Override
            public boolean areContentsTheSame(final E E1, final E E2)
            {
                // Content is judged by the models' own equals, separately from the comparator's
                // identity test.
                return E1.equals(E2);
            }

            @Override
            public boolean areItemsTheSame(final E E1, final E E2)
            {
                return mComparatorFitbit.equal(E1, E2);
            }

            @Override
            public int compare(final E E1, final E E2)
            {
                return mComparatorFitbit.compare(E1, E2);
            }

            @Override
            public void onChanged(final int position, final int count)
            {
                notifyItemRangeChanged(position, count);
            }

            @Override
            public void onInserted(final int position, final int count)
            {
                notifyItemRangeInserted(position, count);
            }

            @Override
            public void onMoved(final int fromPosition, final int toPosition)
            {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onRemoved(final int position, final int count)
            {
                notifyItemRangeRemoved(position, count);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Adapter positions are used directly as mSortedList indexes, which is why getItemCount
        // reads the same list.
        onBindViewHolder(holder, position, mSortedList.get(position));
    }

    /**
     * Callback to bind data to the view holder.
     *
     * @param holder The view holder to bind the data to.
     * @param position The position of the data to bind.
     * @param model The model to get the data from.
     */
    public abstract void onBindViewHolder(@NonNull T holder, int position, @NonNull E model);

    /**
     * The callback to create a new view holder and view.
     *
     * @param parent The parent view group to add the inflated view.
     * @param viewType The view type.
     * @return The new view holder.
     */
    @NonNull
    @Override
    abstract public T onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Add a new model to adapter.
     *
     * @param model The model to be added to the adapter.
     */
    public final void add(E model) {
        mSortedList.add(model);
    }

    /**
     * Add models to adapter.
     *
     * @param models The models to be added to the adapter.
     */
    public final void add(List<? extends E> models) {
        // The cast is unchecked; every element is a subtype of E, so reading them back as E holds.
        mSortedList.addAll((Collection<E>) models);
    }

    /**
     * Remove a model from the adapter.
     *
     * @param model The model to be removed from the adapter.
     */
    public final void remove(E model){
        mSortedList.remove(model);
    }

    /**
     * Remove models from adapter.
     *
     * @param models The models to be removed from the adapter.
     */
    public final void remove(List<? extends E> models){
        // Removals sit between beginBatchedUpdates and endBatchedUpdates, the same pairing replaceAll,
        // replace and removeAll use.
        mSortedList.beginBatchedUpdates();
        for (E model : models) {
            mSortedList.remove(model);
        }
        mSortedList.endBatchedUpdates();
    }

    /**
     * Replace old data with new.
     *
     * @param models The list will replace old list data.
     */

    public final void replaceAll(List<? extends E> models) {
        mSortedList.beginBatchedUpdates();
        // Walking from the last index down means a removal at i can only shift positions already
        // visited.
        for (int i = mSortedList.size() - 1; i >= 0; i--) {
            E model = mSortedList.get(i);
            // contains uses the models' own equals, not mComparatorFitbit.equal, so the two tests
            // can disagree about which items survive.
            if (!models.contains(model)) {
                mSortedList.remove(model);
            }
        }
        // All new models are added, including ones kept from the old list.
        mSortedList.addAll((Collection<E>) models);
        mSortedList.endBatchedUpdates();
    }

    /**
     * Replace only one mModel in the mSortedList
     *
     * @param model The model will be replaced.
     */
    public final void replace(E model){
        mSortedList.beginBatchedUpdates();
        // Every entry the comparator calls equal to model is dropped before model is added; with
        // no match, model is simply inserted.
        for (int i = mSortedList.size() - 1; i >= 0; i--) {
            E oldModel = mSortedList.get(i);
            if (mComparatorFitbit.equal(oldModel, model)) {
                mSortedList.remove(oldModel);
            }
        }
        mSortedList.add(model);
        mSortedList.endBatchedUpdates();

    }

    /**
     * Clear all data in the @mSortedList
     *
     */
    public final void removeAll() {
        // An empty list skips the batched-update pair entirely.
        int size = mSortedList.size();
        if(size > 0){
            mSortedList.beginBatchedUpdates();
            size = mSortedList.size() - 1;

            while(size >= 0) {
                mSortedList.remove(mSortedList.get(size));
                size--;
            }
            mSortedList.endBatchedUpdates();
        }
    }

    /**
     * Return item follow position.
     *
     * @param position The position will be got item.
     */
    @Nullable
    public final E get(int position) {
        // Positions out of range, negative ones included, return null instead of throwing.
        if(mSortedList.size() > position && position >= 0){
            return mSortedList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mSortedList.size();
    }

    /**
     * @return the @mSortedList
     */
    public final SortedList<E> getMSortedList() {
        return mSortedList;
    }

    /**
     * @param mSortedList the @mSortedList to set
     */
    public final void setMSortedList(SortedList<E> mSortedList) {
        // No RecyclerView notification is issued here, so the view is not refreshed for the new
        // list.
        this.mSortedList = mSortedList;
    }

}
