package model;

import keyframe.BaseKeyframeAnimation;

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
  private final AnimatableValue<BaseKeyframeAnimation<?, Float>> start;
  private final AnimatableValue<BaseKeyframeAnimation<?, Float>> end;
  private final AnimatableValue<BaseKeyframeAnimation<?, Float>> offset;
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

  public AnimatableValue<BaseKeyframeAnimation<?, Float>> b() {
    return end;
  }

  public String c() {
    return name;
  }

  public AnimatableValue<BaseKeyframeAnimation<?, Float>> d() {
    return offset;
  }

  public AnimatableValue<BaseKeyframeAnimation<?, Float>> e() {
    return start;
  }

  public boolean f() {
    return hidden;
  }

  public Type getType() {
    return type;
  }
}
