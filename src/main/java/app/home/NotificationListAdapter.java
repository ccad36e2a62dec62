/*
 * RecyclerView adapter that binds each NotificationItemViewModel in the public notifications list
 * to a row inflated from the notification message layout. getItemCount and onBindViewHolder read
 * the list directly, so whoever changes it must tell the adapter.
 */
package app.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevio.sdk.asz10910.R;

import outline.ProxyHelper;

import app.ui.binding.HomeNotificationBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The recycler adapter for the notifications list.
 */
public class NotificationListAdapter extends RecyclerView.Adapter {

    public HomeCallback callback;
    public Context context;
    /**
     * Starts empty. Index i of the list is shown at position i, and its size is the item count.
     */
    public List<NotificationItemViewModel> notifications = new ArrayList<NotificationItemViewModel>();

    public NotificationListAdapter(Context context, HomeCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public HomeNotificationBinding binding;

        public NotificationViewHolder(HomeNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates NotificationViewHolder instances.
        NotificationViewHolder viewHolder = (NotificationViewHolder)holder;
        NotificationItemViewModel viewModel = notifications.get(position);
        // Binding the view model is the whole bind step, so the layout decides what is shown.
        viewHolder.binding.setItem(viewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeNotificationBinding binding = (HomeNotificationBinding) ProxyHelper.inflate(parent, R.layout.home_notification_message, parent, false);
        return new NotificationViewHolder(binding);
    }
}
