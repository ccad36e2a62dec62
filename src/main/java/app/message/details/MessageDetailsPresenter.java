/*
 * Shows one stored message: onCreate looks up the Session whose Id matches messageId, then copies
 * its token into title and its expiresAt time, formatted with a localized date pattern, into date.
 * Views bound to these observable fields refresh when they are set.
 */
package app.message.details;

import android.content.Context;
import android.os.Bundle;

import java.util.Date;

import androidx.databinding.ObservableField;

import com.jaldevio.sdk.asz10910.R;

import app.storage.engine.QueryExecutor;
import app.data.EngagementApplication;
import app.data.SubjectRepository;
import app.data.util.DateFormatter;
import app.database.Database;
import app.engagement.action.QuestionnaireRepository;
import app.model.Session;
import app.query.Query;
import app.ui.base.BaseCallback;
import app.ui.base.BasePresenter;

public class MessageDetailsPresenter extends BasePresenter<QuestionnaireRepository, BaseCallback> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("");

    /**
     * Set once by the constructor and read only in onCreate as the lookup key.
     */
    public String messageId;

    public MessageDetailsPresenter(Context context, BaseCallback callback, String messageId) {
        super(context, callback);
        this.messageId = messageId;
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle state) {
        return new QuestionnaireRepository(context);
    }

    /**
     * Queries the database directly on the calling thread. A message (stored as a Session) whose Id
     * equals messageId must exist, because a null result fails on e.token.
     */
    @Override
    public void onCreate(Bundle state) {
        init(state);
        SubjectRepository dataLayer = repository;
        String id = messageId;
        // The database is taken from the repository's context, while the date pattern below uses
        // the presenter's own context.
        Database database = EngagementApplication.engineOf(dataLayer.context);
        Query query = Query.of(Session.class);
        query.where("Id", id);
        Session e = (Session) ((QueryExecutor) database).findFirst(query);

        title.set(e.token);
        // expiresAt goes straight into new Date, so it is read as epoch milliseconds.
        date.set(DateFormatter.format(context.getString(R.string.subject_messages_details_date_format), new Date(e.expiresAt)));
    }
}
