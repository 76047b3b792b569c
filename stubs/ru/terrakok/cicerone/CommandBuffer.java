// Replacement of Cicerone 3 (not served): hands commands to the navigator, or keeps them until one
// is set (a screen paused between two others).
package ru.terrakok.cicerone;

import java.util.LinkedList;
import java.util.Queue;

import ru.terrakok.cicerone.commands.Command;

class CommandBuffer implements NavigatorHolder {
    private Navigator navigator;
    private final Queue<Command[]> pending = new LinkedList<>();

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (this.navigator != null && !pending.isEmpty()) {
            this.navigator.applyCommands(pending.poll());
        }
    }

    @Override
    public void removeNavigator() {
        navigator = null;
    }

    void executeCommands(Command[] commands) {
        if (navigator != null) {
            navigator.applyCommands(commands);
        } else {
            pending.add(commands);
        }
    }
}
