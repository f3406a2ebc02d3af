/*
 * Builds and caches the Path for one animated shape so it is recomputed only after something
 * changes. The constructor registers the shape's keyframe animation with the layer and listens to
 * it. setContents then takes the simultaneous trim paths and the shape modifiers from the contents
 * before this one. getPath rebuilds the cache only when isPathValid is false: it copies the
 * animated path, forces even-odd fill and applies the trims. Changes to the animation or to a
 * joined trim path clear the flag through onValueChanged.
 */
package com.airbnb.lottie.animation.content;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public class ShapeContent implements PathContent, BaseKeyframeAnimation.AnimationListener {
  private final ShapeKeyframeAnimation pathAnimation;
  private final LottieDrawable drawable;
  private final Path path = new Path();
  private final CompoundTrimPathContent trimPaths = new CompoundTrimPathContent();
  /**
   * False until getPath finishes a rebuild; invalidate sets it back to false, so the next getPath
   * rebuilds the path.
   */
  private boolean isPathValid;
  private final boolean hidden;
  private final String name;

  public ShapeContent(LottieDrawable drawable, BaseLayer layer, ShapePath shapePath) {
    name = shapePath.getName();
    hidden = shapePath.isHidden();
    this.drawable = drawable;
    pathAnimation = shapePath.getShapePath().createAnimation();
    layer.addAnimation(pathAnimation);
    pathAnimation.addUpdateListener(this);
  }

  private void invalidate() {
    isPathValid = false;
    drawable.invalidateSelf();
  }

  @Override
  public void onValueChanged() {
    invalidate();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    List<ShapeModifierContent> shapeModifiers = null;
    for (int i=0; i<contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      if (content instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) content;
        if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
          trimPaths.addTrimPath(trimPath);
          // Listening to the trim path means a change in its start, end or offset reaches
          // onValueChanged here and clears the cached path.
          trimPath.addListener(this);
        }
      } else if (content instanceof ShapeModifierContent) {
        if (shapeModifiers == null) {
          shapeModifiers = new ArrayList<>();
        }
        shapeModifiers.add((ShapeModifierContent) content);
      }
    }
    // Passes null, not an empty list, when no modifier precedes this shape.
    pathAnimation.setShapeModifiers(shapeModifiers);
  }

  @Override public Path getPath() {
    if (isPathValid) {
      return path;
    }

    path.reset();

    // A hidden shape caches an empty path, so later calls return it without reading the animation.
    if (hidden) {
      isPathValid = true;
      return path;
    }

    Path pathFromKeyframes = pathAnimation.getValue();
    if (pathFromKeyframes == null) {
      // The path stays empty and is not marked valid, so the next call reads the animation again.
      return path;
    }
    path.set(pathFromKeyframes);
    path.setFillType(Path.FillType.EVEN_ODD);
    trimPaths.apply(path);
    isPathValid = true;
    return path;
  }
}
