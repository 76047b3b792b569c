// Replacement of Cicerone 3 (not served): carries out navigation commands on a screen.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommands(Command[] commands);
}
