/*
 * Lists FAQs in a sorted RecyclerView adapter, ordered by each FAQ's order number. The full set is
 * kept in faqs. filterFaqs keeps the FAQs whose answer contains filterText, ignoring case, and
 * passes them to replaceAll. Tapping a row sends its FAQ to the FaqViewModel's view through
 * showFaq.
 */
package ui.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevio.sdk.asz10910.R;

import app.databinding.StudyFAQModel;
import app.ui.binding.TitleBinding;
import app.ui.common.SortedAdapter;
import app.ui.widgets.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

public class FaqAdapter extends SortedAdapter implements SortedAdapter.ItemMatcher
{
    public final  Listener listener;

    /**
     * An empty filter matches every FAQ, since every string contains the empty string.
     */
    public String filterText = "";

    public List<StudyFAQModel> faqs = new ArrayList<>();

    public class FaqViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TitleBinding binding;

        public FaqViewHolder(TitleBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new DebouncedClickListener(this));
        }

        @Override
        public void onClick(View view)
        {
            StudyFAQModel item = this.binding.getItem();

            // The listener is cast to FaqViewModel, so only that class works as the listener here.
            // With a null listener, taps do nothing.
            if (FaqAdapter.this.listener != null)
                ((FaqViewModel)FaqAdapter.this.listener).view.showFaq(item);
        }
    }

    public FaqAdapter(Context context, Listener listener)
    {
        // Subtracting the orders sorts them ascending: order 2 against order 5 gives -3, so order
        // 2 comes first.
        super(StudyFAQModel.class, (java.util.Comparator<StudyFAQModel>) (lhs, rhs) -> lhs.order - rhs.order);

        this.itemMatcher = this;

        this.listener = listener;
    }

    public final void filterFaqs()
    {
        List<StudyFAQModel> filtered = new ArrayList<>();

        for (StudyFAQModel faq : this.faqs)
        {
            if (faq.answer.toLowerCase().contains(this.filterText.toLowerCase()))
                filtered.add(faq);
        }

        this.replaceAll(filtered);
    }

    @Override
    public boolean matches(Object o1, Object o2)
    {
        // Two FAQs count as the same item when their order numbers are equal, whatever their text.
        return ((StudyFAQModel)o1).order == ((StudyFAQModel)o2).order;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        TitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_faq, parent, false);
        return new FaqViewHolder(binding);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int index, Object item)
    {
        FaqViewHolder viewHolder = (FaqViewHolder)holder;
        viewHolder.binding.setItem((StudyFAQModel)item);
        // The binding is applied now, not on the next frame, so the row shows its new FAQ before
        // it is laid out.
        viewHolder.binding.executePendingBindings();
    }

    public interface Listener
    {
    }
}
