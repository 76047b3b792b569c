/*
 * Receives taps on announcement rows and the error row's retry button.
 */
package app.announcements.list;

import app.ui.model.AnnouncementViewModel;

public interface AnnouncementClickListener
{
	
	void onAnnouncementClick(AnnouncementViewModel message);
	
	void onRetry();
	
}
