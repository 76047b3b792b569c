/*
 * Fills the fragment's four injectable public fields from providers held since construction.
 * injectMembers calls get() on three providers and stores the resulting objects, but stores the
 * presenter provider itself, so a presenter is taken only when createPresenter runs. Each static
 * inject method assigns one field and can be used on its own. Injection must run before
 * onViewCreated, which attaches spinnerAdapter and tooltipGravityDelegate, and before the binding
 * asks createPresenter for a presenter.
 */
package app.view.commands;

import app.ui.util2.ViewPositionChecker;
import finalgrades.presenter.FinalGradesPresenter;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.spinner.StudentSpinnerAdapter;

import d.b_2;

import f.a.a_2;

public final class FinalGradesFragmentMembersInjector implements b_2<FinalGradesFragment> {
    private final a_2<SnackbarPresenter> snackbarDelegateProvider;
    private final a_2<StudentSpinnerAdapter> spinnerAdapterProvider;
    private final a_2<ViewPositionChecker> tooltipGravityDelegateProvider;
    private final a_2<FinalGradesPresenter> providerPresenterProvider;

    public FinalGradesFragmentMembersInjector(a_2<SnackbarPresenter> snackbarDelegateProvider,
                                              a_2<StudentSpinnerAdapter> spinnerAdapterProvider,
                                              a_2<ViewPositionChecker> tooltipGravityDelegateProvider,
                                              a_2<FinalGradesPresenter> providerPresenterProvider) {
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.spinnerAdapterProvider = spinnerAdapterProvider;
        this.tooltipGravityDelegateProvider = tooltipGravityDelegateProvider;
        this.providerPresenterProvider = providerPresenterProvider;
    }

    public static FinalGradesFragmentMembersInjector create(a_2<SnackbarPresenter> snackbarDelegateProvider,
                                                            a_2<StudentSpinnerAdapter> spinnerAdapterProvider,
                                                            a_2<ViewPositionChecker> tooltipGravityDelegateProvider,
                                                            a_2<FinalGradesPresenter> providerPresenterProvider) {
        // Same as calling the constructor; each call makes a new injector.
        return new FinalGradesFragmentMembersInjector(snackbarDelegateProvider, spinnerAdapterProvider, tooltipGravityDelegateProvider, providerPresenterProvider);
    }

    @Override
    public void injectMembers(FinalGradesFragment instance) {
        // Values are taken from the providers at injection time, once per injectMembers call.
        injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
        injectSpinnerAdapter(instance, spinnerAdapterProvider.get());
        injectTooltipGravityDelegate(instance, tooltipGravityDelegateProvider.get());
        // The provider is passed on unresolved; FinalGradesFragment.createPresenter calls its
        // get() later.
        injectPresenterProvider(instance, providerPresenterProvider);
    }

    public static void injectSnackbarDelegate(FinalGradesFragment instance, SnackbarPresenter snackbarDelegate) {
        instance.snackbarDelegate = snackbarDelegate;
    }

    public static void injectSpinnerAdapter(FinalGradesFragment instance, StudentSpinnerAdapter spinnerAdapter) {
        instance.spinnerAdapter = spinnerAdapter;
    }

    public static void injectTooltipGravityDelegate(FinalGradesFragment instance, ViewPositionChecker tooltipGravityDelegate) {
        instance.tooltipGravityDelegate = tooltipGravityDelegate;
    }

    public static void injectPresenterProvider(FinalGradesFragment instance, a_2<FinalGradesPresenter> providerPresenter) {
        instance.providerPresenter = providerPresenter;
    }
}
