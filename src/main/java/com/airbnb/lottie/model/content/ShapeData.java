package com.airbnb.lottie.model.content;

import android.graphics.PointF;

import java.util.Arrays;
import java.util.List;

/**
 * A shape as the points of its lines, open or closed.
 */
public class ShapeData {
  public final List<PointF> points;
  public final boolean closed;

  public ShapeData(boolean closed, PointF... points) {
    this.closed = closed;
    // The list has a fixed size, because Arrays.asList backs it with the given array.
    this.points = Arrays.asList(points);
  }
}
