/*
 * Strokes a shape with an animated colour and an optional colour filter. The cap, join, miter
 * limit, opacity, width and dashes are passed to BaseStrokeContent, which does the shared stroke
 * drawing. The constructor registers the colour animation with the layer and listens for its
 * changes. addValueCallback lets callers override the stroke colour or replace the colour filter.
 * draw copies the current colour and filter onto the paint before handing off to the superclass.
 */
package com.airbnb.lottie.animation.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.value.LottieValueCallback;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ShapeStroke;

public class StrokeContent extends BaseStrokeContent {
  private final String name;
  private final boolean hidden;
  private final BaseLayer baseLayer;
  private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  /**
   * Null until a COLOR_FILTER callback is given; draw sets a filter on the paint only while this
   * is non-null.
   */
  private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public StrokeContent(
      LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeStroke stroke) {
    super(lottieDrawable, baseLayer, stroke.getCapType().toPaintCap(),
        stroke.getJoinType().toPaintJoin(), stroke.getMiterLimit(), stroke.getOpacity(),
        stroke.getWidth(), stroke.getLineDashPattern(), stroke.getDashOffset());
    this.baseLayer = baseLayer;
    name = stroke.getName();
    hidden = stroke.isHidden();

    colorAnimation = stroke.getColor().createAnimation();
    colorAnimation.addUpdateListener(this);
    baseLayer.addAnimation(colorAnimation);
  }

  @Override
  public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    if (property == LottieProperty.STROKE_COLOR) {
      // The cast assumes a STROKE_COLOR callback yields Integer colours.
      colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      if (colorFilterAnimation != null) {
        // Removing the previous filter animation first keeps the layer from updating an animation
        // this object no longer reads.
        baseLayer.removeAnimation(colorFilterAnimation);
      }

      if (callback == null) {
        // A null callback drops the filter animation, so draw stops setting a filter from it.
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation =
            new ValueCallbackKeyframeAnimation<>(
                (LottieValueCallback<ColorFilter>) callback);
        colorFilterAnimation.addUpdateListener(this);
        baseLayer.addAnimation(colorFilterAnimation);
      }
    }
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Hidden strokes draw nothing, and the paint is left unchanged.
    if (hidden) {
      return;
    }
    // The cast relies on the colour animation being a ColorKeyframeAnimation, so that the int
    // colour can be read directly.
    paint.setColor(((ColorKeyframeAnimation) colorAnimation).getIntValue());
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public String getName() {
    return name;
  }
}
