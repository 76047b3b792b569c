// Replacement of Cicerone 3 (not served): sends commands to the command buffer.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public abstract class BaseRouter {
    private final CommandBuffer commandBuffer = new CommandBuffer();

    CommandBuffer getCommandBuffer() {
        return commandBuffer;
    }

    protected void executeCommands(Command... commands) {
        commandBuffer.executeCommands(commands);
    }
}
