// Stand-in for the com.common.strategy library (not served): a strategy that cannot be created.
package com.common.strategy.exception;

public class StrategyException extends Exception {
    public StrategyException(String message) {
        super(message);
    }
}
