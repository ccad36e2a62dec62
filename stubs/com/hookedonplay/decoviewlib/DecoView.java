// Stand-in for DecoView (com.hookedonplay.decoviewlib, not served here): only the members the Fitbit exercise screen calls; arcs drawn plainly, events applied at once.
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

/** Draws its series as concentric arcs from the top, in the order added (later ones behind). */
public class DecoView extends View {
    private final List<SeriesItem> mSeries = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DecoView(Context context) {
        this(context, null);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds a series and returns its index for events. */
    public int addSeries(SeriesItem item) {
        mSeries.add(item);
        invalidate();
        return mSeries.size() - 1;
    }

    public void addEvent(DecoEvent event) {
        if (event.getIndex() >= 0 && event.getIndex() < mSeries.size()) {
            mSeries.get(event.getIndex()).moveTo(event.getEndPosition());
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = mSeries.size() - 1; i >= 0; i--) {
            SeriesItem s = mSeries.get(i);
            float half = s.getLineWidth() / 2f;
            RectF oval = new RectF(s.getInset().x + half, s.getInset().y + half,
                    getWidth() - s.getInset().x - half, getHeight() - s.getInset().y - half);
            mPaint.setColor(s.getColor());
            mPaint.setStrokeWidth(s.getLineWidth());
            canvas.drawArc(oval, -90f, 360f * s.getPercent(), false, mPaint);
        }
    }
}
