package sdk.mobile.core.app.screens.details;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentMyDetailsBinding;

/**
 * The subject's details; its syncing entry opens the data still waiting to upload (through the
 * host, which must implement MyDetailsView).
 */
public class MyDetailsFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_details;
    }

    @Override
    public void bind(ViewDataBinding binding, BasePresenter presenter) {
        FragmentMyDetailsBinding details = (FragmentMyDetailsBinding) binding;
        details.title.setText(R.string.subject_syncing_data_title);
        details.title.setOnClickListener(v -> ((MyDetailsView) getActivity()).onSyncingClick());
    }
}
