package app.ui.updates;

import app.ui.pagination.EndlessScrollHelper;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.spinner.StudentSpinnerAdapter;
import app.messages.list2.PagedItemAdapter;
import app.students.presenter.StudentsPresenter;

// Field setters used to inject the fragment's dependencies
public final class UpdatesFragmentInjector implements d.b_2<UpdatesFragment> {

    /**
     * Stores the provider, not a presenter; getProviderPresenter asks it for the presenter on each
     * call.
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
