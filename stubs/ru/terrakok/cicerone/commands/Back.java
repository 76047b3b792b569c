// Replacement of Cicerone 3 (not served): close the current screen.
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
