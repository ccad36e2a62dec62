/*
 * RecyclerView adapter that shows QuestionnaireItemViewModel rows and has no logic of its own for
 * filling the list. QuestionnairePresenter clears and refills the public items list, then calls
 * notifyDataSetChanged. The presenter builds each item view model from this adapter's context,
 * listener, repository and subject id. Each created holder keeps its inflated binding, and binding
 * a position hands the matching view model to it.
 */
package d.a.a.a.y.site_questionnaire;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevio.sdk.asz10910.R;

import app.ui.binding.ItemCardBinding;
import app.engagement.core.data.action.SubjectRepository;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireListAdapter extends RecyclerView.Adapter {

    public QuestionnaireListView listener;

    public Context context;
    public SubjectRepository presenter;
    public final String subjectId;
    /**
     * Mutated directly by the presenter. The item count and the bound rows read it on demand.
     */
    public List<QuestionnaireItemViewModel> items = new ArrayList<>();

    public QuestionnaireListAdapter(Context context, QuestionnaireListView listener, SubjectRepository presenter, String subjectId) {
        this.listener = listener;
        this.context = context;
        this.presenter = presenter;
        this.subjectId = subjectId;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionnaireViewHolder viewHolder = (QuestionnaireViewHolder) holder;

        QuestionnaireItemViewModel itemViewModel = items.get(position);
        // Setting the model makes the row follow that view model's observable fields.
        viewHolder.binding.setModel(itemViewModel);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. One layout serves
        // every viewType.
        ItemCardBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.site_questionnaire_list_item,
                parent,
                false);

        return new QuestionnaireViewHolder(binding);
    }

    public final class QuestionnaireViewHolder extends RecyclerView.ViewHolder {
        public ItemCardBinding binding;

        public QuestionnaireViewHolder(ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
