package com.airbnb.lottie.model.animatable;

/**
 * A model value that creates the animation content runs from.
 */
public interface AnimatableValue<A> {
  /**
   * Callers register the created animation with a layer and listen to it.
   */
  A createAnimation();
}
