/*
 * Keeps three composable lambdas as static fields that are built once, when the class loads. Each
 * wraps a singleton lambda that draws a shimmer placeholder. The getters return these shared
 * instances, so callers reuse them rather than building new lambdas.
 */
package app.binding;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the singleton composable lambdas
 */
public final class ComposableSingletons {
  public static final ComposableSingletons INSTANCE = new ComposableSingletons();
  /**
   * The integer key passed here is the same key the wrapped lambda uses when it starts its trace
   * event.
   */
  public static Function2 firstComposable = ComposableLambdaKt.composableLambdaInstance(222955976, false, FirstComposableLambda.INSTANCE);
  public static Function2 secondComposable = ComposableLambdaKt.composableLambdaInstance(-16704899, false, SecondComposableLambda.INSTANCE);
  public static Function2 thirdComposable = ComposableLambdaKt.composableLambdaInstance(-4592721, false, ThirdComposableLambda.INSTANCE);

  public final Function2 getFirstComposable() {
    return firstComposable;
  }

  public final Function2 getSecondComposable() {
    return secondComposable;
  }

  public final Function2 getThirdComposable() {
    return thirdComposable;
  }
}
