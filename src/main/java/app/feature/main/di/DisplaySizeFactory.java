/*
 * Supplies the screen size as a Point by resolving a Display and passing it to
 * MainModule.provideDisplaySize, which fills a fresh Point through Display.getSize. It needs a
 * Display binding, such as the one DisplayFactory supplies.
 */
package app.feature.main.di;

import android.graphics.Point;
import android.view.Display;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplaySizeFactory implements Factory<Point> {

  public final Provider<Display> displayProvider;

  public DisplaySizeFactory(Provider<Display> displayProvider) {
    this.displayProvider = displayProvider;
  }

  @Override
  public Point get() {
    return newInstance(displayProvider);
  }

    public static DisplaySizeFactory create(Provider<Display> displayProvider) {
    return new DisplaySizeFactory(displayProvider);
  }

  public static Point newInstance(Provider<Display> displayProvider) {
    // A new Point is built on each call, so a caller can change its copy without affecting any
    // other holder.
    return proxyProvideDisplaySize(displayProvider.get());
  }

  public static Point proxyProvideDisplaySize(Display display) {
    Point displaySize = MainModule.provideDisplaySize(display);
    Preconditions.checkNotNull(displaySize, "Cannot return null from a non-@Nullable @Provides method");
    return displaySize;
  }
}
