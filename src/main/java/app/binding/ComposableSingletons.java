package app.binding;

import lh.p_2;

import t0.c_2;

/**
 * Holds the singleton composable lambdas
 */
public final class ComposableSingletons {
  public static final ComposableSingletons INSTANCE = new ComposableSingletons();
  public static p_2 firstComposable = c_2.c(222955976, false, FirstComposableLambda.INSTANCE);
  public static p_2 secondComposable = c_2.c(-16704899, false, SecondComposableLambda.INSTANCE);
  public static p_2 thirdComposable = c_2.c(-4592721, false, ThirdComposableLambda.INSTANCE);

  public final p_2 getFirstComposable() {
    return firstComposable;
  }

  public final p_2 getSecondComposable() {
    return secondComposable;
  }

  public final p_2 getThirdComposable() {
    return thirdComposable;
  }
}
