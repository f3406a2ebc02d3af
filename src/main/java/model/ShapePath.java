package model;

import keyframe.ShapeKeyframeAnimation;

public class ShapePath {
  private final String name;
  private final AnimatableValue<ShapeKeyframeAnimation> shape;
  private final boolean hidden;

  public ShapePath(String name, AnimatableValue<ShapeKeyframeAnimation> shape, boolean hidden) {
    this.name = name;
    this.shape = shape;
    this.hidden = hidden;
  }

  public String b() {
    return name;
  }

  public AnimatableValue<ShapeKeyframeAnimation> c() {
    return shape;
  }

  public boolean d() {
    return hidden;
  }
}
