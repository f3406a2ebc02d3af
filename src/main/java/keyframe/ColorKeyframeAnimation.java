package keyframe;

public class ColorKeyframeAnimation extends KeyframeAnimation<Integer> {
  public ColorKeyframeAnimation(Integer... colors) {
    super(colors);
  }

  public int p() {
    return h();
  }
}
