package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A screen part with a bound layout: it reads its arguments, makes its presenter, inflates
 * getLayoutId() through data binding, hands the binding and presenter to bind, and forwards its
 * lifecycle to the presenter. A fragment overrides one of createPresenter/createViewModel and one of
 * bind/bindView/bindPresenter/bindViewModel.
 */
public abstract class BaseFragment extends Fragment {
    public BasePresenter presenter;
    /** The same object as presenter, under the name view-model fragments read. */
    public BasePresenter viewModel;
    public ViewDataBinding binding;

    public abstract int getLayoutId();

    public BasePresenter createPresenter() {
        return createViewModel();
    }

    public BasePresenter createViewModel() {
        return null;
    }

    public void bind(ViewDataBinding binding, BasePresenter presenter) {
        bindView(binding, presenter);
    }

    public void bindView(ViewDataBinding binding, BasePresenter presenter) {
        bindPresenter(binding, presenter);
    }

    public void bindPresenter(ViewDataBinding binding, BasePresenter presenter) {
        bindViewModel(binding, presenter);
    }

    public void bindViewModel(ViewDataBinding binding, BasePresenter presenter) {
    }

    /** Reads getArguments() before the presenter is made. */
    public void readArguments() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        presenter = createPresenter();
        viewModel = presenter;
        if (presenter != null) {
            presenter.init(savedInstanceState); // a presenter's onCreate may build on its repository
            presenter.onCreate(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        bind(binding, presenter);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (presenter != null) {
            if (savedInstanceState != null) {
                presenter.onRestoreState(savedInstanceState);
            }
            presenter.onPostCreate(savedInstanceState);
        }
    }

    /** Back after being stopped: the presenter starts again and the binding reads it again. */
    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null && presenter.stopped) {
            presenter.start(null);
            binding.invalidateAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(presenter != null ? presenter.onSaveState(outState) : outState);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
