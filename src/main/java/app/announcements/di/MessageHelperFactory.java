/*
 * Supplies the EndlessScrollHelper through Dagger's Factory interface. Each get() reads the
 * fragment from the provider, hands it to AnnouncementModule and checks the result with
 * Preconditions.checkNotNull. create builds the factory, and the static methods accept a module
 * and provider directly.
 */
package app.announcements.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.announcements.view.AnnouncementsFragment;
import app.ui.pagination.EndlessScrollHelper;

public final class MessageHelperFactory
		implements Factory<EndlessScrollHelper>
{
	
	public final AnnouncementModule module;
	public final Provider<AnnouncementsFragment> provider;
	
	public MessageHelperFactory(
			AnnouncementModule module,
			Provider<AnnouncementsFragment> provider)
	{
		super();
		this.module = module;
		this.provider = provider;
	}
	
	@Override
	public EndlessScrollHelper get()
	{
		return proxyProvideMessageHelper(module, provider);
	}
	
	public static EndlessScrollHelper provideMessageHelper(
			AnnouncementModule module, AnnouncementsFragment fragment)
	{
		// The module constructs a new helper around the fragment on each call; if it returned
		// null, this throws NullPointerException with the given message.
		return Preconditions.checkNotNull(module.provideMessageHelper(fragment),
				"Cannot return null from a non-@Nullable @Provides method");
	}
	
	public static MessageHelperFactory create(
			AnnouncementModule module,
			Provider<AnnouncementsFragment> provider)
	{
		return new MessageHelperFactory(module, provider);
	}
	
	public static EndlessScrollHelper proxyProvideMessageHelper(
			AnnouncementModule instance, Provider<AnnouncementsFragment> fragment)
	{
		return provideMessageHelper(instance, fragment.get());
	}
}
