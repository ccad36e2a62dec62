/*
 * Data-binding base for one message's layout. The generated subclass passes in the title and date
 * views of the inflated root. The presenter field and its setter give the layout a
 * MessageDetailsPresenter.
 */
package sdk.mobile.core.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.message.details.MessageDetailsPresenter;

/**
 * One message: its title and date.
 */
public abstract class MessageDetailsBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView date;
    public MessageDetailsPresenter presenter;

    /**
     * Both views are fixed at construction, and localFieldCount goes straight to ViewDataBinding.
     */
    protected MessageDetailsBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView date) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.date = date;
    }

    public abstract void setPresenter(MessageDetailsPresenter presenter);
}
