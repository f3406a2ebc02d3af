/*
 * Has no keyframes, so its value comes only from the callback given here; if that is replaced by
 * null, the value is null.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.LottieValueCallback;

/**
 * An animation whose value only its callback gives.
 */
public class ValueCallbackKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
  public ValueCallbackKeyframeAnimation(LottieValueCallback<A> valueCallback) {
    this.valueCallback = valueCallback;
  }

  @Override
  protected A getValue(K keyframe) {
    return null;
  }
}
