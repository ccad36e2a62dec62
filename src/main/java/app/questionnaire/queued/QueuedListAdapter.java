/*
 * Backs the queued-data list: the presenter fills the public items list and calls
 * notifyDataSetChanged, and this adapter inflates one data-bound row per holder and binds the item
 * at each position.
 */
package app.questionnaire.queued;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevio.sdk.asz10910.R;

import app.ui.binding.QueuedQuestionnaireListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class QueuedListAdapter extends RecyclerView.Adapter {
    /**
     * Filled by the presenter's refresh; changing it without notifying the adapter leaves the view
     * out of step.
     */
    public List<QueuedItemViewModel> items;
    public final Context context;

    public QueuedListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {
        // Every holder here comes from onCreateViewHolder, so the cast holds; position must be
        // below getItemCount.
        QueuedItemViewHolder holder = (QueuedItemViewHolder) _holder;
        QueuedItemViewModel item = items.get(position);
        holder.binding.setItem(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The second argument is not used, so every row uses the same layout.
        QueuedQuestionnaireListItemBinding binding = (QueuedQuestionnaireListItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.queued_questionnaire_list_item, viewGroup, false);
        return new QueuedItemViewHolder(binding);
    }

    public final class QueuedItemViewHolder extends RecyclerView.ViewHolder {
        public QueuedQuestionnaireListItemBinding binding;

        public QueuedItemViewHolder(QueuedQuestionnaireListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
