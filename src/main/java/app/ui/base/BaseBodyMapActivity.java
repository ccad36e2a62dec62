package app.ui.base;

import androidx.databinding.ViewDataBinding;

/**
 * The bound activity of the site's screens: it reads its intent extras before anything else, keeps
 * its presenter in viewPresenter, and a screen overrides createPresenter and one of bindPresenter/
 * bindData.
 */
public abstract class BaseBodyMapActivity<B extends ViewDataBinding> extends BaseBindingActivity<B, BasePresenter> {
    public BasePresenter viewPresenter;

    /** Reads getIntent()'s extras before the presenter is made. */
    public void readIntentExtras() {
    }

    @Override
    public void onPreCreate() {
        super.onPreCreate();
        readIntentExtras();
    }

    @Override
    public BasePresenter createViewModel() {
        viewPresenter = createPresenter();
        return viewPresenter;
    }

    public abstract BasePresenter createPresenter();

    @Override
    public void bindViewModel(B binding, BasePresenter viewModel) {
        bindPresenter(binding, viewModel);
    }

    public void bindPresenter(ViewDataBinding binding, BasePresenter presenter) {
        bindData(binding, presenter);
    }

    public void bindData(ViewDataBinding binding, BasePresenter presenter) {
    }
}
