/*
 * Draws the image and, while progress is under 100, covers it from the top with a translucent dark
 * band that shrinks as progress grows, with the percentage written in the centre.
 */
package me.valriria.jana.utils.photo2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image with an upload progress: below 100 the part not yet uploaded is greyed and the percentage
 * is written in the middle.
 */
public class ProcessImageView extends AppCompatImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 100, so a new view shows the plain image until setProgress is called.
     */
    private int progress = 100;

    public ProcessImageView(Context context) {
        super(context);
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress >= 100) {
            return;
        }
        mPaint.setColor(Color.parseColor("#99000000"));
        // The band's height is the share not yet done: at progress 30 on a 200 px view, it covers
        // the top 140 px.
        canvas.drawRect(0, 0, getWidth(), getHeight() * (100 - progress) / 100f, mPaint);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(getHeight() / 6f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f, mPaint);
    }
}
