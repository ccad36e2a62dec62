package app.ui.textinflate;

import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Re-applies text and hint attributes that hold resource references, resolving them through the
 * view's own Resources.
 */
public class TextViewInflater implements InflaterRegistry.ViewInflater {

    @Override
    public Class<? extends View> getViewClass() {
        return TextView.class;
    }

    @Override
    public View inflate(View view, AttributeSet attributeSet) {
        // Null views and views that are not TextViews are returned unchanged.
        if (view != null && TextView.class.isInstance(view)) {
            Resources resources = view.getContext().getResources();

            int attributeCount = attributeSet.getAttributeCount();

            for (int i = 0; i < attributeCount; i++) {
                // Names match with or without the "android:" prefix. Attributes are visited in
                // order, so if both forms are present the later one is applied last and wins.
                switch (attributeSet.getAttributeName(i)) {
                    case "android:text":
                    case "text":
                        // Text view has "android:text" attribute and/or "text" attribute,
                        // it could override the initial text set in java.

                        examineTextAttribute(attributeSet, resources, view, i, true);
                        break;
                    case "android:hint":
                    case "hint":
                        examineTextAttribute(attributeSet, resources, view, i, false);
                        break;
                }
            }
        }

        return view;
    }

    /**
     * updateText chooses setText when true and setHint when false. Literal attribute values are
     * left as the view already has them.
     */
    private void examineTextAttribute(AttributeSet attributeSet, Resources resources, View view, int index, boolean updateText) {
                        /*
                            Check if the attribute value starts with "@":
                            If it is a string text, the value would be like ..."Do you practice exercise weekly?"..... (no quotation mark)
                            If it is a resource id, the value would be like ..."@2342353"...

                            We just need examine the resource ids because some languages don't have English letters.
                            We would like use the translated text in these languages.
                         */
        final String attrValue = attributeSet.getAttributeValue(index);
        if (attrValue != null && attrValue.startsWith("@")) {
            final String resourceString = resources.getString(attributeSet.getAttributeResourceValue(index, 0));
            if (updateText) {
                ((TextView) view).setText(resourceString);
            } else {
                ((TextView) view).setHint(resourceString);
            }
        }
    }
}
