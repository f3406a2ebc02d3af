/*
 * Renders a TextView background from one GradientDrawable configured by gtv_ XML attributes and by
 * setters. The constructor reads stroke, corner shape, a solid colour and up to three gradient
 * colours, then sets the drawable as the background unless gtv_has_background is false. Later
 * setters edit that same drawable and invalidate. Here 0 (transparent) marks a colour attribute as
 * unset. When gtv_same_color_with_text is true the stroke follows the text colour, both at
 * construction and on later setTextColor(int) calls.
 */
package com.calnotra.jibuplanb.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.calnotra.jibuplanb.R;

import java.util.ArrayList;
import java.util.List;

public class GradientTextView extends AppCompatTextView {

    private static final int defaultColorRes = R.color.white;
    private GradientDrawable drawable;

    private float cornerRadius = 0.0f;
    private int strokeWidth = 0;
    private int strokeColor = getResources().getColor(defaultColorRes);

    private int[] gradientColors;
    /**
     * -1 means one radius on all four corners; 0 to 4 select in resolveCorner which corners are
     * rounded.
     */
    private int cornerPosition = -1;
    /**
     * 1 gives a top-to-bottom gradient; any other value gives left-to-right, in both
     * resolveLinearColors and setLinearColors.
     */
    private int gradientType = 1;
    // 边框颜色 是否和当前文字颜色一致。
    private boolean sameColorWithText;

    /**
     * Instantiates a new Drawable text view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public GradientTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }


    private void drawBg() {

        invalidate();
    }

    private void init(Context context, AttributeSet attrs) {
        drawable = (GradientDrawable) new GradientDrawable().mutate();

        boolean hasBg = true;
        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);

            hasBg = a.getBoolean(R.styleable.GradientTextView_gtv_has_background, true);
            sameColorWithText = a.getBoolean(R.styleable.GradientTextView_gtv_same_color_with_text, false);
            if(sameColorWithText){
                // The super constructor has already applied the XML text colour, so its default
                // colour can seed the stroke.
                strokeColor = getTextColors().getDefaultColor();
            }else{
                strokeColor = a.getColor(R.styleable.GradientTextView_gtv_stroke_color,
                        getResources().getColor(defaultColorRes));
            }
            strokeWidth = a.getDimensionPixelSize(R.styleable.GradientTextView_gtv_stroke_width, 0);
            drawable.setStroke(strokeWidth, strokeColor);

            resolveCorner(a);

            boolean isWhite = a.getBoolean(R.styleable.GradientTextView_gtv_is_white, false);

            // Default 0 means unset, so an explicit transparent value reads the same as absent,
            // and isWhite only applies in that case.
            int solidColor = a.getColor(R.styleable.GradientTextView_gtv_solid_background, 0 );

            if (solidColor != 0) {
                drawable.setColor(solidColor);
            } else if (solidColor == 0 && isWhite) {
                drawable.setColor(Color.WHITE);
            }
            // Runs after the solid colour, so any gradient colour set in XML replaces the solid
            // fill.
            resolveLinearColors(a);


            a.recycle();

        }
        // With gtv_has_background false the drawable is configured but not installed, so the
        // setters only change a drawable that is never shown.
        if (hasBg) {
            setBackgroundDrawable(drawable);
        }
        drawBg();
    }

    private void resolveCorner(TypedArray a) {
        cornerRadius =
                a.getDimensionPixelSize(R.styleable.GradientTextView_gtv_corner_radius, 0);

        cornerPosition = a.getInt(R.styleable.GradientTextView_gtv_corner_position, -1);
        if (cornerPosition != -1) {
            // setCornerRadii takes x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left. Example with radius 12 and position 3:
            // {12,12,12,12,0,0,0,0} rounds the top edge only. Position 4 rounds the bottom edge,
            // while 0 or an unknown value leaves every corner square despite the radius.
            float[] cornerRadi = new float[8];
            switch (cornerPosition) {
                case 0:

                    break;
                case 1:
                    // 左面上下两个角角是圆角。
                    cornerRadi[7] = cornerRadi[6] = cornerRadi[1] = cornerRadi[0] = cornerRadius;
                    cornerRadi[5] = cornerRadi[4] = cornerRadi[3] = cornerRadi[2] = 0;
                    break;
                case 2:
                    // 右面上下两个角角是圆角。
                    cornerRadi[7] = cornerRadi[6] = cornerRadi[1] = cornerRadi[0] = 0;
                    cornerRadi[5] = cornerRadi[4] = cornerRadi[3] = cornerRadi[2] = cornerRadius;
                    break;
                case 3:
                    cornerRadi[3] = cornerRadi[2] = cornerRadi[1] = cornerRadi[0] = cornerRadius;
                    cornerRadi[7] = cornerRadi[6] = cornerRadi[5] = cornerRadi[4] = 0;
                    break;
                case 4:
                    cornerRadi[3] = cornerRadi[2] = cornerRadi[1] = cornerRadi[0] = 0;
                    cornerRadi[7] = cornerRadi[6] = cornerRadi[5] = cornerRadi[4] = cornerRadius;
                    break;
                default:
                    break;
            }
            drawable.setCornerRadii(cornerRadi);

        } else {
            drawable.setCornerRadius(cornerRadius);
        }
    }

    private void resolveLinearColors(TypedArray a) {
        int startColor = a.getColor(R.styleable.GradientTextView_gtv_gradient_start_color, 0);
        int centerColor = a.getColor(R.styleable.GradientTextView_gtv_gradient_center_color, 0);
        int endColor = a.getColor(R.styleable.GradientTextView_gtv_gradient_end_color, 0);
        gradientType = a.getInt(R.styleable.GradientTextView_gtv_gradient_type, 1);


        int[] colors = {startColor, centerColor, endColor};
        List<Integer> list = new ArrayList<>();
        for (int color : colors) {
            if (color != 0) {
                list.add(color);
            }
        }

        // Example: only start and end set gives [start, end]; only center set gives [center,
        // center], since the drawable needs at least two stops; none set leaves gradientColors
        // null and the solid fill stands.
        if (!list.isEmpty()) {
            if (list.size() > 1) {
                gradientColors = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    gradientColors[i] = list.get(i);
                }
            } else {
                gradientColors = new int[2];
                for (int i = 0; i < gradientColors.length; i++) {
                    gradientColors[i] = list.get(0);
                }
            }
        }

        if (null != gradientColors && gradientColors.length > 0) {
            drawable.setColors(gradientColors);
        }
        if (gradientType == 1) {
            drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        } else {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }

    }


    /**
     * colors must be non-null and non-empty, since colors[0] is read when there is a single entry.
     * The orientation is reset from gradientType, which undoes an earlier setOrientation, and the
     * gradientColors field is left unchanged.
     */
    public void setLinearColors(@ColorInt int[] colors) {
        drawable.setColors(colors.length > 1 ? colors : new int[]{colors[0], colors[0]});
        if (gradientType == 1) {
            drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        } else {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }
        drawBg();
    }

    /**
     * Set orientation, e.g. GradientDrawable.Orientation.LEFT_RIGHT.
     *
     * @param orientation the gradient orientation
     */
    public void setOrientation(GradientDrawable.Orientation orientation) {
        drawable.setOrientation(orientation);
        drawBg();
    }

    /**
     * 直接设置背景色，透明设置0x00000000
     */
    public void setShapeBgColor(@ColorInt int shapeBgColor) {
        // setColor switches the drawable to a solid fill, replacing any gradient colours set
        // earlier.
        drawable.setColor(shapeBgColor);
        drawBg();
    }

    /**
     * Set stroke color. default is getResources().getColor(R.color.white);
     */
    public void setStrokeColor(@ColorInt int strokeColor) {
        // Colour and width are applied together, so this reuses the last width kept in
        // strokeWidth.
        this.strokeColor = strokeColor;
        drawable.setStroke(strokeWidth, strokeColor);
        drawBg();
    }

    /**
     * Set stroke width.  default is 0;
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        drawable.setStroke(strokeWidth, strokeColor);
        drawBg();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    /**
     * A text colour change also recolours the stroke when gtv_same_color_with_text is true.
     */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // Only colours passed through this int overload reach the stroke; the flag is read once
        // from XML and has no setter.
        if (sameColorWithText) {
            setStrokeColor(color);
        }
    }
}
