package app.ui.common;

import androidx.recyclerview.widget.RecyclerView;

import app.engagement.sdk.ui.common.session.SessionStoreImpl;

import com.jaldevio.sdk.baselineapp.BaselineApplication;

import androidx.recyclerview.widget.SortedList;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Extension of {@link RecyclerView.Adapter}, which keeps its items in a sorted {@link g0}.
 *
 * @param <E> the elements to maintain
 * @param <T> the {@link RecyclerView.ViewHolder} to render the elements
 */
public abstract class SortedAdapter<E, T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    public boolean enabled = true;

    public List<ToggleListener<E>> listeners;
    public Class<E> itemType;

    public Comparator<E> comparator;

    // matches when both items hold equal values in a public "Id" field, or the items are equal
    public ItemMatcher<E> itemMatcher = (item, reference) -> {
        try {
            // Calls equals on item, so item must not be null.
            return Objects.equals(item.getClass().getField("Id").get(item),
                    reference.getClass().getField("Id").get(reference))
                    || item == reference
                    || item.equals(reference);
        } catch (NoSuchFieldException | IllegalAccessException exception) {
            ((SessionStoreImpl) BaselineApplication.getLogger()).onError(exception);
            // Reached when either class has no readable public Id field; falls back to identity or equals.
            return item == reference || item.equals(reference);
        }
    };

    public SortedList<E> items;

    /**
     * Initializes this {@link SortedAdapter}.
     *
     * @param type the class of the elements to maintain
     * @param comparator the order of the elements, or null
     */
    public SortedAdapter(Class<E> type, Comparator<E> comparator) {
        super();
        this.itemType = type;
        // Set before items is created, because the callback reads comparator from this adapter;
        // null makes every pair compare equal.
        this.comparator = comparator;
        this.listeners = new ArrayList<>();
        this.items = new SortedList<>(itemType, new SortedListCallback(this));
    }

    /**
     * Retrieve all items maintained in form of a list.
     *
     * @return a list of all items
     */
    public List<E> getAllItems() {
        // A new list on each call, so changing it leaves the adapter untouched.
        List<E> list = new ArrayList<>();
        for (int index = 0; index < items.size(); index++) {
            list.add(items.get(index));
        }
        return list;
    }

    /**
     * Return the element at the specified position.
     * @param position of the element
     * @return the element, or null if the position is out of range
     */
    public E get(int position){
        // Negative and too-large positions both yield null instead of throwing.
        if (position < items.size() && position >= 0)
            return items.get(position);
        return null;
    }

    /**
     * Binds the item on the specified position
     * of the {@link RecyclerView} to the specified {@link RecyclerView.ViewHolder}.
     *
     * @param holder   the holder to bind on the item
     * @param position the position of the item to bind
     * @param item     the item at the position in the UI list
     */
    public abstract void bindItem(T holder, int position, E item);

    /**
     * Implementation of {@link RecyclerView.Adapter} to return the size of the sorted
     * items, which are currently maintained inside this {@link SortedAdapter}.
     *
     * @return the count of items maintained inside this {@link SortedAdapter}
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Implementation of {@link RecyclerView.Adapter} to bind the item at the specified
     * {@code position} to the {@link T holder} in the {@link RecyclerView}.
     *
     * @param holder   the current holder to bind
     * @param position the position of the item to bind now
     */
    @Override
    public void onBindViewHolder(T holder, int position) {
        // No range check here, unlike get.
        bindItem(holder, position, items.get(position));
    }

    /**
     * Replaces all items at once by checking for (non identical) collisions
     */
    public void replaceAll(List<E> with) {
        // Walks backwards so a removal does not shift the indices still to be visited.
        for (int i = items.size() - 1; i >= 0; i--) {
            E item = items.get(i);
            boolean collision = false;
            // An item survives if with contains it by equals or any element of with matches it.
            // For example, items [A, B] and with [A2, C] where A2 matches A: only B is removed
            // here.
            if (!with.contains(item)) {
                for (E e : with) {
                    if (itemMatcher.matches(e, item)) {
                        collision = true;
                        break;
                    }
                }
                if (!collision) {
                    items.remove(item);
                }
            }
        }
        // Runs after the removals, so only unmatched items were dropped beforehand.
        items.addAll(with);
    }

    public interface ToggleListener<E> {

        void onToggle(boolean enabled);

    }

    public interface ItemMatcher<E> {

        boolean matches(E item, E reference);

    }

}
