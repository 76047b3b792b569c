// Stand-in for the com.common.strategy library (not served): one of the strategies StrategyFactory builds.
package com.common.strategy.impl;

public class FallbackStrategy implements Strategy {
}
