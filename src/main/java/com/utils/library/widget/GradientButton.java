/*
 * Draws a button whose background is one mutated GradientDrawable: init fills it from gb_* XML
 * attributes, and the shape setters later edit it and call invalidate. In init the stroke is
 * applied first, then the corners, then a solid fill, and last any gradient colors. When gradient
 * colors are present, their setColors call takes the place of the solid fill. The gb_gradient_type
 * value is kept so that setLinearColors can reapply the same orientation. When
 * gb_same_color_with_text is set, the stroke color follows the text color at init and on later
 * setTextColor(int) calls.
 */
package com.utils.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.utils.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 多样主题颜色按钮, 支持: <br/>
 * {@linkplain GradientDrawable#RECTANGLE 矩形形状 } <br/>
 * {@linkplain GradientDrawable.Orientation#TOP_BOTTOM 上下渐变 } <br/>
 * {@linkplain GradientDrawable.Orientation#LEFT_RIGHT 左右渐变 } <br/>
 * 属性在XML中的配置, 以及代码中动态修改.
 * <p>
 */
public class GradientButton extends AppCompatButton {

    /**
     * The one background drawable that every shape setter changes; mutate keeps its state on this
     * instance.
     */
    private GradientDrawable mShapeBg;
    private float mCornerRadius = 0;
    private int mStrokeWidth = 0;
    /**
     * Runs after the super constructor and before init. The static resource id is already set
     * here, because static fields are initialized when the class loads.
     */
    private int mStrokeColor = getResources().getColor(COLOR_DEFAULT_BG_STROKE);
    private static final int COLOR_DEFAULT_BG_STROKE = R.color.white;

    /**
     * Transparent is 0, so an XML color set to fully transparent (#00000000) reads the same as an
     * absent attribute and is skipped.
     */
    private static final int INVALID_COLOR = Color.TRANSPARENT;

    // 动态设置渐变所用到的颜色
    private int[] mColors;

    private boolean mSameColorWithText;
    private int cornerPosition = -1;
    /**
     * 1 means a top-to-bottom gradient; any other value means left-to-right.
     */
    private int gradientType = 1;

    public GradientButton(Context context) {
        // With null attrs, init reads no attributes, so the background is a plain GradientDrawable
        // with no stroke, radius or colors.
        this(context, null);
    }

    public GradientButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
            TypedArray tarr = context.obtainStyledAttributes(attrs, R.styleable.GradientButton);

            hasBackground = tarr.getBoolean(R.styleable.GradientButton_gb_has_background, true);

            mSameColorWithText = tarr.getBoolean(R.styleable.GradientButton_gb_same_color_with_text, false);
            if (mSameColorWithText) {
                // Uses the text color that the superclass constructor already applied from XML, so
                // the stroke matches it from the start.
                mStrokeColor = getTextColors().getDefaultColor();
            } else {
                mStrokeColor = tarr.getColor(R.styleable.GradientButton_gb_stroke_color,
                        getResources().getColor(COLOR_DEFAULT_BG_STROKE));
            }

            mStrokeWidth = tarr.getDimensionPixelSize(R.styleable.GradientButton_gb_stroke_width, 0);
            // A width of 0, the default, draws no visible stroke.
            mShapeBg.setStroke(mStrokeWidth, mStrokeColor);

            resolveCorner(tarr);
            boolean is_white = tarr.getBoolean(R.styleable.GradientButton_gb_is_white, false);
            int solid_bg = tarr.getColor(R.styleable.GradientButton_gb_solid_background, INVALID_COLOR);
            // A solid color wins over gb_is_white; white is used only when no solid background is
            // given.
            if (solid_bg != INVALID_COLOR) {
                mShapeBg.setColor(solid_bg);
            } else if (solid_bg == INVALID_COLOR) {
                if (is_white == true) {
                    mShapeBg.setColor(Color.WHITE);
                }
            }
            resolveLinearColors(tarr);
            // Recycled only after resolveLinearColors, which still reads from this array.
            tarr.recycle();
        }

        if (hasBackground) {
            // When gb_has_background is false, the drawable is still built but never attached, so
            // later setters change nothing on screen.
            setBackgroundDrawable(mShapeBg);
        }

        drawBg();
    }

    /**
     * Per-corner radii are passed as (x, y) pairs in the order top-left, top-right, bottom-right,
     * bottom-left. For example, radius 12px with position 3 gives {12,12,12,12,0,0,0,0}, which
     * rounds only the top edge. Any position other than -1 and 1–4 leaves all eight values at 0,
     * so the corners stay square even when a radius is set.
     */
    private void resolveCorner(TypedArray tarr) {
        mCornerRadius = tarr.getDimensionPixelSize(R.styleable.GradientButton_gb_corner_radius, 0);
        cornerPosition = tarr.getInt(R.styleable.GradientButton_gb_corner_position, -1);
        if (cornerPosition != -1) {
            float[] raddi = new float[8];
            //1:左上 左下
            //2:右上 右下
            //3:全上
            //4:全下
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
                default:
                    break;
            }
            mShapeBg.setCornerRadii(raddi);
        } else {
            // Position -1 (attribute absent) rounds all four corners with the same radius.
            mShapeBg.setCornerRadius(mCornerRadius);
            return;
        }
    }

    /**
     * Keeps the valid colors in start, center, end order, and needs at least two for a gradient.
     * Start red with end blue gives {red, blue}; only center green gives {green, green}. With no
     * valid colors, mColors stays null and the drawable keeps its solid fill, but the orientation
     * is set in every case.
     */
    private void resolveLinearColors(TypedArray tarr) {
        int start = tarr.getColor(R.styleable.GradientButton_gb_gradient_start_color, INVALID_COLOR);
        int center = tarr.getColor(R.styleable.GradientButton_gb_gradient_center_color, INVALID_COLOR);
        int end = tarr.getColor(R.styleable.GradientButton_gb_gradient_end_color, INVALID_COLOR);
        gradientType = tarr.getInt(R.styleable.GradientButton_gb_gradient_type, 1);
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

    public void setLinearColors(@ColorInt int[] colors) {
        // A one-element array is doubled to two stops; an empty array throws at colors[0]. mColors
        // is not updated here.
        mShapeBg.setColors(colors.length > 1 ? colors : new int[]{colors[0], colors[0]});
        // Reapplies the orientation from gradientType, which replaces any value given earlier
        // through setOrientation.
        if (gradientType == 1) {
            mShapeBg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        } else {
            mShapeBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }
        drawBg();
    }

    public void setOrientation(GradientDrawable.Orientation orientation) {
        // gradientType is not changed, so the next setLinearColors call resets this orientation.
        mShapeBg.setOrientation(orientation);
        drawBg();
    }

    public void setPadding(int hPadding, int vPadding) {
        // Applies the same padding on left and right, and the same on top and bottom.
        setPadding(hPadding, vPadding, hPadding, vPadding);
    }

    public void setShapeBgColor(@ColorInt int color) {
        // Replaces any gradient colors with a single solid fill.
        mShapeBg.setColor(color);
        drawBg();
    }

    public void setStrokeColor(@ColorInt int color) {
        mStrokeColor = color;
        // Keeps the current width; setStrokeWidth likewise keeps the current color.
        mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
        drawBg();
    }

    public void setStrokeWidth(int width) {
        mStrokeWidth = width;
        mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
        drawBg();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // The stroke follows a text color set this way when gb_same_color_with_text is true.
        if (mSameColorWithText) {
            setStrokeColor(color);
        }
    }

}
