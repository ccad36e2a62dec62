/*
 * Abstract base binding for a layout with title, subtitle and footer text views, driven by a
 * SiteSummaryModel that subclasses receive through setSummaryModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.site.summary.SiteSummaryModel;

public abstract class LabelsBinding extends ViewDataBinding {
    public SiteSummaryModel summaryModel;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    /**
     * The three views arrive already resolved from the layout and stay fixed for the binding's
     * lifetime.
     */
    public LabelsBinding(Object component, View view, int index, TextView titleView, TextView subtitleView, TextView footerView) {
        super(component, view, index);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setSummaryModel(SiteSummaryModel model);
}
