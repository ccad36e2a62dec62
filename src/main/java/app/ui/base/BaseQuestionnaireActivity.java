package app.ui.base;

import androidx.databinding.ViewDataBinding;

/**
 * The bound activity of the subject's screens: it reads its intent extras before anything else, and
 * a screen overrides one of createViewModel/createPresenter and one of bindViewModel/bindPresenter/
 * bindItem.
 */
public abstract class BaseQuestionnaireActivity extends BaseBindingActivity<ViewDataBinding, BasePresenter> {

    /** The screen's binding, as bound in bindViewModel. */
    public ViewDataBinding viewBinding;

    /** Sets up the toolbar with the title and, when homeEnabled, the home button. */
    public void setToolbarTitle(String title, boolean homeEnabled) {
        setToolbar(title, homeEnabled);
    }

    /** Shows the exception's message (ExceptionHandler of the questionnaire views). */
    public void onError(Exception exception) {
        showToastIfResumed(exception.getMessage());
    }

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
        viewBinding = binding;
        bindPresenter(binding, viewModel);
    }

    public void bindPresenter(ViewDataBinding binding, BasePresenter presenter) {
        bindItem(binding, presenter);
    }

    public void bindItem(ViewDataBinding binding, BasePresenter presenter) {
    }

    /** Back after being stopped: the presenter starts again. */
    @Override
    public void onRestart() {
        super.onRestart();
        viewModel.start(null);
    }
}
