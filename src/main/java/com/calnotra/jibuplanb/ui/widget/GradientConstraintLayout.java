/*
 * Draws a ConstraintLayout background from one GradientDrawable that both XML attributes and
 * setters configure. The constructor reads stroke, corner radius, a solid colour and up to three
 * gradient colours once, and installs the drawable as the background unless gll_has_background is
 * false. Each setter then mutates that same drawable and invalidates. Opaque white (0xffffffff,
 * which is -1 as an int) marks the solid and gradient colour attributes as unset, and a gradient
 * read from XML runs left to right until setOrientation changes it.
 */
package com.calnotra.jibuplanb.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnotra.jibuplanb.R;

import java.util.ArrayList;
import java.util.List;

public class GradientConstraintLayout extends ConstraintLayout {

    private static final int defaultColorRes = R.color.white;
    /**
     * The single background drawable; every setter edits it in place, so state builds up across
     * calls rather than being rebuilt.
     */
    private GradientDrawable drawable;

    private float cornerRadius = 0.0f;
    private int strokeWidth = 0;
    /**
     * Field initialisers run after the super constructor, so getContext() already returns the
     * constructor's context here.
     */
    private int strokeColor = getContext().getResources().getColor(defaultColorRes);

    private int[] gradientColors;

    /**
     * Instantiates a new gradient constraint layout.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public GradientConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void drawBg() {
        invalidate();
    }

    private void init(Context context, AttributeSet attrs) {
        drawable = (GradientDrawable) new GradientDrawable().mutate();

        // Without attrs the background stays on and the drawable keeps its defaults: no stroke,
        // square corners and no fill colour.
        boolean hasBg = true;
        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientConstraintLayout);

            hasBg = a.getBoolean(R.styleable.GradientConstraintLayout_gll_has_background, true);

            strokeColor = a.getColor(R.styleable.GradientConstraintLayout_gll_stroke_color,
                    context.getResources().getColor(defaultColorRes));
            strokeWidth = a.getDimensionPixelSize(R.styleable.GradientConstraintLayout_gll_stroke_width, 0);
            drawable.setStroke(strokeWidth, strokeColor);

            cornerRadius =
                    a.getDimensionPixelSize(R.styleable.GradientConstraintLayout_gll_corner_radius, 0);
            drawable.setCornerRadius(cornerRadius);

            boolean isWhite = a.getBoolean(R.styleable.GradientConstraintLayout_gll_is_white, false);

            // The default 0xffffffff equals -1, so an absent attribute skips setColor and only
            // isWhite can then force white; an explicit opaque white reads the same as absent.
            int solidColor = a.getColor(R.styleable.GradientConstraintLayout_gll_solid_background, 0xffffffff);

            if (solidColor != -1) {
                drawable.setColor(solidColor);
            } else if (solidColor == -1 && isWhite) {
                drawable.setColor(Color.WHITE);
            }

            int startColor = a.getColor(R.styleable.GradientConstraintLayout_gll_gradient_start_color, 0xffffffff);
            int centerColor = a.getColor(R.styleable.GradientConstraintLayout_gll_gradient_center_color, 0xffffffff);
            int endColor = a.getColor(R.styleable.GradientConstraintLayout_gll_gradient_end_color, 0xffffffff);


            a.recycle();


            // Example: start=red, center unset, end=blue gives [red, blue], a two-stop gradient;
            // only start set gives [red, red], because the drawable needs at least two stops; none
            // set leaves gradientColors null and the solid colour stands.
            int[] colors = {startColor, centerColor, endColor};
            List<Integer> list = new ArrayList<>();
            for (int color : colors) {
                if (color != -1) {
                    list.add(color);
                }
            }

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
                // Applied after the solid colour, so when any gradient colour is set it replaces
                // the solid fill.
                drawable.setColors(gradientColors);
            }
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }
        // When gll_has_background is false the drawable is still configured but never installed,
        // so the setters below change nothing on screen.
        if (hasBg) {
            setBackground(drawable);
        }

        drawBg();
    }

    public void setCornerRadius(float cornerRadius){
        this.cornerRadius = cornerRadius;
        drawable.setCornerRadius(cornerRadius);
        drawBg();
    }


    /**
     * Ignores null or empty input; a one-element array is doubled, e.g. {c} becomes {c, c}, to
     * give a flat two-stop fill.
     */
    public void setGradientColorInt(@ColorInt int[] colors) {
        if (null != colors && colors.length != 0) {
            this.gradientColors = colors;
            drawable.setColors(gradientColors.length > 1 ? gradientColors : new int[]{gradientColors[0], gradientColors[0]});

            drawBg();
        }
    }


    /**
     * Same rules as setGradientColorInt, but each entry is a colour resource id resolved through
     * getResources() first.
     */
    public void setGradientColorResources(@ColorRes int[] colorRes) {
        if (null != colorRes && colorRes.length != 0) {
            this.gradientColors = new int[colorRes.length];
            for (int i = 0; i < colorRes.length; i++) {
                gradientColors[i] = getResources().getColor(colorRes[i]);
            }
            drawable.setColors(gradientColors.length > 1 ? gradientColors : new int[]{gradientColors[0], gradientColors[0]});
            drawBg();
        }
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
     * Colour and width go to setStroke together, so each stroke setter reuses the other's last
     * value kept in the fields.
     */
    public void setStrokeColor(int color){
        this.strokeColor = color;
        drawable.setStroke(strokeWidth, strokeColor);
        drawBg();
    }


    public void setStrokeWidth(int width){
        strokeWidth = width;
        drawable.setStroke(strokeWidth, strokeColor);
        drawBg();
    }



}
