/*
 * Hosts the message list fragment and runs a two-step delete from the action bar. Delete switches
 * the list into selection mode, and confirm either asks to delete the selected messages or leaves
 * selection mode when nothing is selected. hasSelection decides which item shows: true shows
 * confirm, false shows delete. updateMenuItems applies the flag after each change, on restart and
 * after state restore, and the flag survives recreation under HAS_SELECTION. Tapping a message
 * opens MessageDetailsActivity with its id.
 */
package com.jaldevio.sdk.baselineapp.subject.messages;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.jaldevio.sdk.asz10910.R;

import app.ui.auth.meal.MealListModel;
import sdk.mobile.core.app.screens.messages.MessagesFragment;
import sdk.mobile.core.app.screens.messages.MessagesView;
import app.engagement.sdk.ui.base.BaseHomeActivity;

public class MessagesActivity extends BaseHomeActivity implements MessagesView {

    public MessagesFragment messagesFragment;
    public MenuItem confirmMenuItem;
    public MenuItem deleteMenuItem;
    /**
     * True while selection mode is on and confirm is shown; it does not mean that any item is
     * selected.
     */
    public boolean hasSelection = false;

    @Override
    public void showMessageDetails(String messageId) {
        Intent intent = new Intent(getApplicationContext(), MessageDetailsActivity.class);

        Bundle extras = new Bundle();
        extras.putString("MESSAGE_ID", messageId);

        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * Before the menu items are captured, this asks for the menu to be rebuilt;
     * onCreateOptionsMenu then finds the items and calls back here to apply the flag.
     */
    public final void updateMenuItems() {
        if (confirmMenuItem != null && deleteMenuItem != null) {
            confirmMenuItem.setVisible(hasSelection);
            deleteMenuItem.setVisible(!hasSelection);
        } else {
            supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);

        setToolbar(getString(R.string.subject_messages_title), true);
        messagesFragment = new MessagesFragment();
        addFragment(R.id.fragment_container, messagesFragment, MessagesFragment.class.getSimpleName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.message_menu, menu);
        // References are fetched only while either one is missing; once both are set, later
        // inflations keep the earlier references.
        if (confirmMenuItem == null || deleteMenuItem == null) {
            confirmMenuItem = menu.findItem(R.id.action_confirm);
            deleteMenuItem = menu.findItem(R.id.action_delete);
        }
        if (confirmMenuItem != null) {
            confirmMenuItem.setTitle(R.string.subject_messages_action_bar_done);
        }
        if (deleteMenuItem != null) {
            deleteMenuItem.setTitle(R.string.subject_messages_action_bar_delete);
        }
        updateMenuItems();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (item.getItemId() == R.id.action_delete) {
            // Shows confirm in place of delete and puts the fragment's list model into selection
            // mode.
            hasSelection = true;
            updateMenuItems();
            MealListModel model = messagesFragment.model;
            model.selectionState.setSelectionMode(Boolean.TRUE);
        }

        if (item.getItemId() == R.id.action_confirm) {
            // Cleared before the dialog, so the menu returns to delete whether the user confirms
            // or cancels.
            hasSelection = false;
            updateMenuItems();
            MealListModel model = messagesFragment.model;
            if (model.selectionState.hasSelection()) {
                // Picks the singular text for one id and otherwise the plural text with the count
                // filled in; for example, three selected ids give the multiple-items string with
                // "3".
                String message = model.selectionState.getSelectedIds().length == 1
                        ? model.context.getString(R.string.subject_messages_delete_dialog_content_single)
                        : model.context.getString(R.string.subject_messages_delete_dialog_content_multiple,
                        Integer.toString(model.selectionState.getSelectedIds().length));
                // The dialog result goes to the list model, which handles both buttons itself.
                DialogInterface.OnClickListener listener = (dialog, which) -> model.onDeleteDialogClick(dialog, which);
                new AlertDialog.Builder(((MessagesView) model.view).getActivity()).setMessage(message)
                        .setPositiveButton(R.string.subject_messages_action_bar_delete, listener)
                        .setNegativeButton(R.string.dialog_cancel, listener).show();
            } else {
                // With nothing selected, selection mode simply ends and no dialog is shown.
                model.selectionState.setSelectionMode(Boolean.FALSE);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        updateMenuItems();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (hasSavedState(savedInstanceState)) {
            // Restores which menu item was visible; the default false means delete is shown.
            hasSelection = savedInstanceState.getBoolean("HAS_SELECTION", false);
            updateMenuItems();
            String tag = getCurrentFragmentTag();

            // Repoints messagesFragment at the fragment found on the stack under the current tag,
            // so later menu actions reach the instance actually on screen.
            Fragment fragment = getFragmentFromStack(tag);
            if(tag != null && fragment != null) {
                messagesFragment = (MessagesFragment) fragment;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back under the same key in onRestoreInstanceState.
        outState.putBoolean("HAS_SELECTION", hasSelection);
        super.onSaveInstanceState(outState);
    }
}
