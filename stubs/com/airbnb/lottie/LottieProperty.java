// Stand-in for the Lottie library surface the app uses: the property keys content compares by
// identity.
package com.airbnb.lottie;

import android.graphics.ColorFilter;

public interface LottieProperty {
  Integer STROKE_COLOR = 2;
  ColorFilter COLOR_FILTER = new ColorFilter();
}
