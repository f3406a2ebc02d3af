package com.airbnb.lottie.animation.content;

import model.ShapeData;

/**
 * Content that can change a shape's data before it becomes a path.
 */
public interface ShapeModifierContent extends Content {
  ShapeData modifyShape(ShapeData sourceShape);
}
