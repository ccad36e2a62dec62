/*
 * Hosts the settings screen. It builds a SettingsViewModel with the hosting activity as its
 * SettingsView and binds it into the settings layout. Its onResume and onPause only call the base
 * class.
 */
package ui.support;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseFragment;
import app.ui.base.BasePresenter;
import app.ui.binding.FragmentSettingsBinding;

public class SettingsFragment extends BaseFragment
{
    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_settings;
    }

    @Override
    public BasePresenter createPresenter()
    {
        // The hosting activity must implement SettingsView for this cast.
        return new SettingsViewModel(this.getContext(), (SettingsView)this.getActivity());
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, BasePresenter basePresenter)
    {
        ((FragmentSettingsBinding)viewDataBinding).setViewModel((SettingsViewModel)basePresenter);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }
}
