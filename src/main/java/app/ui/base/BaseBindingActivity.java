/*
 * Generic base activity that inflates a data-binding layout and drives a presenter-style view
 * model through the activity lifecycle. Subclasses supply the layout id, create the view model and
 * bind it; the view model then receives onCreate, onRestoreState and onPostCreate in that order,
 * and later lifecycle events around each base step.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingActivity<DATA_BINDING extends ViewDataBinding, VIEW_MODEL extends BasePresenter> extends BaseActivity {
    public DATA_BINDING binding;
    public VIEW_MODEL viewModel;
    public VIEW_MODEL presenter;

    public abstract int getLayoutId();

    public abstract VIEW_MODEL createViewModel();

    public abstract void bindViewModel(DATA_BINDING binding, VIEW_MODEL viewModel);

    public VIEW_MODEL getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view is set before BaseActivity.onCreate, so the layout already exists when
        // onPreCreate runs.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        super.onCreate(savedInstanceState);

        viewModel = createViewModel();
        // presenter and viewModel refer to the same object.
        presenter = viewModel;
        viewModel.onCreate(savedInstanceState);

        bindViewModel(binding, viewModel);
        // Once bound, the view model restores its state, or starts fresh when the bundle is null.
        viewModel.onRestoreState(savedInstanceState);
        viewModel.onPostCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        viewModel.onPause();
    }

    @Override
    public void onResume() {
        // BaseActivity clears paused first, so toasts raised while the view model resumes are
        // shown.
        super.onResume();

        viewModel.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The bundle returned by the view model then receives the base class's dialog and title
        // entries.
        super.onSaveInstanceState(viewModel.onSaveState(outState));
    }

    @Override
    public void onStop() {
        super.onStop();

        viewModel.onStop();
    }
}
