/*
 * Drives the school search screen. searchSchools runs the search use case off the main thread,
 * maps the results to view models and pushes them to the view with loading and not-found feedback.
 * searchDisposable and cancelSearch keep at most one search alive at a time. Picking a school
 * saves its domain through the login use case and then navigates to the login screen. Schedulers,
 * the disposables container, the view and the error handler come from BasePresenter getters, so
 * they must be set before either action runs.
 */
package school.presenter;

import app.base.BasePresenter;
import school.list.SchoolClickListener;
import app.schools.presenter.SchoolsView;
import app.mapper.TeacherMapper;
import app.ui.model.SchoolsViewModel;
import app.navigation2.Screen;
import app.navigation2.ScreenRouter;
import app.model2.SchoolEntity;
import c.e.c.auth.SaveLoginUseCase;
import app.schools.SearchSchoolsUseCase;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import g.r.d.i_2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SchoolsPresenter extends BasePresenter<SchoolsView> implements SchoolClickListener {

    public final ScreenRouter router;
    public final SearchSchoolsUseCase doSearchSchoolsUseCase;
    public final SaveLoginUseCase updatePersistAuthUseCase;
    public final TeacherMapper schoolsViewMapper;
    public SchoolsPresenter(ScreenRouter router, SearchSchoolsUseCase doSearchSchoolsUseCase, SaveLoginUseCase updatePersistAuthUseCase, TeacherMapper schoolsViewMapper) {
        i_2.c(router, "router");
        i_2.c(doSearchSchoolsUseCase, "doSearchSchoolsUseCase");
        i_2.c(updatePersistAuthUseCase, "updatePersistAuthUseCase");
        i_2.c(schoolsViewMapper, "schoolsViewMapper");
        this.router = router;
        this.doSearchSchoolsUseCase = doSearchSchoolsUseCase;
        this.updatePersistAuthUseCase = updatePersistAuthUseCase;
        this.schoolsViewMapper = schoolsViewMapper;
    }

    /**
     * Holds only the latest search subscription, apart from the shared disposables, so
     * cancelSearch can stop the search without touching other work.
     */
    public io.reactivex.disposables.Disposable searchDisposable;

    @Override
    public void onSchoolSelected(String domain) {
        i_2.c(domain, "domain");
        // Saving runs on the io scheduler and navigation on main; the login screen opens only
        // after the save completes.
        io.reactivex.Completable completable = this.updatePersistAuthUseCase.execute(new SaveLoginUseCase.Params(domain, null, 2, null)).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().main()).doOnComplete(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                SchoolsPresenter.this.router.navigateTo(Screen.LoginScreen.INSTANCE);
            }
        });
        i_2.b(completable, "updatePersistAuthUseCase\u2026o(Screen.Authorization) }");
        // A failed save is swallowed by IgnoreErrorsAction: no message is shown and no navigation
        // happens.
        IgnoreErrorsAction ignoreErrorsAction = IgnoreErrorsAction.INSTANCE;
        // The subscription joins the presenter's disposables container, so disposing that
        // container also cancels a pending save.
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completable, ignoreErrorsAction, () -> Unit.INSTANCE), getDisposables());
    }

    public final void searchSchools(String search) {
        i_2.c(search, "search");
        // The previous search is disposed first, so a slow earlier query cannot overwrite newer
        // results; typing "ab" then "abc" leaves only the "abc" request live.
        cancelSearch();
        Single schoolsSingle = this.doSearchSchoolsUseCase.execute(new SearchSchoolsUseCase.Params(search)).map(new Function() {
            @Override
            public Object apply(Object obj) {
                return mapSchools((List) obj);
            }

            public final List<SchoolsViewModel> mapSchools(List<SchoolEntity> it) {
                i_2.c(it, "it");
                return SchoolsPresenter.this.schoolsViewMapper.mapTeachers(it);
            }
        }).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().main()).doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public final void accept(io.reactivex.disposables.Disposable disposable) {
                SchoolsPresenter.this.getView().showLoading();
            }
        }).doFinally(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                // doFinally also fires when the search is disposed, so cancelSearch still hides
                // the spinner.
                SchoolsPresenter.this.getView().hideLoading();
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // On failure the not-found message is shown before SearchFailed forwards the error
                // to the error handler, because doOnError sits upstream of the subscriber.
                SchoolsPresenter.this.getView().showNotFoundMessage();
            }
        });
        i_2.b(schoolsSingle, "doSearchSchoolsUseCase.e\u2026e.showNotFoundMessage() }");
        class SchoolsLoaded extends Lambda implements Function1 {
            public SchoolsLoaded() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onSuccess((List) obj);
                return Unit.INSTANCE;
            }

            public final void onSuccess(List<SchoolsViewModel> list) {
                SchoolsPresenter.this.getView().showSchools(list);
                // An empty result still replaces the list and then adds the not-found message, so
                // the old rows disappear.
                if (list.isEmpty()) {
                    SchoolsPresenter.this.getView().showNotFoundMessage();
                }
            }
        }
        SchoolsLoaded schoolsLoaded = new SchoolsLoaded();
        class SearchFailed extends Lambda implements Function1 {
            public SearchFailed() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onError((Throwable) obj);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable it) {
                i_2.c(it, "it");
                SchoolsPresenter.this.getErrorHandler().handle(it);
            }
        }
        SearchFailed searchFailed = new SearchFailed();
        // subscribeBy takes the error callback first and the success callback second.
        this.searchDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(schoolsSingle, searchFailed, schoolsLoaded);
    }

    public final void cancelSearch() {
        io.reactivex.disposables.Disposable disposable = this.searchDisposable;
        // The field is null before the first search, and disposal is then skipped.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
