/*
 * Declares a Dagger subcomponent whose injector fills AnnouncementsFragment, built through the
 * nested AndroidInjector builder class.
 */
package app.feature.main.di;

import app.announcements.view.AnnouncementsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileSubcomponentBuilder
        extends AndroidInjector<AnnouncementsFragment> {
    @Subcomponent.Builder
    public static abstract class Builder extends AndroidInjector.Builder<AnnouncementsFragment> {
    }
}
