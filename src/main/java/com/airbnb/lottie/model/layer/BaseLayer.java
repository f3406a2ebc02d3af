/*
 * Keeps the animations added to it and passes each the same progress on setProgress, in insertion
 * order; each clamps it and notifies only on change. removeAnimation drops the first matching
 * entry.
 */
package com.airbnb.lottie.model.layer;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer moves all the animations of its contents to its progress.
 */
public class BaseLayer {
  private final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

  public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
    animations.add(animation);
  }

  public void removeAnimation(BaseKeyframeAnimation<?, ?> animation) {
    animations.remove(animation);
  }

  public void setProgress(float progress) {
    for (int i = 0; i < animations.size(); i++) {
      animations.get(i).setProgress(progress);
    }
  }
}
