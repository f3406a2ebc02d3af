/*
 * Model for a named shape: the animatable value that creates its ShapeKeyframeAnimation, and a
 * hidden flag, all fixed at construction.
 */
package com.airbnb.lottie.model.content;

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;

public class ShapePath {
  private final String name;
  private final AnimatableValue<ShapeKeyframeAnimation> shape;
  private final boolean hidden;

  public ShapePath(String name, AnimatableValue<ShapeKeyframeAnimation> shape, boolean hidden) {
    this.name = name;
    this.shape = shape;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  /**
   * Returns the animatable value, not a Path; createAnimation on it makes the animation.
   */
  public AnimatableValue<ShapeKeyframeAnimation> getShapePath() {
    return shape;
  }

  public boolean isHidden() {
    return hidden;
  }
}
