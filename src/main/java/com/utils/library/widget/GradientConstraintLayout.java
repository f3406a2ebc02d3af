/*
 * Paints a ConstraintLayout's background with one mutated GradientDrawable that init fills from
 * gll_* attributes. The order is stroke, a uniform corner radius, a solid fill or white, and then
 * gradient colors; their setColors call takes the place of the solid fill when present. The
 * gradient orientation is chosen once from gll_gradient_type, and afterwards only setOrientation
 * changes it. The public shape setters edit the same drawable and call invalidate, and the
 * gradient setters also store their colors in mColors.
 */
package com.utils.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <br/>
 * {@linkplain GradientDrawable.Orientation#TOP_BOTTOM 上下渐变 } <br/>
 * {@linkplain GradientDrawable.Orientation#LEFT_RIGHT 左右渐变 } <br/>
 *
 */
public class GradientConstraintLayout extends ConstraintLayout {

    private GradientDrawable mShapeBg;
    private float mCornerRadius = 0;
    private int mStrokeWidth = WIDTH_DEFAULT_STROKE;
    /**
     * Default stroke color, read from the white color resource; init overwrites it whenever
     * attributes are given.
     */
    private int mStrokeColor = getContext().getResources().getColor(COLOR_DEFAULT_BG_STROKE);
    private static final int COLOR_DEFAULT_BG_STROKE = R.color.white;
    private static final int WIDTH_DEFAULT_STROKE = 0;
    /**
     * -1 is opaque white (0xFFFFFFFF), so a white solid or gradient color set in XML reads as
     * absent. gll_is_white still paints white when the solid color is unset.
     */
    private static final int INVALID_COLOR = -1;
    private int[] mColors;
    private int gradientType = 1;

    public GradientConstraintLayout(Context context) {
        // With null attrs nothing is read, and the background is a plain GradientDrawable in its
        // default state.
        this(context, null);
    }

    public GradientConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void drawBg() {
        invalidate();
    }

    private void init(Context context, AttributeSet attrs) {
        mShapeBg = (GradientDrawable) new GradientDrawable().mutate();
        boolean hasBackground = true;

        if (attrs != null) {
            TypedArray tarr = context.obtainStyledAttributes(attrs, R.styleable.GradientConstraintLayout);
            hasBackground = tarr.getBoolean(R.styleable.GradientConstraintLayout_gll_has_background, true);
            mStrokeColor = tarr.getColor(R.styleable.GradientConstraintLayout_gll_stroke_color,
                    context.getResources().getColor(COLOR_DEFAULT_BG_STROKE));
            mStrokeWidth = tarr.getDimensionPixelSize(R.styleable.GradientConstraintLayout_gll_stroke_width, WIDTH_DEFAULT_STROKE);
            mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
            mCornerRadius = tarr.getDimensionPixelSize(R.styleable.GradientConstraintLayout_gll_corner_radius, 0);
            // Only a uniform radius is read here; 0 gives square corners.
            mShapeBg.setCornerRadius(mCornerRadius);
            boolean is_white = tarr.getBoolean(R.styleable.GradientConstraintLayout_gll_is_white, false);
            int solid_bg = tarr.getColor(R.styleable.GradientConstraintLayout_gll_solid_background, INVALID_COLOR);
            // A solid color wins over gll_is_white.
            if (solid_bg != INVALID_COLOR) {
                mShapeBg.setColor(solid_bg);
            } else if (solid_bg == INVALID_COLOR) {
                if (is_white == true) {
                    mShapeBg.setColor(Color.WHITE);
                }
            }
            resolveLinearColors(tarr);
            // Recycled after resolveLinearColors, which still reads from it.
            tarr.recycle();

        }

        // With gll_has_background false, the drawable is built but not attached, so the setters
        // change nothing visible.
        if (hasBackground) {
            setBackground(mShapeBg);
        }

        drawBg();
    }

    /**
     * Collects the valid colors in start, center, end order, and a single color is doubled: only
     * end blue gives {blue, blue}. With none, mColors stays null and the fill set above is kept.
     * Type 1 gives top-to-bottom; any other value gives left-to-right.
     */
    private void resolveLinearColors(TypedArray tarr) {
        int start = tarr.getColor(R.styleable.GradientConstraintLayout_gll_gradient_start_color, INVALID_COLOR);
        int center = tarr.getColor(R.styleable.GradientConstraintLayout_gll_gradient_center_color, INVALID_COLOR);
        int end = tarr.getColor(R.styleable.GradientConstraintLayout_gll_gradient_end_color, INVALID_COLOR);
        gradientType = tarr.getInt(R.styleable.GradientConstraintLayout_gll_gradient_type, 1);
        int[] colors = {start, center, end};
        List<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            int color = colors[i];
            if (color != INVALID_COLOR) {
                colorList.add(color);
            }
        }
        if (!colorList.isEmpty()) {
            if (colorList.size() > 1) {
                mColors = new int[colorList.size()];
                for (int i = 0; i < colorList.size(); i++) {
                    mColors[i] = colorList.get(i);
                }
            } else {
                mColors = new int[2];
                for (int i = 0; i < mColors.length; i++) {
                    mColors[i] = colorList.get(0);
                }
            }
        }
        if (mColors != null && mColors.length > 0) {
            mShapeBg.setColors(mColors);
        }
        if (gradientType == 1) {
            mShapeBg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        } else {
            mShapeBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }

    public void setCornerRadius(float radius) {
        this.mCornerRadius = radius;
        mShapeBg.setCornerRadius(mCornerRadius);
        drawBg();
    }

    public void setGradientColorInt(@ColorInt int[] colors) {
        if (colors != null && colors.length != 0) {
            // Keeps the caller's array itself as mColors. Null or empty input is ignored, and a
            // single color is drawn as a flat two-stop gradient.
            mColors = colors;
            mShapeBg.setColors(mColors.length > 1 ? mColors : new int[]{mColors[0], mColors[0]});
            drawBg();
        }
    }

    public void setGradientColorResources(@ColorRes int[] rids) {
        if (rids != null && rids.length != 0) {
            mColors = new int[rids.length];
            for (int index = 0; index < rids.length; index++) {
                // Each id is resolved through the deprecated Resources.getColor(int), without a
                // theme; an unknown id throws Resources.NotFoundException.
                mColors[index] = getResources().getColor(rids[index]);
            }
            mShapeBg.setColors(mColors.length > 1 ? mColors : new int[]{mColors[0], mColors[0]});
            drawBg();
        }
    }

    public void setOrientation(GradientDrawable.Orientation orientation) {
        // The gradient setters do not reset this orientation.
        mShapeBg.setOrientation(orientation);
        drawBg();
    }

    public void setPadding(int hPadding, int vPadding) {
        // The horizontal value goes to left and right, and the vertical value to top and bottom.
        setPadding(hPadding, vPadding, hPadding, vPadding);
    }

    public void setStrokeColor(int color) {
        mStrokeColor = color;
        // Keeps the current width, just as setStrokeWidth keeps the current color.
        mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
        drawBg();
    }

    public void setStrokeWidth(int width) {
        mStrokeWidth = width;
        mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
        drawBg();
    }

}
