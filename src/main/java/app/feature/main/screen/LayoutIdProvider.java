/*
 * Contract for types that expose a layout resource id as an int.
 */
package app.feature.main.screen;

public interface LayoutIdProvider {

  int getLayoutId();
}
