/*
 * Lets each content see the contents before and after it in its group.
 */
package com.airbnb.lottie.animation.content;

import java.util.List;

public interface Content {
  void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
