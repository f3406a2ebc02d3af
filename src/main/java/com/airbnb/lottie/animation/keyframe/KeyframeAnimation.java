/*
 * An animation whose keyframes are themselves the values, returned as they are.
 */
package com.airbnb.lottie.animation.keyframe;

public class KeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {
  @SafeVarargs
  public KeyframeAnimation(T... keyframes) {
    super(keyframes);
  }

  @Override
  protected T getValue(T keyframe) {
    return keyframe;
  }
}
