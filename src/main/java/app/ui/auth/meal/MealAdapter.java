/*
 * Shows each stored message session as a row with its name, its time as date and time, and a check
 * box that appears only while the model's selection mode is on. Rows read the selection from the
 * model on every bind. A click goes back to model.onMessageClicked, which either toggles the row's
 * id or opens its details, and the model redraws the list itself.
 */
package app.ui.auth.meal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevio.sdk.asz10910.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model.Session;

/**
 * Rows of the messages list: title and date, with a check box while selecting.
 */
public class MealAdapter extends RecyclerView.Adapter<MealAdapter.MessageHolder> {

    public final MealListModel model;
    /**
     * setMessages replaces the contents of this list instead of keeping the caller's list, so
     * later changes to that list reach the rows only when setMessages runs again.
     */
    public final List<Session> messages = new ArrayList<>();

    public MealAdapter(MealListModel model) {
        this.model = model;
    }

    public void setMessages(List<? extends Session> list) {
        messages.clear();
        messages.addAll(list);
        // The row count can change in any way, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_message_item, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        Session message = messages.get(position);
        // Messages are stored as sessions: the name under token, the sent time under expiresAt.
        holder.title.setText(message.token);
        // expiresAt is read as milliseconds since the epoch and shown as a medium date with a
        // short time.
        holder.date.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(message.expiresAt)));
        holder.selected.setVisibility(model.selectionState.selectionMode ? View.VISIBLE : View.GONE);
        // The checked state comes from the id set on every bind, so a recycled holder never keeps
        // the previous row's tick.
        holder.selected.setChecked(model.selectionState.isSelected(message.id));
        // The listener captures this row's session, and binding the holder again replaces it.
        holder.itemView.setOnClickListener(v -> model.onMessageClicked(message));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static final class MessageHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView date;
        public final CheckBox selected;

        public MessageHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.message_item_title);
            date = itemView.findViewById(R.id.message_item_date);
            selected = itemView.findViewById(R.id.message_item_selected);
        }
    }
}
