/*
 * Turns a list of events into rows of a RecyclerView whose row layout uses data binding. reload
 * sorts the events, wraps each one in an EventItemViewModel with its date formatted, and replaces
 * the whole row list. onBindViewHolder then hands the model at each position to that row's
 * binding.
 */
package ui.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevio.sdk.asz10910.R;

import app.model.Event;
import app.ui.binding.EventListItemBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EventListAdapter extends RecyclerView.Adapter
{
    public List<EventItemViewModel> items = new ArrayList<>();

    /**
     * The pattern gives the day, the short month name, a four-digit year and 24-hour time, in the
     * device's default locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        EventListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_list_item, parent, false);
        return new EventViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index)
    {
        // The cast holds because onCreateViewHolder makes every holder this adapter receives.
        EventViewHolder viewHolder = (EventViewHolder)holder;
        EventItemViewModel item = this.items.get(index);
        viewHolder.binding.setItem(item);
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    public void reload(EventListView view, List<Event> events)
    {
        this.items.clear();

        // A single instant serves the whole sort, so every comparison measures against the same
        // moment and no event can move between upcoming and past partway through.
        Date now = new Date();

        // Collections.sort reorders the caller's list in place, so the caller sees the new order
        // as well.
        Collections.sort(events, (event1, event2) -> compareEvents(now, event1, event2));

        for (int i = 0; i < events.size(); i++)
        {
            // The row's subtitle is the event's name, not its title.
            this.items.add(new EventItemViewModel(view, events.get(i).id, events.get(i).title, events.get(i).name, this.dateFormat.format(events.get(i).date)));
        }

        // Every row is rebound, since the list was replaced as a whole.
        this.notifyDataSetChanged();
    }

    // Upcoming events come first, soonest first; past events follow, most recent first.
    public static int compareEvents(Date now, Event event1, Event event2)
    {
        // When one event is upcoming and the other past, the else branch still puts the upcoming
        // one first: its later date makes compareTo positive, and the negation sorts it before the
        // other. An event dated exactly now is neither after nor before, so it also lands in the
        // else branch.
        if (event1.date.after(now) && event2.date.after(now))
            return event1.date.compareTo(event2.date);
        else if (event1.date.before(now) && event2.date.before(now))
            return -(event1.date.compareTo(event2.date));
        else
            return -(event1.date.compareTo(event2.date));
    }

    public final class EventViewHolder extends RecyclerView.ViewHolder
    {
        public EventListItemBinding binding;

        public EventViewHolder(@NonNull EventListItemBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
