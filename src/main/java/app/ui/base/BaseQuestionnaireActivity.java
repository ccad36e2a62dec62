package app.ui.base;

import androidx.databinding.ViewDataBinding;

/**
 * The bound activity of the subject's screens: it reads its intent extras before anything else, and
 * a screen overrides one of createViewModel/createPresenter and one of bindViewModel/bindPresenter/
 * bindItem.
 */
public abstract class BaseQuestionnaireActivity extends BaseBindingActivity<ViewDataBinding, BasePresenter> {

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
        return createPresenter();
    }

    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, BasePresenter viewModel) {
        bindPresenter(binding, viewModel);
    }

    public void bindPresenter(ViewDataBinding binding, BasePresenter presenter) {
        bindItem(binding, presenter);
    }

    public void bindItem(ViewDataBinding binding, BasePresenter presenter) {
    }
}
