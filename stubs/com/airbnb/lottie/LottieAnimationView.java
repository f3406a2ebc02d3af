// Stand-in for the Lottie library surface the app uses: an image view that is told which asset
// animation, and which image folder, to show. It renders nothing of the animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LottieAnimationView extends AppCompatImageView {
  private String imageAssetsFolder;
  private String animationName;

  public LottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setImageAssetsFolder(String imageAssetsFolder) {
    this.imageAssetsFolder = imageAssetsFolder;
  }

  public void setAnimation(String assetName) {
    animationName = assetName;
  }
}
