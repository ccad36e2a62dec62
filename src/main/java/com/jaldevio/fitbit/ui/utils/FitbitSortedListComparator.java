package com.jaldevio.fitbit.ui.utils;

/**
 * Order and identity of the items of a {@link FitbitSortedListAdapter}.
 */
public interface FitbitSortedListComparator<E> {
    int compare(E first, E second);

    boolean equal(E first, E second);
}
