/*
 * Holds a public list that pairs view classes with ViewInflater instances; each inflater names the
 * view class it handles and returns a view after processing its attribute set.
 */
package app.ui.textinflate;

import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class InflaterRegistry {

    public List<Pair<Class<? extends View>, ViewInflater>> inflaters = new ArrayList<>();

    public interface ViewInflater {

        Class<? extends View> getViewClass();

        View inflate(final View view, final AttributeSet attributeSet);
    }

}
