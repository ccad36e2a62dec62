/*
 * RecyclerView adapter that binds each VisitItemViewModel in the public visits list to a row
 * inflated from the upcoming-visit layout. The list is read directly on every count and bind, so
 * changes to it need an adapter notification from the caller.
 */
package app.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevio.sdk.asz10910.R;

import outline.ProxyHelper;

import app.ui.binding.UpcomingVisitBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The recycler adapter for the upcoming visits list.
 */
public class UpcomingVisitAdapter extends RecyclerView.Adapter {

    public Context context;
    public HomeCallback callback;
    /**
     * Starts empty. Index i of the list is row i, and its size is the item count.
     */
    public List<VisitItemViewModel> visits = new ArrayList<VisitItemViewModel>();

    public UpcomingVisitAdapter(Context context, HomeCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    public final class UpcomingVisitViewHolder extends RecyclerView.ViewHolder {
        public UpcomingVisitBinding binding;

        public UpcomingVisitViewHolder(UpcomingVisitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return visits.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates UpcomingVisitViewHolder
        // instances.
        UpcomingVisitViewHolder viewHolder = (UpcomingVisitViewHolder)holder;
        VisitItemViewModel viewModel = visits.get(position);
        viewHolder.binding.setItem(viewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever viewType is.
        UpcomingVisitBinding binding = (UpcomingVisitBinding) ProxyHelper.inflate(parent, R.layout.home_notification_upcomingvisits, parent, false);
        return new UpcomingVisitViewHolder(binding);
    }
}
