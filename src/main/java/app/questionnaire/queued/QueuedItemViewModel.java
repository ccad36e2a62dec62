/*
 * Holds the two observable strings, title and status, that one queued row binds to; both are set
 * once at construction.
 */
package app.questionnaire.queued;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class QueuedItemViewModel extends BaseObservable {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> status = new ObservableField<>("");

    public QueuedItemViewModel(String title, String status) {
        this.title.set(title);
        this.status.set(status);
    }
}
