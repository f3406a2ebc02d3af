/*
 * Model for a trim: name, type, hidden flag and animatable start, end and offset, all fixed at
 * construction; the getters return them unchanged.
 */
package com.airbnb.lottie.model.content;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;

/**
 * Trims a path to the part from start to end (fractions of its length), turned on by offset.
 */
public class ShapeTrimPath {
  public enum Type {
    SIMULTANEOUSLY,
    INDIVIDUALLY
  }

  private final String name;
  private final Type type;
  /**
   * Start, end and offset each create their own Float keyframe animation when createAnimation is
   * called, so they animate independently of one another.
   */
  private final AnimatableValue<BaseKeyframeAnimation<?, Float>> start;
  private final AnimatableValue<BaseKeyframeAnimation<?, Float>> end;
  private final AnimatableValue<BaseKeyframeAnimation<?, Float>> offset;
  /**
   * Hidden is a fixed flag, not animated.
   */
  private final boolean hidden;

  public ShapeTrimPath(String name, Type type, AnimatableValue<BaseKeyframeAnimation<?, Float>> start,
      AnimatableValue<BaseKeyframeAnimation<?, Float>> end,
      AnimatableValue<BaseKeyframeAnimation<?, Float>> offset, boolean hidden) {
    this.name = name;
    this.type = type;
    this.start = start;
    this.end = end;
    this.offset = offset;
    this.hidden = hidden;
  }

  public AnimatableValue<BaseKeyframeAnimation<?, Float>> getEnd() {
    return end;
  }

  public String getName() {
    return name;
  }

  public AnimatableValue<BaseKeyframeAnimation<?, Float>> getOffset() {
    return offset;
  }

  public AnimatableValue<BaseKeyframeAnimation<?, Float>> getStart() {
    return start;
  }

  public boolean isHidden() {
    return hidden;
  }

  public Type getType() {
    return type;
  }
}
