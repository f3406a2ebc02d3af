package com.airbnb.lottie.animation.content;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

import keyframe.BaseKeyframeAnimation;
import keyframe.ShapeKeyframeAnimation;
import layer.BaseLayer;
import model.ShapePath;
import model.ShapeTrimPath;

/**
 * Path content whose shape comes from a keyframe animation. The built path is cached until an
 * animation reports a change.
 */
public class r_2 implements PathContent, BaseKeyframeAnimation.AnimationListener {
  private final ShapeKeyframeAnimation pathAnimation;
  private final LottieDrawable drawable;
  private final Path path = new Path();
  private final b_2 trimPaths = new b_2();
  private boolean isPathValid;
  private final boolean hidden;
  private final String name;

  public r_2(LottieDrawable drawable, BaseLayer layer, ShapePath shapePath) {
    name = shapePath.b();
    hidden = shapePath.d();
    this.drawable = drawable;
    pathAnimation = shapePath.c().a();
    layer.i(pathAnimation);
    pathAnimation.a(this);
  }

  /**
   * Clearing the flag makes the next getPath rebuild the path. The drawable is asked to redraw.
   */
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
    // This stays null when nothing before this path is a shape modifier, and null is what gets
    // passed on.
    List<ShapeModifierContent> shapeModifiers = null;
    for (int i=0; i<contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      if (content instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) content;
        // Only simultaneous trim paths are collected, and only those are listened to for changes.
        if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
          trimPaths.a(trimPath);
          trimPath.addListener(this);
        }
      } else if (content instanceof ShapeModifierContent) {
        if (shapeModifiers == null) {
          shapeModifiers = new ArrayList<>();
        }
        shapeModifiers.add((ShapeModifierContent) content);
      }
    }
    pathAnimation.q(shapeModifiers);
  }

  @Override public Path getPath() {
    if (isPathValid) {
      return path;
    }

    path.reset();

    // Hidden content caches an empty path, so later calls return at once.
    if (hidden) {
      isPathValid = true;
      return path;
    }

    Path pathFromKeyframes = pathAnimation.h();
    // With no path yet, an empty path is returned and the cache stays invalid, so the next call
    // tries again.
    if (pathFromKeyframes == null) {
      return path;
    }
    path.set(pathFromKeyframes);
    path.setFillType(Path.FillType.EVEN_ODD);
    trimPaths.b(path);
    isPathValid = true;
    return path;
  }
}
