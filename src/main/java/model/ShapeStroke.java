package model;

import android.graphics.Paint;

import java.util.List;

import keyframe.BaseKeyframeAnimation;
import keyframe.ColorKeyframeAnimation;

/**
 * A stroke: colour, opacity in percent, width, dash pattern and offset, cap, join and miter limit.
 */
public class ShapeStroke {
  public enum LineCapType {
    BUTT, ROUND, SQUARE;

    public Paint.Cap a() {
      return Paint.Cap.valueOf(name());
    }
  }

  public enum LineJoinType {
    MITER, ROUND, BEVEL;

    public Paint.Join a() {
      return Paint.Join.valueOf(name());
    }
  }

  private final String name;
  private final AnimatableValue<ColorKeyframeAnimation> color;
  private final AnimatableValue<BaseKeyframeAnimation<?, Integer>> opacity;
  private final AnimatableValue<BaseKeyframeAnimation<?, Float>> width;
  private final List<AnimatableValue<BaseKeyframeAnimation<?, Float>>> dashPattern;
  private final AnimatableValue<BaseKeyframeAnimation<?, Float>> dashOffset;
  private final LineCapType capType;
  private final LineJoinType joinType;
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

  public LineCapType b() {
    return capType;
  }

  public AnimatableValue<ColorKeyframeAnimation> c() {
    return color;
  }

  public AnimatableValue<BaseKeyframeAnimation<?, Float>> d() {
    return dashOffset;
  }

  public LineJoinType e() {
    return joinType;
  }

  public List<AnimatableValue<BaseKeyframeAnimation<?, Float>>> f() {
    return dashPattern;
  }

  public float g() {
    return miterLimit;
  }

  public String h() {
    return name;
  }

  public AnimatableValue<BaseKeyframeAnimation<?, Integer>> i() {
    return opacity;
  }

  public AnimatableValue<BaseKeyframeAnimation<?, Float>> j() {
    return width;
  }

  public boolean k() {
    return hidden;
  }
}
