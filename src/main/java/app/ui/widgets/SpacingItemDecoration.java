/*
 * Item decoration that adds bottomSpacing pixels below the last adapter item only.
 */
package app.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

	public int bottomSpacing = 0;

	public SpacingItemDecoration(int bottomSpacing) {
		this.bottomSpacing = bottomSpacing;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		parent.getChildCount();
		final int position = parent.getChildAdapterPosition(view);

		int itemCount = state.getItemCount();
		// Position comes from the adapter and the count from the layout state: with 10 items only
		// position 9 gets the spacing, and an empty list gets none.
		if (itemCount > 0 && position == itemCount - 1) {
      // Bottom margin of last item in RecyclerView just as bottomSpacing
			outRect.bottom = bottomSpacing;
		}
	}
}
