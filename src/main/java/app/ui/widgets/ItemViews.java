/*
 * Holds the label text view and the icon image view for one item.
 */
package app.ui.widgets;

import android.widget.ImageView;
import android.widget.TextView;

public class ItemViews {
    public TextView label;
    public ImageView icon;
}
