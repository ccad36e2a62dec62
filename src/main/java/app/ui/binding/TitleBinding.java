/*
 * Abstract binding for a FAQ list row that keeps its StudyFAQModel item and title text view;
 * subclasses bind the item through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.StudyFAQModel;

public abstract class TitleBinding extends ViewDataBinding {
    public StudyFAQModel item;
    public final TextView title;

    public TitleBinding(Object component, View view, int index, ImageView imageView, TextView textView) {
        super(component, view, index);
        this.title = textView;
    }

    public abstract void setItem(StudyFAQModel item);

    /**
     * Returns the item last stored in the public field, or null if nothing has been stored yet.
     */
    public StudyFAQModel getItem() {
        return item;
    }
}
