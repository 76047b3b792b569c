/*
 * Builds the messages pager adapter for a MessagesFragment, using that fragment's child fragment
 * manager so the page fragments are nested under it, and two titles read from string resources.
 * The static createPagerAdapter forwards to the single Companion instance held in the Companion
 * field.
 */
package app.messages.pager.factory;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.messages.pager.MessagesPagerAdapter;
import app.messages.view.MessagesFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.nso.dnevnik.R;

public abstract class MessagesPagerAdapterProvider {
    public static final Companion Companion = new Companion(null);

    public static final MessagesPagerAdapter createPagerAdapter(MessagesFragment fragment) {
        return Companion.createPagerAdapter(fragment);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MessagesPagerAdapter createPagerAdapter(MessagesFragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragment.childFragmentManager");
            // Slot 0 is the income title and slot 1 the outcome title, matching the page positions
            // in MessagesPagerAdapter.getItem.
            String[] titles = new String[2];
            Context context = fragment.getContext();
            // When the fragment has no Context, the title stays null rather than throwing; the
            // same holds for the outcome title below.
            titles[0] = context != null ? context.getString(R.string.income_messages) : null;
            Context context2 = fragment.getContext();
            titles[1] = context2 != null ? context2.getString(R.string.outcome_messages) : null;
            return new MessagesPagerAdapter(fragmentManager, titles);
        }
    }
}
