/*
 * Abstract base binding for a scrolling layout with a message text and an action button, driven by
 * a SiteDetailModel that subclasses receive through setDetailModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.baselineapp.views.SingleClickButton;

import app.ui.site.detail.SiteDetailModel;

public abstract class ScrollButtonBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns the model; it stays null until a subclass's setDetailModel
     * stores one.
     */
    public SiteDetailModel detailModel;
    public final TextView messageView;
    public final SingleClickButton actionButton;

    public ScrollButtonBinding(
            Object component,
            View view,
            int index,
            LinearLayout linearLayout,
            ScrollView scrollView,
            TextView textView,
            SingleClickButton singleClickButton,
            TextView textView2,
            LinearLayout linearLayout2
    ) {
        super(component, view, index);
        this.messageView = textView;
        this.actionButton = singleClickButton;
    }

    public abstract void setDetailModel(SiteDetailModel model);
}
