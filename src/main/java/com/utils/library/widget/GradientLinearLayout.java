/*
 * Paints a LinearLayout's background with one mutated GradientDrawable that init fills from gll_*
 * attributes. The order is stroke, corners through resolveCorner, a solid fill or white, and then
 * a gradient built inline; its setColors call takes the place of the solid fill when colors are
 * present. When attributes are given, the gradient always runs left to right, since no gradient
 * type is read. The public shape setters edit the same drawable and call invalidate.
 */
package com.utils.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.utils.library.R;

import java.util.ArrayList;
import java.util.List;

public class GradientLinearLayout extends LinearLayout {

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
    /**
     * -1 means a uniform radius; the values 1 to 5 select specific corners in resolveCorner.
     */
    private int cornerPosition = -1;

    public GradientLinearLayout(Context context) {
        // With null attrs nothing is read, and the background is a plain GradientDrawable in its
        // default state.
        this(context, null);
    }

    public GradientLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
            TypedArray tarr = context.obtainStyledAttributes(attrs, R.styleable.GradientLinearLayout);
            hasBackground = tarr.getBoolean(R.styleable.GradientLinearLayout_gll_has_background, true);
            mStrokeColor = tarr.getColor(R.styleable.GradientLinearLayout_gll_stroke_color,
                    context.getResources().getColor(COLOR_DEFAULT_BG_STROKE));
            mStrokeWidth = tarr.getDimensionPixelSize(R.styleable.GradientLinearLayout_gll_stroke_width, WIDTH_DEFAULT_STROKE);
            // A width of 0, the default, draws no visible stroke.
            mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
            resolveCorner(tarr);
            boolean is_white = tarr.getBoolean(R.styleable.GradientLinearLayout_gll_is_white, false);
            int solid_bg = tarr.getColor(R.styleable.GradientLinearLayout_gll_solid_background, INVALID_COLOR);
            // A solid color wins over gll_is_white.
            if (solid_bg != INVALID_COLOR) {
                mShapeBg.setColor(solid_bg);
            } else if (solid_bg == INVALID_COLOR) {
                if (is_white == true) {
                    mShapeBg.setColor(Color.WHITE);
                }
            }
            int startColor = tarr.getColor(R.styleable.GradientLinearLayout_gll_gradient_start_color, INVALID_COLOR);
            int centerColor = tarr.getColor(R.styleable.GradientLinearLayout_gll_gradient_center_color, INVALID_COLOR);
            int endColor = tarr.getColor(R.styleable.GradientLinearLayout_gll_gradient_end_color, INVALID_COLOR);
            // Recycled once every attribute has been read, so any new read from tarr must come
            // before this call.
            tarr.recycle();
            // Valid colors keep start, center, end order, and a single one is doubled because a
            // gradient needs two stops: start red alone gives {red, red}. With none, mColors stays
            // null and the solid fill above is kept.
            int[] colors = {startColor, centerColor, endColor};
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
            // Fixed to left-to-right because no gradient type is read; a vertical gradient needs
            // setOrientation.
            mShapeBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }
        if (hasBackground) {
            setBackground(mShapeBg);
        }
        drawBg();
    }

    /**
     * Radii are passed as (x, y) pairs for top-left, top-right, bottom-right, bottom-left. For
     * example, radius 8px with position 5 gives {0,0,8,8,0,0,8,8}, rounding the top-right and
     * bottom-left corners. Positions outside -1 and 1–5 leave every corner square even when a
     * radius is set.
     */
    private void resolveCorner(TypedArray tarr) {
        mCornerRadius = tarr.getDimensionPixelSize(R.styleable.GradientLinearLayout_gll_corner_radius, 0);
        cornerPosition = tarr.getInt(R.styleable.GradientLinearLayout_gll_corner_position, -1);
        if (cornerPosition != -1) {
            float[] raddi = new float[8];
            //1:左上 左下
            //2:右上 右下
            //3:全上
            //4:全下
            //5:右上 左下
            //其他:无圆角
            switch (cornerPosition) {
                case 1:
                    raddi[0] = mCornerRadius;
                    raddi[1] = mCornerRadius;
                    raddi[2] = 0;
                    raddi[3] = 0;
                    raddi[4] = 0;
                    raddi[5] = 0;
                    raddi[6] = mCornerRadius;
                    raddi[7] = mCornerRadius;
                    break;
                case 2:
                    raddi[0] = 0;
                    raddi[1] = 0;
                    raddi[2] = mCornerRadius;
                    raddi[3] = mCornerRadius;
                    raddi[4] = mCornerRadius;
                    raddi[5] = mCornerRadius;
                    raddi[6] = 0;
                    raddi[7] = 0;
                    break;
                case 3:
                    raddi[0] = mCornerRadius;
                    raddi[1] = mCornerRadius;
                    raddi[2] = mCornerRadius;
                    raddi[3] = mCornerRadius;
                    raddi[4] = 0;
                    raddi[5] = 0;
                    raddi[6] = 0;
                    raddi[7] = 0;
                    break;
                case 4:
                    raddi[0] = 0;
                    raddi[1] = 0;
                    raddi[2] = 0;
                    raddi[3] = 0;
                    raddi[4] = mCornerRadius;
                    raddi[5] = mCornerRadius;
                    raddi[6] = mCornerRadius;
                    raddi[7] = mCornerRadius;
                    break;
                case 5:
                    raddi[0] = 0;
                    raddi[1] = 0;
                    raddi[2] = mCornerRadius;
                    raddi[3] = mCornerRadius;
                    raddi[4] = 0;
                    raddi[5] = 0;
                    raddi[6] = mCornerRadius;
                    raddi[7] = mCornerRadius;
                    break;
                default:
                    break;
            }
            mShapeBg.setCornerRadii(raddi);
        } else {
            // Position -1 (attribute absent) rounds all corners evenly.
            mShapeBg.setCornerRadius(mCornerRadius);
            return;
        }
    }

    /**
     * Replaces any per-corner radii from gll_corner_position with one uniform radius;
     * cornerPosition is left unchanged.
     */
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
        // The gradient setters do not reset this, so it holds across later color changes.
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
