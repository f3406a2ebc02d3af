// Stand-in for the Lottie library surface the app uses: a callback that gives a property's value.
package com.airbnb.lottie.value;

public class LottieValueCallback<T> {
  private final T value;

  public LottieValueCallback(T value) {
    this.value = value;
  }

  public T getValue() {
    return value;
  }
}
