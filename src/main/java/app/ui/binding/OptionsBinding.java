/*
 * Abstract data-binding holder for a measurement editor layout. It keeps the action text, the tag,
 * content and extra layouts and the single-click layout as public final views, and leaves binding
 * a MeasurementEditor to subclasses through setModel; model starts out null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.measure.editor.MeasurementEditor;

import com.jaldevio.sdk.baselineapp.views.SingleClickLinearLayout;
import com.jaldevio.sdk.baselineapp.views.SingleClickTextView;

public abstract class OptionsBinding extends ViewDataBinding {
    public OptionsBinding(Object Object, View root, int localFieldCount, SingleClickTextView actionText, LinearLayout tagLayout, LinearLayout contentLayout, LinearLayout extraLayout, SingleClickLinearLayout clickLayout, LinearLayout headerLayout, LinearLayout footerLayout) {
        super(Object, root, localFieldCount);
        this.actionText = actionText;
        this.tagLayout = tagLayout;
        this.contentLayout = contentLayout;
        this.extraLayout = extraLayout;
        this.clickLayout = clickLayout;
    }
    public abstract void setModel(MeasurementEditor Model);

    public final SingleClickTextView actionText;
    public final LinearLayout tagLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout extraLayout;
    public final SingleClickLinearLayout clickLayout;
    public MeasurementEditor model;
}
