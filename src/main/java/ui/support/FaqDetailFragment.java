/*
 * Shows a single FAQ. newInstance stores the FAQ id in the arguments and readArguments reads it
 * back. createPresenter passes the id to a FaqDetailViewModel, which the content layout binds to.
 */
package ui.support;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseCallback;
import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.ContentBinding;

public class FaqDetailFragment extends BaseFragment
{
    private static final String KEY_FAQ_ID = "KEY_FAQ_ID";

    public String faqId;

    public static FaqDetailFragment newInstance(String faqId)
    {
        Bundle args = new Bundle();
        args.putString(KEY_FAQ_ID, faqId);

        FaqDetailFragment fragment = new FaqDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_faq_detail;
    }

    @Override
    public void readArguments()
    {
        // faqId stays null until this runs, and createPresenter passes whatever value is here, so
        // the arguments must be read before the presenter is made.
        this.faqId = getArguments().getString(KEY_FAQ_ID);
    }

    @Override
    public BasePresenter createPresenter()
    {
        return new FaqDetailViewModel(this.getContext(), (BaseCallback)this.getActivity(), faqId);
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, BasePresenter presenter)
    {
        ((ContentBinding)viewDataBinding).setContentModel((FaqDetailViewModel)presenter);
    }
}
