// Replacement of Cicerone 3 (not served): where the visible screen plugs its navigator in.
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
