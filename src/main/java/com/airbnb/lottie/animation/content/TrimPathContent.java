package com.airbnb.lottie.animation.content;

import java.util.ArrayList;
import java.util.List;

import keyframe.BaseKeyframeAnimation;
import layer.BaseLayer;
import model.ShapeTrimPath;

/**
 * Trim settings held as three animations: start, end and offset. A change in any one is forwarded
 * to every registered listener.
 */
public class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
  private final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
  private final String name;
  private final boolean hidden;
    private final ShapeTrimPath.Type type;
  private final BaseKeyframeAnimation<?, Float> startAnimation;
  private final BaseKeyframeAnimation<?, Float> endAnimation;
  private final BaseKeyframeAnimation<?, Float> offsetAnimation;

  public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
    name = trimPath.c();
    hidden = trimPath.f();
    type = trimPath.getType();
    startAnimation = trimPath.e().a();
    endAnimation = trimPath.b().a();
    offsetAnimation = trimPath.d().a();

    layer.i(startAnimation);
    layer.i(endAnimation);
    layer.i(offsetAnimation);

    startAnimation.a(this);
    endAnimation.a(this);
    offsetAnimation.a(this);
  }

  @Override
  public void onValueChanged() {
    // Listeners are called in the order they were added.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  /**
   * A trim path takes nothing from the content around it.
   */
  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {

  }

  /**
   * Duplicates are not checked, so a listener added twice is notified twice.
   */
  void addListener(BaseKeyframeAnimation.AnimationListener listener) {
    listeners.add(listener);
  }

  ShapeTrimPath.Type getType() {
    return type;
  }

  public BaseKeyframeAnimation<?, Float> getStart() {
    return startAnimation;
  }

  public BaseKeyframeAnimation<?, Float> getEnd() {
    return endAnimation;
  }

  public BaseKeyframeAnimation<?, Float> getOffset() {
    return offsetAnimation;
  }

  public boolean isHidden() {
    return hidden;
  }
}
