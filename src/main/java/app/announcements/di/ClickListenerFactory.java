/*
 * Supplies the announcement click listener through Dagger's Factory interface. Each get() takes
 * the fragment from the provider, asks AnnouncementModule for the listener and checks the result
 * with Preconditions.checkNotNull. create builds the factory, and the static methods let callers
 * pass a module and fragment provider directly.
 */
package app.announcements.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.announcements.list.AnnouncementClickListener;
import app.announcements.view.AnnouncementsFragment;

public final class ClickListenerFactory implements Factory<AnnouncementClickListener>
{
	
	public final AnnouncementModule module;
	public final Provider<AnnouncementsFragment> provider;
	
	public ClickListenerFactory(AnnouncementModule module,
			Provider<AnnouncementsFragment> provider)
	{
		this.module = module;
		this.provider = provider;
	}
	
	@Override
	public AnnouncementClickListener get()
	{
		return proxyProvideClickListener(module, provider);
	}
	
	public static AnnouncementClickListener provideClickListener(AnnouncementModule module,
			AnnouncementsFragment fragment)
	{
		// A null result from the module throws NullPointerException with this message; the module
		// here returns the fragment itself, so a null fragment from the provider ends up here.
		return Preconditions.checkNotNull(
				module.provideClickListener(fragment),
				"Cannot return null from a non-@Nullable @Provides method");
	}
	
	public static ClickListenerFactory create(AnnouncementModule module,
			Provider<AnnouncementsFragment> provider)
	{
		return new ClickListenerFactory(module, provider);
	}
	
	public static AnnouncementClickListener proxyProvideClickListener(AnnouncementModule instance,
			Provider<AnnouncementsFragment> fragment)
	{
		return provideClickListener(instance, fragment.get());
	}
}
