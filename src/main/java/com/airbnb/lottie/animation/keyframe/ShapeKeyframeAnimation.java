/*
 * Passes the chosen keyframe through each shape modifier in list order, each getting the previous
 * result, then joins its points with straight lines into one Path, closing it when the shape is
 * closed.
 */
package com.airbnb.lottie.animation.keyframe;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.animation.content.ShapeModifierContent;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

/**
 * Turns the shape keyframe, after the shape modifiers have changed it, into a path.
 */
public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {
  private final Path path = new Path();
  private List<ShapeModifierContent> shapeModifiers;

  public ShapeKeyframeAnimation(ShapeData... keyframes) {
    super(keyframes);
  }

  public void setShapeModifiers(List<ShapeModifierContent> shapeModifiers) {
    this.shapeModifiers = shapeModifiers;
  }

  @Override
  protected Path getValue(ShapeData shape) {
    if (shapeModifiers != null) {
      for (ShapeModifierContent modifier : shapeModifiers) {
        shape = modifier.modifyShape(shape);
      }
    }
    // The same Path is reset and returned on every call, so a caller holding it sees the next
    // value overwrite it; with no points it stays empty.
    path.reset();
    for (int i = 0; i < shape.points.size(); i++) {
      PointF point = shape.points.get(i);
      if (i == 0) {
        path.moveTo(point.x, point.y);
      } else {
        path.lineTo(point.x, point.y);
      }
    }
    if (shape.closed) {
      path.close();
    }
    return path;
  }
}
