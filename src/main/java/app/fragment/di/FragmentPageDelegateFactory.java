/*
 * Supplies an EndlessScrollHelper for the updates fragment. get() forwards the module and the
 * fragment a_2 to provideInstance, which takes the UpdatesFragment from it and lets
 * FragmentModule.provideFragmentPageDelegate wrap it. The module constructs a new helper on every
 * call, so each get() returns a separate helper bound to the fragment taken at that call. create
 * takes the same two arguments as the constructor.
 */
package app.fragment.di;

import app.ui.pagination.EndlessScrollHelper;
import app.ui.updates.UpdatesFragment;

import d.d.c_2;
import d.d.f_2;

import f.a.a_2;

public final class FragmentPageDelegateFactory implements c_2<EndlessScrollHelper> {
  public final FragmentModule module;

  public final a_2<UpdatesFragment> fragmentProvider;

  public FragmentPageDelegateFactory(
      FragmentModule module, a_2<UpdatesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EndlessScrollHelper get() {
    return provideInstance(module, fragmentProvider);
  }

  public static EndlessScrollHelper provideInstance(
      FragmentModule module, a_2<UpdatesFragment> fragmentProvider) {
    return proxyProvideFragmentPageDelegate(module, fragmentProvider.get());
  }

  public static FragmentPageDelegateFactory create(
      FragmentModule module, a_2<UpdatesFragment> fragmentProvider) {
    return new FragmentPageDelegateFactory(module, fragmentProvider);
  }

  public static EndlessScrollHelper proxyProvideFragmentPageDelegate(
      FragmentModule instance, UpdatesFragment fragment) {
    // provideFragmentPageDelegate returns the result of a constructor call, so the value checked
    // on the next line is not null.
    EndlessScrollHelper pageDelegate = instance.provideFragmentPageDelegate(fragment);
    f_2.a(pageDelegate, "Cannot return null from a non-@Nullable @Provides method");
    return pageDelegate;
  }
}
