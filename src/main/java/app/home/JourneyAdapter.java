/*
 * Shows journey items as a date-sorted list with a sticky header for each day. The constructor
 * gives SortedAdapter a date comparator and itself as the matcher, so two items with the same id
 * and type are treated as one entry. Each bound row stores its item as the view tag. A debounced
 * click reads the tag back, tracks analytics and calls the message or event method on the
 * presenter's HomeCallback. removeByType deletes every item of one JourneyType and notifies the
 * toggle listeners.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import com.jaldevio.sdk.asz10910.R;

import outline.ProxyHelper;

import app.data.util.DateFormatter;
import app.ui.base.BasePresenter;
import app.ui.binding.JourneyDetailBinding;
import app.ui.binding.JourneyItemBinding;
import app.ui.common.SortedAdapter;
import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;
import app.ui.widgets.DebouncedClickListener;

import java.util.ArrayList;

/**
 * The view adapter for the journey list.
 */
public class JourneyAdapter extends SortedAdapter implements SortedAdapter.ItemMatcher, StickyRecyclerHeadersAdapter<JourneyAdapter.DetailViewHolder> {

    /**
     * The click handler casts this to JourneyPresenter and its callback to HomeCallback, so both
     * casts must hold.
     */
    public NotificationsPresenter listener;
    public Context context;

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public JourneyDetailBinding binding;

        public DetailViewHolder(JourneyDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    
    public class JourneyViewHolder extends RecyclerView.ViewHolder {
        public JourneyItemBinding binding;

        public JourneyViewHolder(JourneyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public JourneyAdapter(Context context, NotificationsPresenter listener) {
        // Sorts in ascending date order. Every item needs a non-null date for compareTo.
        super(JourneyItem.class, (a, b) -> ((JourneyItem) a).date.compareTo(((JourneyItem) b).date));
        this.itemMatcher = this;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public boolean matches(Object item1, Object item2) {
        JourneyItem a = (JourneyItem) item1;
        JourneyItem b = (JourneyItem) item2;
        // Both id and type must be equal. A null id on the first item throws NullPointerException.
        return a.id.equals(b.id) && a.type.equals(b.type);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same journey item layout, whatever viewType is.
        JourneyItemBinding binding = (JourneyItemBinding) ProxyHelper.inflate(parent, R.layout.home_journey_item, parent, false);
        return new JourneyViewHolder(binding);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int index, Object item) {
        JourneyViewHolder viewHolder = (JourneyViewHolder) holder;
        JourneyItem journeyItem = (JourneyItem) item;
        JourneyItemBinding binding = viewHolder.binding;
        View itemView = binding.getRoot();
        // The click listener reads the item from the tag at click time, so a recycled view always
        // acts on its current item.
        itemView.setTag(journeyItem);
        itemView.setOnClickListener(new DebouncedClickListener(view -> {
            JourneyItem journeyItems = (JourneyItem) view.getTag();
            if (listener != null) {
                // Code 5 (MESSAGE) tracks a message click and opens the message. Codes 6 and 7
                // (SITE_VISIT, EVENT) track an event click and open the event. All other codes do
                // nothing.
                int typeCode = journeyItems.type.code;
                String id = journeyItems.id;
                BasePresenter presenter = (JourneyPresenter) listener;
                // 5: message, 6: site visit, 7: event (see JourneyType)
                if (typeCode == 5) {
                    Analytics.getInstance(presenter.context).track(AnalyticsEvent.SUBJECT_HOME_JOURNEY_MESSAGE_CLICKED);
                    ((HomeCallback) presenter.callback).onMessageClicked(id);
                } else if (typeCode == 6 || typeCode == 7) {
                    Analytics.getInstance(presenter.context).track(AnalyticsEvent.SUBJECT_HOME_JOURNEY_EVENT_CLICKED);
                    ((HomeCallback) presenter.callback).onEventClicked(id);
                }
            }
        }));

        binding.setItem(journeyItem);
    }

    // Items of the same day share the same id.
    public long getHeaderId(int index) {
        // toDayMillis of the item's date is the key the sticky-header adapter compares between
        // neighbouring rows.
        JourneyItem item = (JourneyItem) get(index);
        return DateFormatter.toDayMillis(item.date);
    }

    public void removeByType(JourneyType type) {
        // Walks a snapshot from getAllItems() while removing from items. Each removed item calls
        // onToggle(enabled) on every registered listener.
        for (JourneyItem item : (ArrayList<JourneyItem>) (ArrayList) getAllItems()) {
            // Enum constants compare by identity, so == matches the exact type.
            if (item.type == type) {
                items.remove(item);
                for (Object listener : listeners) {
                    ((SortedAdapter.ToggleListener) listener).onToggle(enabled);
                }
            }
        }
    }
}
