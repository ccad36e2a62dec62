/*
 * Fragment that shows the messages list. createPresenter builds a MealListModel with the hosting
 * activity as its MessagesView, and bind hands that same model to the layout's
 * RecyclerListBinding.
 */
package sdk.mobile.core.app.screens.messages;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.auth.meal.MealListModel;
import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.RecyclerListBinding;

/**
 * The subject's messages, newest first; the host must implement MessagesView.
 */
public class MessagesFragment extends BaseFragment {

    public MealListModel model;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_messages;
    }

    @Override
    public BasePresenter createPresenter() {
        // The cast throws ClassCastException if the host activity does not implement MessagesView.
        // The model is kept in the public field as well as returned.
        model = new MealListModel(getContext(), (MessagesView) getActivity());
        return model;
    }

    /**
     * Casting the presenter back to MealListModel relies on createPresenter having produced it.
     */
    @Override
    public void bind(ViewDataBinding binding, BasePresenter presenter) {
        ((RecyclerListBinding) binding).setModel((MealListModel) presenter);
    }
}
