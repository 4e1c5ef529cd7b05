/*
 * Draws a two-color horizontal bar along the view's top edge: progressColor from x 0 up to the
 * progress share of the width, and backgroundColor for the rest. Only the two-argument constructor
 * reads the colors from XML attributes, defaulting to blue and black; the other constructors leave
 * both colors at 0. setProgress stores a percentage and invalidates the view so it redraws.
 */
package com.qualanex.tiantianfa.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.qualanex.tiantianfa.R;

public class ProgressBarView extends View {

    int progress = 0;
    private int progressColor;
    private int backgroundColor;
    private Paint paint;

    public ProgressBarView(Context context) {
        super(context);
        initPaint();
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarView);
        progressColor = typedArray.getColor(R.styleable.ProgressBarView_pbProgressColor, Color.BLUE);
        backgroundColor = typedArray.getColor(R.styleable.ProgressBarView_pbBackgroundColor, Color.BLACK);
        typedArray.recycle();
        initPaint();
    }

    public void initPaint() {
        paint = new Paint();
        paint.setStrokeWidth(12);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Negative progress falls through to View's default onDraw, which leaves the bar undrawn.
        if (progress >= 0) {
            int width = getWidth();
            // Example: width 300 and progress 25 give 300 / (100 / 25) = 75. Progress 0 divides by
            // infinity and gives 0, and values above 100 reach past the width.
            float unitWidth = width / (100f / progress);
            //进度条
            paint.setColor(progressColor);
            // The line lies at y 0, so only the lower half of the 12 px stroke falls inside the
            // view.
            canvas.drawLine(0, 0, unitWidth, 0, paint);
            paint.setColor(backgroundColor);
            canvas.drawLine(unitWidth, 0, width, 0, paint);
        } else {
            super.onDraw(canvas);
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
