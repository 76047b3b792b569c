/*
 * Sets margins around RecyclerView items chosen by adapter position: getItemOffsets asks
 * positionSelector about each view's position and the parent, and applies the four values of
 * offset only when the answer is true, otherwise leaving the item with none. Offset is an
 * immutable value type with value equality. Companion hands out the stock selectors, each a
 * singleton held in a static instance field of its own class. The selector runs on every
 * getItemOffsets call, so its answer reflects the adapter and layout manager at that moment.
 */
package app.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import g.r.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Класс для задания отступов элементам RecyclerView, выбранным по позиции
 */
public final class SelectiveOffsetDecoration extends RecyclerView.ItemDecoration {
    /**
     * One Offset shared by every selected item.
     */
    public final Offset offset;
    /**
     * Called with the adapter position and the parent RecyclerView; true means the item gets
     * offset.
     */
    public final Function2<Integer, RecyclerView, Boolean> positionSelector;
    /**
     * Single Companion instance through which the stock selectors are reached, including by the
     * default-arguments constructor.
     */
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);

    public SelectiveOffsetDecoration(Offset offset, Function2<? super Integer, ? super RecyclerView, Boolean> positionSelector) {
        super();
        Intrinsics.c(offset, "offset");
        Intrinsics.c(positionSelector, "positionSelector");
        this.offset = offset;
        // The cast only narrows the wildcard parameter types; getItemOffsets passes an Integer and
        // a RecyclerView, which any such function accepts.
        this.positionSelector = (Function2<Integer, RecyclerView, Boolean>) positionSelector;
    }

    // Default-arguments constructor: bit 2 of the mask selects the companion's default position selector
    public SelectiveOffsetDecoration(Offset offset, Function2 positionSelector, int mask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored; with bit 2 clear the given positionSelector is used as is.
        this(offset, (mask & 2) != 0 ? companion.exceptLastPosition() : positionSelector);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.c(outRect, "outRect");
        Intrinsics.c(view, "view");
        Intrinsics.c(parent, "parent");
        Intrinsics.c(state, "state");
        // A view without an adapter position yields -1, and selectors differ on it:
        // ExceptFirstPositionSelector accepts it while FirstPositionSelector rejects it.
        int position = parent.getChildAdapterPosition(view);
        if (positionSelector.invoke(position, parent).booleanValue()) {
            // Rect.set takes left, top, right, bottom while Offset's constructor takes top,
            // bottom, right, left, so each side is mapped by its getter name.
            outRect.set(this.offset.getLeft(), this.offset.getTop(), this.offset.getRight(), this.offset.getBottom());
        } else {
            // Unselected items get zero on all four sides.
            outRect.setEmpty();
        }
    }

    /**
     * Four sizes copied straight into outRect, hence pixel values; note the constructor order top,
     * bottom, right, left.
     */
    public static final class Offset {
        public final int top;
        public final int bottom;
        public final int right;
        public final int left;

        public final int getTop() {
            return this.top;
        }

        public final int getBottom() {
            return this.bottom;
        }

        public final int getRight() {
            return this.right;
        }

        public final int getLeft() {
            return this.left;
        }

        public Offset(int top, int bottom, int right, int left) {
            this.top = top;
            this.bottom = bottom;
            this.right = right;
            this.left = left;
        }

        // Default-arguments constructor: each set bit of the mask replaces the matching value with 0
        public Offset(int top, int bottom, int right, int left, int mask, DefaultConstructorMarker marker) {
            // E.g. mask 5, bits 1 and 4, zeroes top and right and keeps bottom and left.
            this((mask & 1) != 0 ? 0 : top,
                    (mask & 2) != 0 ? 0 : bottom,
                    (mask & 4) != 0 ? 0 : right,
                    (mask & 8) != 0 ? 0 : left);
        }

        public Offset() {
            // Mask 15 has all four bits set, so every side is 0 regardless of the arguments
            // passed.
            this(0, 0, 0, 0, 15, (DefaultConstructorMarker)null);
        }

        @Override
        public String toString() {
            return "Offset(top=" + this.top + ", bottom=" + this.bottom + ", right=" + this.right + ", left=" + this.left + ")";
        }

        @Override
        public int hashCode() {
            // Mixes the fields in the order equals compares them; e.g. Offset(1, 2, 3, 4) gives
            // ((1*31+2)*31+3)*31+4 = 31810.
            return ((this.top * 31 + this.bottom) * 31 + this.right) * 31 + this.left;
        }

        @Override
        public boolean equals(Object other) {
            // Identity is equal at once; otherwise any non-Offset, null included, is unequal, and
            // two Offsets are equal only when all four sides match.
            if (this != other) {
                if (other instanceof Offset) {
                    Offset otherOffset = (Offset)other;
                    if (this.top == otherOffset.top && this.bottom == otherOffset.bottom && this.right == otherOffset.right && this.left == otherOffset.left) {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }
    }

    /**
     * allPositions, exceptFirstPosition and exceptLastPosition are instance methods reached
     * through companion, while gradesCondition and subjectsCondition are static.
     */
    public static final class Companion {
        public final Function2<Integer, RecyclerView, Boolean> allPositions() {
            // Returns the same shared object on every call instead of creating a function.
            return SelectiveOffsetDecoration.Companion.AllPositionsSelector.instance;
        }

        public final Function2<Integer, RecyclerView, Boolean> exceptFirstPosition() {
            return SelectiveOffsetDecoration.Companion.ExceptFirstPositionSelector.instance;
        }

        public final Function2<Integer, RecyclerView, Boolean> exceptLastPosition() {
            return SelectiveOffsetDecoration.Companion.ExceptLastPositionSelector.instance;
        }

        /**
         * The final grades grid: only the cells of its first row, one per period column (the
         * span count of a GridLayoutManager, else 1), so the row below the sticky periods header
         * starts under it.
         */
        public static final Function2<Integer, RecyclerView, Boolean> gradesCondition() {
            return SelectiveOffsetDecoration.Companion.FirstRowSelector.instance;
        }

        /** The final grades subjects column: only its first row, level with the grades grid. */
        public static final Function2<Integer, RecyclerView, Boolean> subjectsCondition() {
            return SelectiveOffsetDecoration.Companion.FirstPositionSelector.instance;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Accepts every position, -1 included, so each item gets the offset.
         */
        public static final class AllPositionsSelector extends Lambda implements Function2 {
            public static final AllPositionsSelector instance;

            public AllPositionsSelector() {
                super(2);
            }

            @Override
            public Object invoke(Object position, Object recyclerView) {
                // Unboxes the position and casts the view for the typed accepts; a first argument
                // that is not a Number throws ClassCastException.
                return accepts(((Number) position).intValue(), (RecyclerView) recyclerView);
            }

            public final boolean accepts(int position, RecyclerView recyclerView) {
                Intrinsics.c(recyclerView, "<anonymous parameter 1>");
                return true;
            }

            static {
                // Class initialization creates the one instance that allPositions returns.
                instance = new AllPositionsSelector();
            }
        }

        /**
         * Rejects only position 0, so a view with no adapter position (-1) still gets the offset.
         */
        public static final class ExceptFirstPositionSelector extends Lambda implements Function2 {
            public static final ExceptFirstPositionSelector instance;

            public ExceptFirstPositionSelector() {
                super(2);
            }

            @Override
            public Object invoke(Object position, Object recyclerView) {
                return accepts(((Number) position).intValue(), (RecyclerView) recyclerView);
            }

            public final boolean accepts(int position, RecyclerView recyclerView) {
                Intrinsics.c(recyclerView, "<anonymous parameter 1>");
                return position != 0;
            }

            static {
                instance = new ExceptFirstPositionSelector();
            }
        }

        public static final class FirstRowSelector extends Lambda implements Function2 {
            public static final FirstRowSelector instance;

            public FirstRowSelector() {
                super(2);
            }

            @Override
            public Object invoke(Object position, Object recyclerView) {
                return accepts(((Number) position).intValue(), (RecyclerView) recyclerView);
            }

            public final boolean accepts(int position, RecyclerView recyclerView) {
                Intrinsics.c(recyclerView, "recyclerView");
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // E.g. a GridLayoutManager with span count 3 accepts positions 0, 1 and 2 and
                // rejects 3 onward; any other layout manager, or none, counts as one column and
                // accepts only 0.
                int columns = manager instanceof androidx.recyclerview.widget.GridLayoutManager
                        ? ((androidx.recyclerview.widget.GridLayoutManager) manager).getSpanCount() : 1;
                // A view not yet bound reports -1 and is rejected.
                return position >= 0 && position < columns;
            }

            static {
                instance = new FirstRowSelector();
            }
        }

        /**
         * Accepts position 0 alone, rejecting -1 and every later item.
         */
        public static final class FirstPositionSelector extends Lambda implements Function2 {
            public static final FirstPositionSelector instance;

            public FirstPositionSelector() {
                super(2);
            }

            @Override
            public Object invoke(Object position, Object recyclerView) {
                return accepts(((Number) position).intValue(), (RecyclerView) recyclerView);
            }

            public final boolean accepts(int position, RecyclerView recyclerView) {
                Intrinsics.c(recyclerView, "recyclerView");
                return position == 0;
            }

            static {
                instance = new FirstPositionSelector();
            }
        }

        /**
         * Rejects the adapter's last position and accepts the rest.
         */
        public static final class ExceptLastPositionSelector extends Lambda implements Function2 {
            public static final ExceptLastPositionSelector instance;

            public ExceptLastPositionSelector() {
                super(2);
            }

            @Override
            public Object invoke(Object position, Object recyclerView) {
                return accepts(((Number) position).intValue(), (RecyclerView) recyclerView);
            }

            public final boolean accepts(int pos, RecyclerView rv) {
                Intrinsics.c(rv, "rv");
                RecyclerView.Adapter adapter = rv.getAdapter();
                // With no adapter there is no last index to compare, so every position is
                // rejected.
                if (adapter != null) {
                    boolean accepted;
                    check: {
                        RecyclerView.Adapter currentAdapter = rv.getAdapter();
                        // The adapter is read again; count is the last index, e.g. 5 items give 4,
                        // so only position 4 is rejected, while an empty adapter gives -1 and
                        // rejects only views with no adapter position.
                        int count = currentAdapter != null ? currentAdapter.getItemCount() - 1 : -1;
                        if (pos != count) {
                            accepted = true;
                            break check;
                        }

                        accepted = false;
                    }

                    return accepted;
                } else {
                    return false;
                }
            }

            static {
                instance = new ExceptLastPositionSelector();
            }
        }
    }
}
