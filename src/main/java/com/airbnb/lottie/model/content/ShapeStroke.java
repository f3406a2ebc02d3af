/*
 * Holds a stroke's values in final fields exactly as passed to the constructor and exposes each
 * through a getter. Each animatable value becomes a live animation only when content calls
 * createAnimation on it, so one model can feed several animations. The two enums map onto
 * Android's Paint.Cap and Paint.Join by constant name.
 */
package com.airbnb.lottie.model.content;

import android.graphics.Paint;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.util.List;

/**
 * A stroke: colour, opacity in percent, width, dash pattern and offset, cap, join and miter limit.
 */
public class ShapeStroke {
  public enum LineCapType {
    BUTT, ROUND, SQUARE;

    /**
     * valueOf on name(): ROUND becomes Paint.Cap.ROUND, so each constant's name must match a
     * Paint.Cap constant or this throws IllegalArgumentException.
     */
    public Paint.Cap toPaintCap() {
      return Paint.Cap.valueOf(name());
    }
  }

  public enum LineJoinType {
    MITER, ROUND, BEVEL;

    /**
     * Same name mapping as the cap: BEVEL becomes Paint.Join.BEVEL.
     */
    public Paint.Join toPaintJoin() {
      return Paint.Join.valueOf(name());
    }
  }

  private final String name;
  private final AnimatableValue<ColorKeyframeAnimation> color;
  private final AnimatableValue<BaseKeyframeAnimation<?, Integer>> opacity;
  private final AnimatableValue<BaseKeyframeAnimation<?, Float>> width;
  /**
   * One animatable value per dash interval; BaseStrokeContent reads them in this order into the
   * DashPathEffect intervals.
   */
  private final List<AnimatableValue<BaseKeyframeAnimation<?, Float>>> dashPattern;
  /**
   * May be null; BaseStrokeContent then uses an offset of 0.
   */
  private final AnimatableValue<BaseKeyframeAnimation<?, Float>> dashOffset;
  private final LineCapType capType;
  private final LineJoinType joinType;
  /**
   * The paint's miter limit, which applies to MITER joins.
   */
  private final float miterLimit;
  private final boolean hidden;

  public ShapeStroke(String name, AnimatableValue<ColorKeyframeAnimation> color,
      AnimatableValue<BaseKeyframeAnimation<?, Integer>> opacity,
      AnimatableValue<BaseKeyframeAnimation<?, Float>> width,
      List<AnimatableValue<BaseKeyframeAnimation<?, Float>>> dashPattern,
      AnimatableValue<BaseKeyframeAnimation<?, Float>> dashOffset, LineCapType capType,
      LineJoinType joinType, float miterLimit, boolean hidden) {
    this.name = name;
    this.color = color;
    this.opacity = opacity;
    this.width = width;
    this.dashPattern = dashPattern;
    this.dashOffset = dashOffset;
    this.capType = capType;
    this.joinType = joinType;
    this.miterLimit = miterLimit;
    this.hidden = hidden;
  }

  public LineCapType getCapType() {
    return capType;
  }

  public AnimatableValue<ColorKeyframeAnimation> getColor() {
    return color;
  }

  public AnimatableValue<BaseKeyframeAnimation<?, Float>> getDashOffset() {
    return dashOffset;
  }

  public LineJoinType getJoinType() {
    return joinType;
  }

  public List<AnimatableValue<BaseKeyframeAnimation<?, Float>>> getLineDashPattern() {
    return dashPattern;
  }

  public float getMiterLimit() {
    return miterLimit;
  }

  public String getName() {
    return name;
  }

  public AnimatableValue<BaseKeyframeAnimation<?, Integer>> getOpacity() {
    return opacity;
  }

  public AnimatableValue<BaseKeyframeAnimation<?, Float>> getWidth() {
    return width;
  }

  public boolean isHidden() {
    return hidden;
  }
}
