/*
 * Bridges a SortedList to its SortedAdapter. Ordering uses the adapter's comparator, each list
 * change is forwarded as the matching RecyclerView notification, and item identity uses the
 * adapter's itemMatcher.
 */
package app.ui.common;

import androidx.recyclerview.widget.SortedList;

import java.util.Comparator;

public class SortedListCallback extends SortedList.Callback {

    public final SortedAdapter adapter;

    public SortedListCallback(SortedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Comparator comparator = adapter.comparator;
        // With no comparator, every pair compares as 0, so SortedList sees all items as equal in
        // order.
        if(comparator != null)
            return comparator.compare(o1, o2);
        return 0;
    }

    @Override
    public void onInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count) {
        adapter.notifyItemRangeChanged(position, count);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Contents are compared by equality, separately from the identity matcher.
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(Object item1, Object item2) {
        // Identity goes through itemMatcher, so SortedList can treat a new item that matches an
        // old one as an update of the same row.
        return adapter.itemMatcher.matches(item1, item2);
    }

}
