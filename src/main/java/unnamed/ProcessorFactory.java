/*
 * Builds one delegate from the variant byte, an EmptyStateBinding for variant 1 and a
 * ThemeColorProvider otherwise; a() wraps it in a TypedModelLoader for variant 0 or a
 * TimeoutGlideUrlLoader for variant 1.
 */
package unnamed;

public final class ProcessorFactory implements nd1 {

  public final Object delegate;
  public final byte variant ;

  public ProcessorFactory(byte variant) {

    this.variant = variant ;

    switch (variant) {

      case 1:
        delegate = new EmptyStateBinding((byte) 25);
        return;

      default:
        delegate = new ThemeColorProvider((byte) 3);
    }
  }

  @Override
  public md1 a(InfoRowBinding ie) {

    switch (variant) {

      case 0:
        return new TypedModelLoader((ThemeColorProvider) delegate, (byte) 1);

      default:
        return new TimeoutGlideUrlLoader((EmptyStateBinding) delegate);
    }
  }
}
