/*
 * Holds the text of one row of the events list as observable fields that a data-binding layout can
 * read, along with the event's id and the callback of the list screen.
 */
package ui.events;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class EventItemViewModel extends BaseObservable
{
    public ObservableField<String> title = new ObservableField<>("");

    public ObservableField<String> subtitle = new ObservableField<>("");

    public ObservableField<String> date = new ObservableField<>("");

    public EventListView view;

    public String id;
    
    public EventItemViewModel(EventListView view, String id, String title, String subtitle, String date)
    {
        this.title.set(title);
        this.subtitle.set(subtitle);
        this.date.set(date);
        this.view = view;
        this.id = id;
    }
}
