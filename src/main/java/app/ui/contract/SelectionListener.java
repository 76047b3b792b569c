package app.ui.contract;

/**
 * Receives one callback on selection and another on deselection.
 */
public interface SelectionListener {

  void onSelect();

  void onDeselect();
}
