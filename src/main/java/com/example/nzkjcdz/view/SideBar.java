/*
 * Draws 27 index labels in equal bands down the view, highlighting the one under the finger, and
 * maps each touch's y to a band index to tell a listener which label is touched. The listener is
 * called only when the index changes and is in range; lifting or cancelling the touch clears the
 * highlight.
 */
package com.example.nzkjcdz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧字母索引: A-Z and "#" from top to bottom; touching a letter reports it.
 */
public class SideBar extends View {
    private static final String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index of the highlighted label, or -1 for none.
     */
    private int choose = -1;
    private Paint paint = new Paint();

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int singleHeight = getHeight() / letters.length;
        paint.setAntiAlias(true);
        paint.setTextSize(getResources().getDisplayMetrics().density * 12);
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#12A1E2") : Color.parseColor("#727272"));
            float xPos = getWidth() / 2 - paint.measureText(letters[i]) / 2;
            // Each label's baseline is the bottom of its band; at a height of 540 the bands are 20
            // pixels and the first label sits on y 20.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Proportional mapping: on a 540 pixel tall view, y 45 gives 45 / 540 * 27 = 2.25, so
        // index 2, label C.
        int index = (int) (event.getY() / getHeight() * letters.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
        } else if (index != choose && index >= 0 && index < letters.length) {
            choose = index;
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(letters[index]);
            }
        }
        invalidate();
        // Returning true claims the whole gesture, so the later move and up events keep coming
        // here.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
