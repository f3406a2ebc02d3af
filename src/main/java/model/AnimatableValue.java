package model;

/**
 * A model value that creates the animation content runs from.
 */
public interface AnimatableValue<A> {
  A a();
}
