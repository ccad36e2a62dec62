/*
 * Shows review items in a RecyclerView. Each row holder is inflated from the review row layout
 * through data binding. Binding a position only sets that row's ReviewItem on the holder's
 * binding, and the layout renders the rest.
 */
package app.questionnaire;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevio.sdk.asz10910.R;

import app.questionnaire.question.review.ReviewItem;
import app.questionnaire.question.review.ReviewItemViewHolder;
import app.ui.binding.QuestiontypeReviewBinding;
import app.ui.common.SortedAdapter;

public class QuestionnaireReviewAdapter extends SortedAdapter {

    public QuestionnaireReviewAdapter() {
        super(ReviewItem.class, null);
    }

    /**
     * The int argument is unused. item must be a ReviewItem and the holder one created by
     * onCreateViewHolder, or the casts throw.
     */
    @Override public void bindItem(RecyclerView.ViewHolder viewHolder, int binding, Object item) {
        ReviewItemViewHolder holder = (ReviewItemViewHolder) viewHolder;
        ReviewItem view = (ReviewItem) item;

        holder.binding.setItem(view);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final QuestiontypeReviewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.questiontype_review, parent, false);
        return new ReviewItemViewHolder(binding);
    }
}
