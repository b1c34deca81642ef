package base;

/**
 * What BaseActivity casts its component to.
 */
public interface BaseActivityComponent {
  /**
   * The component must implement this, or the cast in BaseActivity.inject throws.
   */
  void inject(BaseActivity activity);
}
