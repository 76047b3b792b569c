/*
 * Supplies a two-page ViewPager with message lists: page 0 shows the income folder and page 1 the
 * outcome folder, each titled from the titles array given to the constructor. The fragment manager
 * passed in hosts the page fragments, and getItem builds a page fragment when the pager asks for a
 * position.
 */
package app.messages.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.feature.messagelist.presenter.MessageListFragment;
import app.model.message.MessageFolderType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by page position and must hold at least two entries, since getCount is fixed at two;
     * entries may be null when the titles were built without a Context.
     */
    public final String[] titles;

    static {
        new Companion(null);
    }

    public MessagesPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(titles, "titles");
        this.titles = titles;
    }

    @Override public int getCount() {
        // Fixed at two to match the two folder cases in getItem; changing it means adding a case
        // there and an entry in titles.
        return 2;
    }

    @Override public CharSequence getPageTitle(int position) {
        // No bounds check: a titles array shorter than two throws ArrayIndexOutOfBoundsException
        // for position 1.
        return titles[position];
    }

    @Override public Fragment getItem(int position) {
        switch (position) {
            case 0 :
                return MessageListFragment.Companion.newInstance(MessageFolderType.INCOME);
            case 1 :
                return MessageListFragment.Companion.newInstance(MessageFolderType.OUTCOME);
            default :
                // Not reached while getCount returns 2; any other position gets an empty Fragment.
                return new Fragment();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
