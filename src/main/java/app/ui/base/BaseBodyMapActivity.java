package app.ui.base;

import androidx.databinding.ViewDataBinding;

/**
 * The bound activity of the site's screens: it reads its intent extras before anything else, keeps
 * its presenter in viewPresenter, and a screen overrides createPresenter and one of bindPresenter/
 * bindData.
 */
public abstract class BaseBodyMapActivity<B extends ViewDataBinding> extends BaseBindingActivity<B, BasePresenter> {
    public BasePresenter viewPresenter;
    /** The same presenter as viewPresenter, under the name the questionnaire screens read. */
    public BasePresenter basePresenter;

    /** Sets up the toolbar with the title and, when homeEnabled, the home button. */
    public void setToolbarTitle(String title, boolean homeEnabled) {
        setToolbar(title, homeEnabled);
    }

    /** Title, alpha (0 to 1) and menu of the toolbar; see applyToolbarState. */
    public void configureToolbar(String title, float alpha, int menuResId) {
        applyToolbarState(title, alpha, menuResId);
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
        viewPresenter = createPresenter();
        basePresenter = viewPresenter;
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

    /** Back after being stopped: the presenter starts again. */
    @Override
    public void onRestart() {
        super.onRestart();
        viewModel.start(null);
    }
}
