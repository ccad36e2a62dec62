// Stands in for com.timehop.stickyheadersrecyclerview:library (StickyRecyclerHeadersAdapter), which is not
// served from Maven Central. Only the member the app's adapters implement is declared.
package com.timehop.stickyheadersrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    /** Items that return the same id are grouped under one header. */
    long getHeaderId(int position);
}
