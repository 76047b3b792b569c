package app.ui.contract;

/**
 * Receives one callback on selection and another on deselection.
 */
public interface SelectionListener {

  default void onSelect() {
    hideLoading();
  }

  default void onDeselect() {
    showLoading();
  }

  /** The same callbacks under their loading names: showLoading is onDeselect, hideLoading onSelect. */
  default void showLoading() {
    onDeselect();
  }

  default void hideLoading() {
    onSelect();
  }

  /** The default bodies of the callbacks, which do nothing. */
  final class Defaults {
    public static void bind(SelectionListener view) {
    }
  }
}
