/*
 * Generic RecyclerView holder that keeps a data binding, uses its root as the item view, and
 * leaves each subclass to bind one question model type.
 */
package app.survey.question;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuestionViewHolder<DATABINDING extends ViewDataBinding, MODEL extends QuestionItem> extends RecyclerView.ViewHolder {

    public DATABINDING binding;

    public QuestionViewHolder(DATABINDING binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(MODEL model);
}
