// Stand-in for ProgressWheel (com.todddavies.components.progressbar), an outside library that is not served here.
package com.todddavies.components.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round badge: a filled circle with a rim, a bar arc over the rim starting at 12 o'clock and
 * running clockwise, and a text in the middle.
 */
public class ProgressWheel extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private final float strokeWidth;
    private String text = "";
    /**
     * The bar's sweep in degrees. setBarLength sets it directly and setProgress sets it to
     * percent * 360 / 100; whichever was called last decides, clamped to 0..360 when drawn.
     */
    private int sweepDegrees = 0;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        strokeWidth = 4 * density;
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.TRANSPARENT);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(strokeWidth);
        rimPaint.setColor(Color.LTGRAY);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(strokeWidth);
        barPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(20 * density);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
    }

    public void setRimColor(int color) {
        rimPaint.setColor(color);
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
    }

    /** Text size in pixels. */
    public void setTextSize(int pixels) {
        textPaint.setTextSize(pixels);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    /** Progress in percent (0..100). */
    public void setProgress(int percent) {
        sweepDegrees = percent * 360 / 100;
        invalidate();
    }

    /** Bar length in degrees (0..360). */
    public void setBarLength(int degrees) {
        sweepDegrees = degrees;
        invalidate();
    }

    /** Redraws the wheel with the current settings. */
    public void a() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom();
        float cx = left + width / 2f;
        float cy = top + height / 2f;
        // The rim and bar strokes are centred on this radius, so they stay inside the view.
        float radius = Math.min(width, height) / 2f - strokeWidth / 2f;
        if (radius <= 0) {
            return;
        }
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, circlePaint);
        canvas.drawCircle(cx, cy, radius, rimPaint);
        int sweep = Math.max(0, Math.min(360, sweepDegrees));
        if (sweep > 0) {
            canvas.drawArc(bounds, -90, sweep, false, barPaint);
        }
        float baseline = cy - (textPaint.ascent() + textPaint.descent()) / 2f;
        canvas.drawText(text, cx, baseline, textPaint);
    }
}
