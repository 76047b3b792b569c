// Stand-in for the pull-to-refresh library's layout (the library is not served): only what the
// project's DefaultCustomHeadView uses, the head-view callback and the refresh state, under the
// member names the header calls them by.
package com.brabefen.swiperefresh;

public class CustomSwipeRefreshLayout {

    /** A head view told of each state change. */
    public interface m {
        void a(r state, r lastState);
    }

    /** A refresh state: 0 normal, 1 ready, 2 refreshing, 3 complete. */
    public static final class r {
        private final int state;

        public r(int state) {
            this.state = state;
        }

        public int a() {
            return state;
        }
    }
}
