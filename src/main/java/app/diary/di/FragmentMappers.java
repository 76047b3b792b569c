/*
 * Maps a DiaryPageFragment to the two click-listener types it implements and returns the fragment
 * unchanged in both cases. Each static method calls the matching Companion method, ignores its
 * result and returns the fragment it was given, so both paths yield the same object.
 */
package app.diary.di;

import app.diary.adapter.item.HomeworkDelegate;
import app.diary.attachments.FileAdapter;
import diary.view.DiaryPageFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FragmentMappers {
    public static final Companion companion = new Companion(null);

    public static final FileAdapter.FileClickListener provideListener(DiaryPageFragment fragment) {
        companion.provideListener(fragment);
        return fragment;
    }

    public static final HomeworkDelegate.OnHomeworkClickListener provideAdapter(DiaryPageFragment fragment) {
        companion.provideAdapter(fragment);
        return fragment;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Chains to the no-argument constructor. The marker argument is unused, which is why the
         * static field passes null.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FileAdapter.FileClickListener provideListener(DiaryPageFragment fragment) {
            return fragment;
        }

        public final HomeworkDelegate.OnHomeworkClickListener provideAdapter(DiaryPageFragment fragment) {
            return fragment;
        }
    }
}
