/*
 * Supplies the announcements screen's parts from its fragment: a LinearLayoutManager on the
 * fragment's context, an EndlessScrollHelper built around the fragment, and the fragment itself as
 * the click listener.
 */
package app.announcements.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.announcements.list.AnnouncementClickListener;
import app.announcements.view.AnnouncementsFragment;
import app.ui.pagination.EndlessScrollHelper;

public final class AnnouncementModule
{
	
	public final LinearLayoutManager provideLayoutManager(AnnouncementsFragment fragment)
	{
		return new LinearLayoutManager(fragment.getContext());
	}
	
	public final EndlessScrollHelper provideMessageHelper(AnnouncementsFragment fragment)
	{
		return new EndlessScrollHelper(fragment);
	}
	
	public final AnnouncementClickListener provideClickListener(AnnouncementsFragment fragment)
	{
		// This works because the fragment implements AnnouncementClickListener.
		return fragment;
	}
	
}
