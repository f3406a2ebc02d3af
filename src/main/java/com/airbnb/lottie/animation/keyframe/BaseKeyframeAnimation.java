/*
 * Holds a fixed keyframe list and a progress clamped to 0..1. setProgress notifies listeners only
 * when the clamped value differs, so a first call with 0 notifies nobody, while setting a value
 * callback always notifies. Without a callback, getValue returns null for no keyframes, else the
 * keyframe at the rounded index: with 5 keyframes, progress 0.6 gives round(2.4) = 2. Subclasses
 * turn that keyframe into the value.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hold keyframes spread evenly over the progress 0..1: the value is the nearest keyframe's. A value
 * callback, while set, gives the value instead.
 */
public abstract class BaseKeyframeAnimation<K, A> {
  public interface AnimationListener {
    void onValueChanged();
  }

  private final List<AnimationListener> listeners = new ArrayList<>();
  private final List<K> keyframes;
  private float progress;
  protected LottieValueCallback<A> valueCallback;

  @SafeVarargs
  protected BaseKeyframeAnimation(K... keyframes) {
    // Arrays.asList wraps the given array, so the keyframe list has a fixed size.
    this.keyframes = Arrays.asList(keyframes);
  }

  public void addUpdateListener(AnimationListener listener) {
    listeners.add(listener);
  }

  public void setProgress(float progress) {
    progress = Math.max(0f, Math.min(1f, progress));
    if (progress != this.progress) {
      this.progress = progress;
      notifyListeners();
    }
  }

  private void notifyListeners() {
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  public A getValue() {
    if (valueCallback != null) {
      return valueCallback.getValue();
    }
    return keyframes.isEmpty() ? null
        : getValue(keyframes.get(Math.round(progress * (keyframes.size() - 1))));
  }

  protected abstract A getValue(K keyframe);

  public void setValueCallback(LottieValueCallback<A> valueCallback) {
    this.valueCallback = valueCallback;
    notifyListeners();
  }
}
