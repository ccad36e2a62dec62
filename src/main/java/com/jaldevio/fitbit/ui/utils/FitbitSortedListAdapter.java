package com.jaldevio.fitbit.ui.utils;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import h.u.d.g0;

import java.util.Collection;
import java.util.List;

/**
 * Items live in mSortedList, whose callback routes ordering and equality to mComparatorFitbit and
 * every change to RecyclerView range notifications.
 */
public abstract class FitbitSortedListAdapter<E, T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T>{

    public Class<E> mClass;
    public FitbitSortedListComparator<E> mComparatorFitbit;
    public g0<E> mSortedList;

    public FitbitSortedListAdapter(Class<E> mClass,
                            FitbitSortedListComparator<E> mComparatorFitbit) {
        this.mClass = mClass;
        this.mComparatorFitbit = mComparatorFitbit;
        // init passes mClass straight into the g0 constructor, so both fields must be assigned
        // before it runs.
        init();
    }

    private void init(){
        mSortedList = new g0<>(mClass, new g0.b<E>() {
            @Override
            public boolean areContentsTheSame(final E E1, final E E2)
            {
                // Item identity and content share one test, so any two items the comparator calls
                // equal also count as having identical content.
                return mComparatorFitbit.equal(E1, E2);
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
        onBindViewHolder(holder, position, mSortedList.a(position));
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
        mSortedList.a(model);
    }

    /**
     * Add models to adapter.
     *
     * @param models The models to be added to the adapter.
     */
    public final void add(List<? extends E> models) {
        // The cast is unchecked; every element is a subtype of E, so reading them back as E holds.
        mSortedList.a((Collection<E>) models);
    }

    /**
     * Remove a model from the adapter.
     *
     * @param model The model to be removed from the adapter.
     */
    public final void remove(E model){
        mSortedList.b(model);
    }

    /**
     * Remove models from adapter.
     *
     * @param models The models to be removed from the adapter.
     */
    public final void remove(List<? extends E> models){
        // Removals sit between mSortedList.a() and mSortedList.b(), the same pairing replaceAll,
        // replace and removeAll use.
        mSortedList.a();
        for (E model : models) {
            mSortedList.b(model);
        }
        mSortedList.b();
    }

    /**
     * Replace old data with new.
     *
     * @param models The list will replace old list data.
     */

    public final void replaceAll(List<? extends E> models) {
        mSortedList.a();
        // Walking from the last index down means a removal at i can only shift positions already
        // visited.
        for (int i = mSortedList.h - 1; i >= 0; i--) {
            E model = mSortedList.a(i);
            // contains uses the models' own equals, not mComparatorFitbit.equal, so the two tests
            // can disagree about which items survive.
            if (!models.contains(model)) {
                mSortedList.b(model);
            }
        }
        // All new models are added, including ones kept from the old list.
        mSortedList.a((Collection<E>) models);
        mSortedList.b();
    }

    /**
     * Replace only one mModel in the mSortedList
     *
     * @param model The model will be replaced.
     */
    public final void replace(E model){
        mSortedList.a();
        // Every entry the comparator calls equal to model is dropped before model is added; with
        // no match, model is simply inserted.
        for (int i = mSortedList.h - 1; i >= 0; i--) {
            E oldModel = mSortedList.a(i);
            if (mComparatorFitbit.equal(oldModel, model)) {
                mSortedList.b(oldModel);
            }
        }
        mSortedList.a(model);
        mSortedList.b();

    }

    /**
     * Clear all data in the @mSortedList
     *
     */
    public final void removeAll() {
        // An empty list skips the a()/b() pair entirely.
        int size = mSortedList.h;
        if(size > 0){
            mSortedList.a();
            size = mSortedList.h - 1;

            while(size >= 0) {
                mSortedList.b(mSortedList.a(size));
                size--;
            }
            mSortedList.b();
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
        if(mSortedList.h > position && position >= 0){
            return mSortedList.a(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mSortedList.h;
    }

    /**
     * @return the @mSortedList
     */
    public final g0<E> getMSortedList() {
        return mSortedList;
    }

    /**
     * @param mSortedList the @mSortedList to set
     */
    public final void setMSortedList(g0<E> mSortedList) {
        // No RecyclerView notification is issued here, so the view is not refreshed for the new
        // list.
        this.mSortedList = mSortedList;
    }

}
