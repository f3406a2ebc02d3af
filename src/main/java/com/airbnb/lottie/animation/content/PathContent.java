/*
 * A content that supplies a Path, which BaseStrokeContent collects and strokes.
 */
package com.airbnb.lottie.animation.content;

import android.graphics.Path;

public interface PathContent extends Content {
  Path getPath();
}
