// Stand-in for ColorPicker's ColorPickerView: a hue bar; a tap selects the colour under the finger
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private final Paint paint = new Paint();
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = (int) (96 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The hue bar fills the top three quarters; the selected colour fills the rest.
        int barHeight = getHeight() * 3 / 4;
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), barHeight, paint);
        paint.setShader(null);
        paint.setColor(selectedColor);
        canvas.drawRect(0, barHeight, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0) {
            float x = Math.max(0, Math.min(event.getX(), getWidth() - 1));
            // The hue comes from the x position alone, at full saturation and value, where the
            // library picks from a colour wheel; a tap at x 100 on a 200-pixel bar gives hue 180,
            // cyan.
            selectedColor = Color.HSVToColor(new float[]{360f * x / getWidth(), 1f, 1f});
            invalidate();
        }
        return true;
    }
}
