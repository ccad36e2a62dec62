package app.subject.ui;

import android.view.View;

/**
 * Forwards item click events, together with the bound position, to a handler.
 */
public final class ItemClickListener implements View.OnClickListener {
    public interface ItemClickHandler {
        void onItemClick(int position, View view);
    }

    public final ItemClickHandler handler;
    public final int position;

    /**
     * The position is fixed when the listener is built; every click reports that stored value, not
     * the view's current place in the list.
     */
    public ItemClickListener(ItemClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        handler.onItemClick(position, view);
    }
}
