/*
 * Supplies the updates fragment as its UpdateClickListener. get() goes through provideInstance,
 * which takes the fragment from its a_2 and passes it to proxyProvideFragmentView. No new object
 * is made: the listener handed out is the same fragment instance that the a_2 returned.
 */
package app.fragment.di;

import app.messages.list2.UpdateClickListener;
import app.ui.updates.UpdatesFragment;

import d.d.c_2;
import d.d.f_2;

import f.a.a_2;

public final class FragmentViewFactory implements c_2<UpdateClickListener> {
  public final FragmentModule module;

  public final a_2<UpdatesFragment> fragmentProvider;

  public FragmentViewFactory(FragmentModule module, a_2<UpdatesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UpdateClickListener get() {
    return provideInstance(module, fragmentProvider);
  }

  public static UpdateClickListener provideInstance(
      FragmentModule module, a_2<UpdatesFragment> fragmentProvider) {
    return proxyProvideFragmentView(module, fragmentProvider.get());
  }

  public static FragmentViewFactory create(
      FragmentModule module, a_2<UpdatesFragment> fragmentProvider) {
    return new FragmentViewFactory(module, fragmentProvider);
  }

  public static UpdateClickListener proxyProvideFragmentView(
      FragmentModule instance, UpdatesFragment fragment) {
    // The module's return value is not used; the fragment argument is returned instead, which
    // matches because provideFragmentView returns its argument unchanged.
    instance.provideFragmentView(fragment);
    f_2.a(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
