/*
 * Adds swipe actions to RecyclerView rows through ItemTouchHelper. A builder carries directions,
 * colours, icons and listeners, and the constructor turns the colours into paints. onChildDraw
 * paints a coloured strip with an icon behind a row as it is swiped, and onSwiped hands the row's
 * adapter position to the listener for that side. Dragging is never accepted, since onMove returns
 * false.
 */
package app.ui.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.recyclerview.widget.ItemTouchHelper;

public class SwipeActionDecoration extends ItemTouchHelper.SimpleCallback {

    public interface SwipeActionListener {
        void onAction(int position);
    }

    /**
     * Holder of settings that the SwipeActionDecoration constructor reads once. Only the
     * directions are set by its own constructor; the rest are assigned as fields.
     */
    public static final class SwipeActionBuilder {
        public int dragDirs;
        public int swipeDirs;
        public int leftColor;
        public int rightColor;
        public Drawable leftIcon;
        public Drawable rightIcon;
        public boolean allowFullSwipe;
        public SwipeActionListener leftListener;
        public SwipeActionListener rightListener;

        public SwipeActionBuilder(int dragDirs, int swipeDirs) {
            this.dragDirs = dragDirs;
            this.swipeDirs = swipeDirs;
        }
    }

    public Paint leftPaint;
    public Paint rightPaint;

    public Drawable leftIcon;
    public Drawable rightIcon;

    public boolean allowFullSwipe;

    public SwipeActionListener leftListener;
    public SwipeActionListener rightListener;

    public SwipeActionDecoration(SwipeActionBuilder builder) {
        super(builder.dragDirs, builder.swipeDirs);
        // Anti-aliased paints fill the background strip and also draw the icon bitmap.
        leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        leftPaint.setColor(builder.leftColor);
        rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rightPaint.setColor(builder.rightColor);
        leftIcon = builder.leftIcon;
        rightIcon = builder.rightIcon;
        allowFullSwipe = builder.allowFullSwipe;
        leftListener = builder.leftListener;
        rightListener = builder.rightListener;
    }



    @Override
    public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder vh, RecyclerView.ViewHolder target) {
        return false;
    }

    /** A swipe to the left hands the row's position to leftListener, one to the right to rightListener. */
    @Override
    public void onSwiped(RecyclerView.ViewHolder vh, int direction) {
        // Any direction other than LEFT, such as RIGHT, selects rightListener.
        SwipeActionListener listener = direction == ItemTouchHelper.LEFT ? leftListener : rightListener;
        if (listener != null) {
            listener.onAction(vh.getAdapterPosition());
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView rv, RecyclerView.ViewHolder vh, float dX, float dY, int state, boolean active) {
        // Only swipe gestures get a background; drags go straight to the default drawing.
        if(state == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = vh.itemView;
            // The icon's side is a third of the row height, which leaves a third above and a third
            // below it; a 90px row gives a 30px icon placed 30px from the top and the bottom.
            float swipeActionDim = (itemView.getBottom() - itemView.getTop()) / 3.0f;
            final RectF viewBound;
            final RectF imageBound;
            // A negative dX means the row moves left and exposes its right end. The strip runs
            // from the row's shifted right edge to its original one, and the icon sits one
            // icon-width in from the right.
            if(dX < 0 && leftListener != null) {
                viewBound = new RectF(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                imageBound = new RectF(itemView.getRight() - swipeActionDim * 2.0f, itemView.getTop() + swipeActionDim, itemView.getRight() - swipeActionDim, itemView.getBottom() - swipeActionDim);
                canvas.drawRect(viewBound, leftPaint);
                // The drawable is rendered to a bitmap at its intrinsic size on every frame, then
                // scaled into imageBound.
                canvas.drawBitmap(DrawableKt.toBitmap(leftIcon, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight(), null), null, imageBound, leftPaint);
            } else if(dX > 0 && rightListener != null) {
                viewBound = new RectF(itemView.getLeft(), itemView.getTop(), dX, itemView.getBottom());
                imageBound = new RectF(itemView.getLeft() + swipeActionDim, itemView.getTop() + swipeActionDim, swipeActionDim * 2.0f + itemView.getLeft(), itemView.getBottom() - swipeActionDim);
                canvas.drawRect(viewBound, rightPaint);
                canvas.drawBitmap(DrawableKt.toBitmap(rightIcon, rightIcon.getIntrinsicWidth(), rightIcon.getIntrinsicHeight(), null), null, imageBound, rightPaint);
            }
        }
        // The default drawing still runs last, so the row itself is moved by dX over the painted
        // background.
        super.onChildDraw(canvas, rv, vh, dX, dY, state, active);
    }
}
