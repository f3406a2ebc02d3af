package com.airbnb.lottie.animation.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.value.LottieValueCallback;

import keyframe.BaseKeyframeAnimation;
import keyframe.ColorKeyframeAnimation;
import keyframe.ValueCallbackKeyframeAnimation;
import layer.BaseLayer;
import model.ShapeStroke;

/**
 * Stroke content that adds an animated color and an optional color filter to the base stroke
 * drawing.
 */
public class StrokeContent extends BaseStrokeContent {
  private final String name;
  private final boolean hidden;
  private final BaseLayer baseLayer;
  private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public StrokeContent(
      LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeStroke stroke) {
    super(lottieDrawable, baseLayer, stroke.b().a(), stroke.e().a(),
        stroke.g(), stroke.i(), stroke.j(), stroke.f(), stroke.d());
    this.baseLayer = baseLayer;
    name = stroke.h();
    hidden = stroke.k();

    colorAnimation = stroke.c().a();
    colorAnimation.a(this);
    baseLayer.i(colorAnimation);
  }

  @Override
  public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    // The property is compared by identity, so only the LottieProperty constants themselves match.
    if (property == LottieProperty.STROKE_COLOR) {
      colorAnimation.n((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      // Any earlier filter animation is removed from the layer before it is replaced.
      if (colorFilterAnimation != null) {
        baseLayer.G(colorFilterAnimation);
      }

      // A null callback clears the filter, and draw then sets no filter.
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation =
            new ValueCallbackKeyframeAnimation<>(
                (LottieValueCallback<ColorFilter>) callback);
        colorFilterAnimation.a(this);
        baseLayer.i(colorFilterAnimation);
      }
    }
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Hidden strokes draw nothing, and the base stroke is skipped too.
    if (hidden) {
      return;
    }
    i.setColor(((ColorKeyframeAnimation) colorAnimation).p());
    if (colorFilterAnimation != null) {
      i.setColorFilter(colorFilterAnimation.h());
    }
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public String getName() {
    return name;
  }
}
