/*
 * Shows the events list screen: it inflates the events layout, builds an EventListViewModel with
 * the hosting activity as its EventListView, and binds that model into the layout.
 */
package ui.events;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentEventListBinding;

public class EventListFragment extends BaseFragment
{
    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_event_list;
    }

    @Override
    public BasePresenter createPresenter()
    {
        // The hosting activity must implement EventListView, or this cast throws.
        return new EventListViewModel(getContext(), (EventListView)getActivity());
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, BasePresenter basePresenter)
    {
        ((FragmentEventListBinding)viewDataBinding).setViewModel((EventListViewModel)basePresenter);
    }
}
