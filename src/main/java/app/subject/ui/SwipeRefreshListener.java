package app.subject.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the owner and index of a swipe-to-refresh callback.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public interface RefreshOwner {
    }

    public final RefreshOwner owner;
    public final int position;

    /**
     * Both values are fixed at construction and cannot change afterwards.
     */
    public SwipeRefreshListener(RefreshOwner owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    // The refresh work itself is not in the tree; no screen registers this listener.
    @Override
    public void onRefresh() {
    }

}
