/*
 * Sets up a stroke paint from cap, join and miter limit, turns each animatable property into a
 * keyframe animation that the layer drives, and collects the path contents that follow it in its
 * group. Any change in those animations invalidates the drawable. draw then reads their current
 * values into the paint, merges the collected paths into one path and strokes it under the parent
 * matrix. setContents has to run before draw, or the merged path is empty and nothing is stroked.
 */
package com.airbnb.lottie.animation.content;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Strokes the paths that follow it in its group, with animated opacity (percent), width and dash
 * pattern.
 */
public abstract class BaseStrokeContent implements Content, BaseKeyframeAnimation.AnimationListener {
  protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final LottieDrawable lottieDrawable;
  private final BaseLayer layer;
  private final BaseKeyframeAnimation<?, Integer> opacityAnimation;
  private final BaseKeyframeAnimation<?, Float> widthAnimation;
  private final List<BaseKeyframeAnimation<?, Float>> dashPatternAnimations = new ArrayList<>();
  private final BaseKeyframeAnimation<?, Float> dashOffsetAnimation;
  private final List<PathContent> paths = new ArrayList<>();
  private final Path path = new Path();

  BaseStrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join,
      float miterLimit, AnimatableValue<BaseKeyframeAnimation<?, Integer>> opacity,
      AnimatableValue<BaseKeyframeAnimation<?, Float>> width,
      List<AnimatableValue<BaseKeyframeAnimation<?, Float>>> dashPattern,
      AnimatableValue<BaseKeyframeAnimation<?, Float>> dashOffset) {
    this.lottieDrawable = lottieDrawable;
    this.layer = layer;
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(cap);
    paint.setStrokeJoin(join);
    paint.setStrokeMiter(miterLimit);
    opacityAnimation = add(opacity);
    widthAnimation = add(width);
    for (AnimatableValue<BaseKeyframeAnimation<?, Float>> dash : dashPattern) {
      dashPatternAnimations.add(add(dash));
    }
    // Dash offset is optional; with none, draw passes an offset of 0 to DashPathEffect.
    dashOffsetAnimation = dashOffset == null ? null : add(dashOffset);
  }

  /**
   * Creates the animation from the model value, registers it so the layer sets its progress, and
   * has its changes reach onValueChanged.
   */
  private <A extends BaseKeyframeAnimation<?, ?>> A add(AnimatableValue<A> value) {
    A animation = value.createAnimation();
    layer.addAnimation(animation);
    animation.addUpdateListener(this);
    return animation;
  }

  @Override
  public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (Content content : contentsAfter) {
      if (content instanceof PathContent) {
        paths.add((PathContent) content);
      }
    }
  }

  /**
   * Opacity and width take no value callbacks; subclasses handle the properties they know.
   */
  public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
  }

  public abstract String getName();

  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Opacity is a percent scaled onto the parent alpha in integer math and clamped to 0..255;
    // e.g. parent 255 at opacity 40 gives 255*40/100 = 102.
    paint.setAlpha(Math.max(0, Math.min(255, parentAlpha * opacityAnimation.getValue() / 100)));
    paint.setStrokeWidth(widthAnimation.getValue());
    // Dash values go in list order into the intervals array; without a dash pattern no path effect
    // is set here.
    if (!dashPatternAnimations.isEmpty()) {
      float[] intervals = new float[dashPatternAnimations.size()];
      for (int k = 0; k < intervals.length; k++) {
        intervals[k] = dashPatternAnimations.get(k).getValue();
      }
      paint.setPathEffect(new DashPathEffect(intervals,
          dashOffsetAnimation == null ? 0f : dashOffsetAnimation.getValue()));
    }
    // The path is rebuilt on every draw so shape changes show, and all collected paths are stroked
    // as one path with one paint.
    path.reset();
    for (PathContent content : paths) {
      path.addPath(content.getPath());
    }
    // Save and restore keep the parent matrix from affecting later drawing on the same canvas.
    canvas.save();
    canvas.concat(parentMatrix);
    canvas.drawPath(path, paint);
    canvas.restore();
  }
}
