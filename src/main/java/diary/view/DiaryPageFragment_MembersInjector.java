package diary.view;

import androidx.fragment.app.Fragment;

import app.ui.util2.ClipboardHelper;
import app.diary.adapter.DiaryAdapter;
import app.diary.presenter.DiaryPresenter;
import app.ui.snackbar.SnackbarPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Writes each dependency straight into its public field. These must be set before createPresenter
 * and onViewCreated run, since neither checks for null.
 */
public final class DiaryPageFragment_MembersInjector implements MembersInjector<DiaryPageFragment>
{

    public static void injectFragmentInjector(DiaryPageFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector)
    {
        instance.supportFragmentInjector = fragmentInjector;
    }

    public static void injectPresenterProvider(DiaryPageFragment instance, Provider<DiaryPresenter> presenterProvider)
    {
        // A Provider rather than an instance, so each createPresenter call gets a new presenter
        // from it.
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
