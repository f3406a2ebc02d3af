package com.airbnb.lottie.animation.content;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

/**
 * The trim paths applied together to one path. Start, end and offset are fractions of the path's
 * length; the kept part wraps around the end of the path.
 */
public class CompoundTrimPathContent {
  private final List<TrimPathContent> trimPaths = new ArrayList<>();

  void addTrimPath(TrimPathContent trimPath) {
    trimPaths.add(trimPath);
  }

  void apply(Path path) {
    // Trims apply in the order added, each to the result of the one before.
    for (int i = 0; i < trimPaths.size(); i++) {
      TrimPathContent trimPath = trimPaths.get(i);
      if (!trimPath.isHidden()) {
        trim(path, trimPath.getStart().getValue(), trimPath.getEnd().getValue(), trimPath.getOffset().getValue());
      }
    }
  }

  private static void trim(Path path, float start, float end, float offset) {
    float span = Math.abs(end - start);
    // A span of a whole length or more leaves the path unchanged.
    if (span >= 1f) {
      return;
    }
    PathMeasure measure = new PathMeasure(path, false);
    float length = measure.getLength();
    // start 0.5, end 0.2, offset 0.9 gives (0.2 + 0.9) % 1 = 0.1, so from = 0.1 * length. The
    // second modulo maps negatives into 0..1: -0.3 becomes 0.7.
    float from = ((Math.min(start, end) + offset) % 1f + 1f) % 1f * length;
    float to = from + span * length;
    Path trimmed = new Path();
    measure.getSegment(from, Math.min(to, length), trimmed, true);
    // With from at 0.9 and span 0.3, to = 1.2 * length. The first segment stops at length, and
    // this one adds 0 to 0.2 * length.
    if (to > length) {
      measure.getSegment(0f, to - length, trimmed, true);
    }
    path.set(trimmed);
  }
}
