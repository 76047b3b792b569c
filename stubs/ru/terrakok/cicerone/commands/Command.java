// Replacement of Cicerone 3 (not served): a navigation command.
package ru.terrakok.cicerone.commands;

public interface Command {
}
