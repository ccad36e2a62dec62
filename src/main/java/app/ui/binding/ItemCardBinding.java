/*
 * Abstract data-binding holder for a questionnaire item row that exposes an icon and title and
 * subtitle text views. The constructor stores these three views as final fields, and subclasses
 * bind a QuestionnaireItemViewModel through setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.baselineapp.views.TintableImageView;

import d.a.a.a.y.site_questionnaire.QuestionnaireItemViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {
    public QuestionnaireItemViewModel model;
    public final TintableImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemCardBinding(Object Object, View root, int localFieldCount, TintableImageView icon, RelativeLayout container, TextView titleText, TextView subtitleText) {
        super(Object, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setModel(QuestionnaireItemViewModel Model);

}
