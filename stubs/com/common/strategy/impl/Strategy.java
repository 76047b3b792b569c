// Stand-in for the com.common.strategy library (not served; only StrategyFactory names it and
// nothing calls that): the types StrategyFactory builds, with no behaviour of their own.
package com.common.strategy.impl;

public interface Strategy {
}
