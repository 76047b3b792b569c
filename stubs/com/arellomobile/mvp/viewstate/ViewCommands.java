// Replacement of Moxy 1.5 (not served): the commands a view state keeps, as their strategies say.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ViewCommands<View extends MvpView> {
    /**
     * The strategy cache is static in this stub, shared by every view state and guarded by a lock,
     * whereas Moxy's ViewCommands keeps a separate map in each instance.
     */
    private static final Map<Class<? extends StateStrategy>, StateStrategy> STRATEGIES = new HashMap<>();
    private final List<ViewCommand<View>> state = new ArrayList<>();

    public void beforeApply(ViewCommand<View> command) {
        strategy(command).beforeApply(state, command);
    }

    public void afterApply(ViewCommand<View> command) {
        strategy(command).afterApply(state, command);
    }

    boolean isEmpty() {
        return state.isEmpty();
    }

    List<ViewCommand<View>> getCurrentState() {
        return new ArrayList<>(state);
    }

    /** Applies to the view each kept command it has not seen yet. */
    void reapply(View view, Set<ViewCommand<View>> seen) {
        for (ViewCommand<View> command : new ArrayList<>(state)) {
            if (seen.contains(command)) {
                continue;
            }
            command.apply(view);
            afterApply(command);
        }
    }

    private static StateStrategy strategy(ViewCommand<?> command) {
        synchronized (STRATEGIES) {
            StateStrategy strategy = STRATEGIES.get(command.getStrategyType());
            if (strategy == null) {
                try {
                    strategy = command.getStrategyType().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Can't create strategy " + command.getStrategyType(), e);
                }
                STRATEGIES.put(command.getStrategyType(), strategy);
            }
            return strategy;
        }
    }
}
