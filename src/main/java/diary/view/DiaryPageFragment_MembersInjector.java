/*
 * Fills the injected fields of a DiaryPageFragment from five Dagger providers that are captured
 * once, at construction. At injection time, injectMembers resolves four providers into instances.
 * For the presenter it stores the provider itself, so the presenter is obtained later, when the
 * fragment asks for it. Each static inject method writes exactly one field and can be called on
 * its own. Injection must finish before createPresenter or onViewCreated run, because both read
 * these fields.
 */
package diary.view;

import androidx.fragment.app.Fragment;

import app.ui.util2.ClipboardHelper;
import app.diary.adapter.DiaryAdapter;
import app.diary.presenter.DiaryPresenter;
import app.ui.snackbar.SnackbarPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiaryPageFragment_MembersInjector implements MembersInjector<DiaryPageFragment>
{

    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;
    private final Provider<DiaryPresenter> presenterProvider;
    private final Provider<DiaryAdapter> adapterProvider;
    private final Provider<SnackbarPresenter> snackbarDelegateProvider;
    private final Provider<ClipboardHelper> clipboardDelegateProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public DiaryPageFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
                                             Provider<DiaryPresenter> presenterProvider,
                                             Provider<DiaryAdapter> adapterProvider,
                                             Provider<SnackbarPresenter> snackbarDelegateProvider,
                                             Provider<ClipboardHelper> clipboardDelegateProvider)
    {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.clipboardDelegateProvider = clipboardDelegateProvider;
    }

    /**
     * Static factory with the same effect as the constructor, taking the providers in the same
     * order.
     */
    public static DiaryPageFragment_MembersInjector create(Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
                                                           Provider<DiaryPresenter> presenterProvider,
                                                           Provider<DiaryAdapter> adapterProvider,
                                                           Provider<SnackbarPresenter> snackbarDelegateProvider,
                                                           Provider<ClipboardHelper> clipboardDelegateProvider)
    {
        return new DiaryPageFragment_MembersInjector(supportFragmentInjectorProvider, presenterProvider, adapterProvider, snackbarDelegateProvider, clipboardDelegateProvider);
    }

    @Override
    public void injectMembers(DiaryPageFragment instance)
    {
        // Each get() here runs once per injection, in the order the fields are assigned.
        injectFragmentInjector(instance, supportFragmentInjectorProvider.get());
        // Passed unresolved, unlike the other four fields, so the presenter is obtained inside
        // createPresenter rather than here.
        injectPresenterProvider(instance, presenterProvider);
        injectAdapter(instance, adapterProvider.get());
        injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
        injectClipboardDelegate(instance, clipboardDelegateProvider.get());
    }

    public static void injectFragmentInjector(DiaryPageFragment instance, DispatchingAndroidInjector<Object> fragmentInjector)
    {
        instance.supportFragmentInjector = fragmentInjector;
    }

    public static void injectPresenterProvider(DiaryPageFragment instance, Provider<DiaryPresenter> presenterProvider)
    {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectAdapter(DiaryPageFragment instance, DiaryAdapter adapter)
    {
        instance.adapter = adapter;
    }

    public static void injectSnackbarDelegate(DiaryPageFragment instance, SnackbarPresenter snackbarDelegate)
    {
        instance.snackbarDelegate = snackbarDelegate;
    }

    public static void injectClipboardDelegate(DiaryPageFragment instance, ClipboardHelper clipboardDelegate)
    {
        instance.clipboardDelegate = clipboardDelegate;
    }
}
