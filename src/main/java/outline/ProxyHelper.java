package outline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Inflates a data-bound list row with the inflater of the list it goes into.
 */
public final class ProxyHelper {

    private ProxyHelper() {
    }

    public static ViewDataBinding inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attach);
    }
}
