/*
 * Supplies the list's LinearLayoutManager through Dagger's Factory interface. Each get() pulls the
 * fragment from the provider, passes it to AnnouncementModule and checks the result with
 * Preconditions.checkNotNull. create builds the factory, and the static methods let callers supply
 * a module and provider directly.
 */
package app.announcements.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.announcements.view.AnnouncementsFragment;

public final class LayoutManagerFactory implements Factory<LinearLayoutManager>
{
	
	public final AnnouncementModule module;
	public final Provider<AnnouncementsFragment> provider;
	
	public LayoutManagerFactory(AnnouncementModule module,
			Provider<AnnouncementsFragment> provider)
	{
		this.module = module;
		this.provider = provider;
	}
	
	@Override
	public LinearLayoutManager get()
	{
		return proxyProvideLayoutManager(module, provider);
	}
	
	public static LinearLayoutManager provideLayoutManager(AnnouncementModule module,
			AnnouncementsFragment fragment)
	{
		// The module builds a new manager on every call, so each get() returns a fresh instance; a
		// null result throws NullPointerException with the message below.
		return Preconditions.checkNotNull(
				module.provideLayoutManager(fragment),
				"Cannot return null from a non-@Nullable @Provides method");
	}
	
	public static LayoutManagerFactory create(AnnouncementModule module,
			Provider<AnnouncementsFragment> provider)
	{
		return new LayoutManagerFactory(module, provider);
	}
	
	public static LinearLayoutManager proxyProvideLayoutManager(AnnouncementModule instance,
			Provider<AnnouncementsFragment> fragment)
	{
		return provideLayoutManager(instance, fragment.get());
	}
}
