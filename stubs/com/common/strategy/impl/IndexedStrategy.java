// Stand-in for the com.common.strategy library (not served): a strategy chosen by its index.
package com.common.strategy.impl;

import com.common.strategy.exception.StrategyException;

public class IndexedStrategy implements Strategy {
    private final int index;

    public IndexedStrategy(int index) throws StrategyException {
        if (index < 0) {
            throw new StrategyException("no strategy with index " + index);
        }
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
