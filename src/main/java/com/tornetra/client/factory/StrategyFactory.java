/*
 * Maps an integer id to a new Strategy instance, building a fresh object on every call. Ids 0, 1,
 * 2 and 6 to 11 map directly. Ids 3 to 5 try IndexedStrategy with that index and fall through to
 * the later cases on StrategyException. Any other id, including negative ones, gets
 * DefaultStrategy.
 */
package com.tornetra.client.factory;

import com.common.strategy.exception.StrategyException;
import com.common.strategy.impl.DefaultStrategy;
import com.common.strategy.impl.EighthStrategy;
import com.common.strategy.impl.EleventhStrategy;
import com.common.strategy.impl.FallbackStrategy;
import com.common.strategy.impl.FirstStrategy;
import com.common.strategy.impl.IndexedStrategy;
import com.common.strategy.impl.NinthStrategy;
import com.common.strategy.impl.SecondStrategy;
import com.common.strategy.impl.SeventhStrategy;
import com.common.strategy.impl.Strategy;
import com.common.strategy.impl.TenthStrategy;

public class StrategyFactory {
    public static Strategy createStrategy(final int id) {
        switch (id) {
            case 0:
                return new DefaultStrategy();
            case 1:
                return new FirstStrategy();
            case 2:
                return new SecondStrategy();
            // Types 3, 4 and 5 fall through to the next variant when one cannot be created,
            // ending with the fallback strategy.
            case 3:
                try {
                    // Example: id 3 tries index 3. If that throws, control falls into case 4, then
                    // case 5, and finally returns FallbackStrategy, so id 3 may try up to three
                    // indexes.
                    return new IndexedStrategy(3);
                } catch (final StrategyException e) {
                    // The exception is only printed and not rethrown, which is what lets control
                    // continue to the next case.
                    e.printStackTrace();
                }
            case 4:
                try {
                    return new IndexedStrategy(4);
                } catch (final StrategyException e) {
                    e.printStackTrace();
                }
            case 5:
                try {
                    return new IndexedStrategy(5);
                } catch (final StrategyException e) {
                    e.printStackTrace();
                }
            // Case 6 is both a direct id and the end of the fall-through chain from ids 3 to 5.
            case 6:
                return new FallbackStrategy();
            case 7:
                return new SeventhStrategy();
            case 8:
                return new EighthStrategy();
            case 9:
                return new NinthStrategy();
            case 10:
                return new TenthStrategy();
            case 11:
                return new EleventhStrategy();
            // Unknown ids get the same strategy type as id 0.
            default:
                return new DefaultStrategy();
        }
    }
}
