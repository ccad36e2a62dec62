/*
 * Shows the FAQ list. It builds a FaqViewModel with the hosting activity as its FaqListView and
 * binds it into the layout. It then attaches the model's adapter to the layout's RecyclerView with
 * a vertical linear layout.
 */
package ui.support;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentFaqBinding;

public class FaqFragment extends BaseFragment
{
    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_faq;
    }

    @Override
    public BasePresenter createPresenter()
    {
        return new FaqViewModel(getContext(), (FaqListView)getActivity());
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, BasePresenter basePresenter)
    {
        FragmentFaqBinding binding = (FragmentFaqBinding)viewDataBinding;
        FaqViewModel viewModel = (FaqViewModel)basePresenter;

        binding.setViewModel(viewModel);
        // The adapter belongs to the model, so the rows the model loads in onCreate appear in this
        // list.
        binding.recyclerView.setAdapter(viewModel.adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
    }
}
