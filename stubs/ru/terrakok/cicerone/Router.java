// Replacement of Cicerone 3 (not served): the navigation calls presenters make, with results
// handed back to a listener registered under a request code.
package ru.terrakok.cicerone;

import java.util.HashMap;
import java.util.Map;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.result.ResultListener;

/**
 * Offers only these navigation calls, where Cicerone's Router also has newRootScreen, backTo and
 * others.
 */
public class Router extends BaseRouter {
    private final Map<Integer, ResultListener> resultListeners = new HashMap<>();

    public void setResultListener(Integer resultCode, ResultListener listener) {
        resultListeners.put(resultCode, listener);
    }

    public void removeResultListener(Integer resultCode) {
        resultListeners.remove(resultCode);
    }

    protected boolean sendResult(Integer resultCode, Object result) {
        ResultListener listener = resultListeners.get(resultCode);
        if (listener == null) {
            return false;
        }
        listener.onResult(result);
        return true;
    }

    public void navigateTo(String screenKey, Object data) {
        executeCommands(new Forward(screenKey, data));
    }

    public void replaceScreen(String screenKey, Object data) {
        executeCommands(new Replace(screenKey, data));
    }

    public void exit() {
        executeCommands(new Back());
    }

    public void exitWithResult(Integer resultCode, Object result) {
        exit();
        sendResult(resultCode, result);
    }
}
