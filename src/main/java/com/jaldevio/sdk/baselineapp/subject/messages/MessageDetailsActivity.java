/*
 * Shows one message's details, identified by the MESSAGE_ID extra, and lets the user delete it
 * from the action bar. readIntentExtras stores the id, createViewModel passes it to
 * MessageDetailsPresenter, and bindViewModel attaches that presenter to the data-binding layout.
 * createViewModel therefore needs readIntentExtras to have run first, or the presenter receives a
 * null id. Deleting marks the matching Session as revoked, saves it, posts MessagesChangedEvent on
 * the shared event bus and closes the screen.
 */
package com.jaldevio.sdk.baselineapp.subject.messages;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.common.analytics.Analytics;
import app.ui.common.analytics.AnalyticsEvent;
import sdk.mobile.core.app.databinding.MessageDetailsBinding;
import app.message.details.MessageDetailsPresenter;
import app.ui.base.BaseCallback;
import app.ui.base.BasePresenter;
import app.ui.base.BaseQuestionnaireActivity;
import app.model.Session;
import app.query.Query;
import app.storage.engine.QueryExecutor;
import app.database.Database;
import app.data.EngagementApplication;
import app.data.util.EventBus;
import sdk.mobile.core.engine.session.events.MessagesChangedEvent;

public class MessageDetailsActivity extends BaseQuestionnaireActivity implements BaseCallback {

    /**
     * Id of the displayed message; stays null when the launching intent carries no extras.
     */
    public String messageId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, BasePresenter viewModel) {
        ((MessageDetailsBinding) binding).setPresenter((MessageDetailsPresenter) viewModel);
    }

    @Override
    public void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            // The key matches the one MessagesActivity.showMessageDetails puts into the bundle.
            messageId = getIntent().getStringExtra("MESSAGE_ID");
        }
    }

    @Override
    public BasePresenter createViewModel() {
        return new MessageDetailsPresenter(this, this, messageId);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar(null, true);
        setToolbarTitle(getString(R.string.subject_message_detail_title), 1.0F);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.message_menu, menu);

        // The detail screen reuses the list screen's menu, so both items exist here too; confirm
        // is hidden below and only delete is offered.
        MenuItem item = menu.findItem(R.id.action_confirm);
        MenuItem delete = menu.findItem(R.id.action_delete);

        if (item != null) {
            item.setTitle(R.string.subject_messages_action_bar_done);
        }

        if (delete != null) {
            delete.setTitle(R.string.subject_messages_action_bar_delete);
        }

        item.setVisible(false);
        delete.setVisible(true);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (item.getItemId() == R.id.action_delete) {
            // One listener serves both dialog buttons; only BUTTON_POSITIVE acts, so the cancel
            // button just dismisses the dialog.
            DialogInterface.OnClickListener deleteClickListener = (dialog, which) -> {
                // User clicked DELETE.
                if (which == AlertDialog.BUTTON_POSITIVE) {
                    Analytics.getInstance(this).track(AnalyticsEvent.SUBJECT_MESSAGE_DETAILS_DELETED_CLICKED);

                    String messageId = this.messageId;
                    Context context = getApplicationContext();
                    Database database = EngagementApplication.engineOf(context);
                    Query query = Query.create(Session.class);
                    query.whereEqual("Id", messageId);
                    // Deletion is soft: the Session whose Id equals messageId gets revoked set to
                    // true and is saved back rather than removed.
                    Session session = (Session) ((QueryExecutor) database).findFirst(query);
                    session.revoked = true;
                    EngagementApplication.engineOf(context).save(session);

                    // Posted after the save, so a subscriber that reloads on this event already
                    // sees the revoked flag.
                    EventBus.instance.bus.onNext(new MessagesChangedEvent());
                    finish();
                }
            };

            // Build alert dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.subject_messages_delete_dialog_content_single)
                    .setPositiveButton(R.string.subject_messages_action_bar_delete, deleteClickListener)
                    .setNegativeButton(R.string.dialog_cancel, deleteClickListener).show();
        }

        // Home has already called finish, but the item still falls through to the base handling.
        return super.onOptionsItemSelected(item);
    }
}
