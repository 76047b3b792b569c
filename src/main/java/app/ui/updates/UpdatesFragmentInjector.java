/*
 * Copies dependencies from five providers into the public fields of an UpdatesFragment.
 * injectMembers calls get() on four of the providers and stores the results. It stores the
 * presenter provider itself, so the fragment can obtain a presenter later through
 * getProviderPresenter. The presenter field is not set here; UpdatesPresenterBinders binds it. The
 * fragment's getters and onViewCreated fail on fields left null, so injection must happen before
 * the view is created.
 */
package app.ui.updates;

import app.ui.pagination.EndlessScrollHelper;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.spinner.StudentSpinnerAdapter;
import app.messages.list2.PagedItemAdapter;
import app.students.presenter.StudentsPresenter;

// Field setters used to inject the fragment's dependencies
public final class UpdatesFragmentInjector implements d.b_2<UpdatesFragment> {

    /**
     * Kept for later injectMembers calls. Each call reads the providers again, so every fragment
     * receives whatever they return at that time.
     */
    private final f.a.a_2<StudentsPresenter> providerPresenterProvider;
    private final f.a.a_2<PagedItemAdapter> adapterProvider;
    private final f.a.a_2<StudentSpinnerAdapter> studentsSpinnerAdapterProvider;
    private final f.a.a_2<SnackbarPresenter> snackbarDelegateProvider;
    private final f.a.a_2<EndlessScrollHelper> scrollDelegateProvider;

    public UpdatesFragmentInjector(f.a.a_2<StudentsPresenter> providerPresenterProvider,
                                   f.a.a_2<PagedItemAdapter> adapterProvider,
                                   f.a.a_2<StudentSpinnerAdapter> studentsSpinnerAdapterProvider,
                                   f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                   f.a.a_2<EndlessScrollHelper> scrollDelegateProvider) {
        this.providerPresenterProvider = providerPresenterProvider;
        this.adapterProvider = adapterProvider;
        this.studentsSpinnerAdapterProvider = studentsSpinnerAdapterProvider;
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.scrollDelegateProvider = scrollDelegateProvider;
    }

    /**
     * Static factory with the same arguments and result as the constructor.
     */
    public static UpdatesFragmentInjector create(f.a.a_2<StudentsPresenter> providerPresenterProvider,
                                                 f.a.a_2<PagedItemAdapter> adapterProvider,
                                                 f.a.a_2<StudentSpinnerAdapter> studentsSpinnerAdapterProvider,
                                                 f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                                 f.a.a_2<EndlessScrollHelper> scrollDelegateProvider) {
        return new UpdatesFragmentInjector(providerPresenterProvider, adapterProvider, studentsSpinnerAdapterProvider, snackbarDelegateProvider, scrollDelegateProvider);
    }

    @Override
    public void injectMembers(UpdatesFragment instance) {
        // Passes the provider rather than its get() result, so no presenter is requested during
        // injection.
        setProviderPresenter(instance, providerPresenterProvider);
        setAdapter(instance, adapterProvider.get());
        setStudentsSpinnerAdapter(instance, studentsSpinnerAdapterProvider.get());
        setSnackbarDelegate(instance, snackbarDelegateProvider.get());
        setScrollDelegate(instance, scrollDelegateProvider.get());
    }

    /**
     * Each static setter assigns one field directly, so a single dependency can be set without the
     * others.
     */
    public static void setProviderPresenter(UpdatesFragment fragment, f.a.a_2<StudentsPresenter> provider) {
        fragment.providerPresenter = provider;
    }

    public static void setAdapter(UpdatesFragment fragment, PagedItemAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void setStudentsSpinnerAdapter(UpdatesFragment fragment, StudentSpinnerAdapter spinnerAdapter) {
        fragment.studentsSpinnerAdapter = spinnerAdapter;
    }

    public static void setSnackbarDelegate(UpdatesFragment fragment, SnackbarPresenter snackbarDelegate) {
        fragment.snackbarDelegate = snackbarDelegate;
    }

    public static void setScrollDelegate(UpdatesFragment fragment, EndlessScrollHelper scrollDelegate) {
        fragment.scrollDelegate = scrollDelegate;
    }
}
