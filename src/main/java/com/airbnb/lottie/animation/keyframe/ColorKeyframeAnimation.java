/*
 * Colour keyframes as Integers; getIntValue unboxes the current value to an int.
 */
package com.airbnb.lottie.animation.keyframe;

public class ColorKeyframeAnimation extends KeyframeAnimation<Integer> {
  public ColorKeyframeAnimation(Integer... colors) {
    super(colors);
  }

  public int getIntValue() {
    return getValue();
  }
}
