/*
 * Drives the updates screen for a selected student. Loading students yields the index of the saved
 * student, loading updates requests pages of 20 and routes each page either straight to the view
 * or through the page delegate, and paying fetches a url and opens it as a web screen. State
 * shared between calls is the cached students list, read by selectStudent and the index lookup,
 * and the single disposable for the update request, which refresh and onDestroy dispose. The page
 * number held by pageDelegate chooses how a page is requested and mapped, so refresh resets it
 * before loading again.
 */
package app.students.presenter;

import app.model2.DataWithException;
import app.model2.StudentEntity;
import app.model2.UpdatesEntity;
import app.api.PreferencesStore;
import app.profile.GetSchoolUrlUseCase;
import app.students.GetStudentsUseCase;
import app.updates.UpdatesUseCase;
import app.base.BasePresenter;
import app.ui.pagination.PagedListPresenter;
import app.mapper.DateRangeMapper;
import app.mapper.RecordMapper;
import app.ui.model.UpdateViewModel;
import app.navigation2.Screen;
import app.navigation2.ScreenRouter;
import app.ui.updates.PageView;
import app.ui.util2.ItemIndexFinder;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * StudentsPresenter connects the {@link PageView} with the data layer: it loads the selectable
 * students, the paged list of updates and the payment url, and stores the selected student.
 * When the view is first attached {@link StudentsPresenter#onStart} loads the list of students.
 */
public final class StudentsPresenter extends BasePresenter<PageView> {

    public final GetStudentsUseCase observeStudentsUseCase;
    public final PreferencesStore localStateRepository;
    public final DateRangeMapper studentsMapper;
    public final ItemIndexFinder findSelectedItem;
    public final ScreenRouter router;
    public final GetSchoolUrlUseCase getPaymentUrlUseCase;
    public final UpdatesUseCase getUpdatesUseCase;
    public final PagedListPresenter<UpdateViewModel> pageDelegate;
    public final RecordMapper updateViewMapper;

    /**
     * Starts as an empty list, so selectStudent ignores every position until the students use case
     * has emitted once.
     */
    public List<StudentEntity> students;
    /**
     * Holds only the latest updates request, outside the getDisposables() container, so refresh
     * can cancel that request alone; each loadUpdates call replaces it.
     */
    public Disposable disposable;

    public StudentsPresenter(
            GetStudentsUseCase observeStudentsUseCase,
            PreferencesStore localStateRepository,
            DateRangeMapper studentsMapper,
            ItemIndexFinder findSelectedItem,
            ScreenRouter router,
            GetSchoolUrlUseCase getPaymentUrlUseCase,
            UpdatesUseCase getUpdatesUseCase,
            PagedListPresenter<UpdateViewModel> pageDelegate,
            RecordMapper updateViewMapper
    ) {
        super();
        this.observeStudentsUseCase = observeStudentsUseCase;
        this.localStateRepository = localStateRepository;
        this.studentsMapper = studentsMapper;
        this.findSelectedItem = findSelectedItem;
        this.router = router;
        this.getPaymentUrlUseCase = getPaymentUrlUseCase;
        this.getUpdatesUseCase = getUpdatesUseCase;
        this.pageDelegate = pageDelegate;
        this.updateViewMapper = updateViewMapper;
        this.students = CollectionsKt.emptyList();
    }

    @Override
    public void attachView(PageView view) {
        super.attachView(view);
        // Runs after super.attachView, so the delegate receives whatever getView() returns once
        // the base class has attached the view.
        pageDelegate.attachView(getView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposable stays null until the first loadUpdates call, hence the check.
        if (disposable != null) disposable.dispose();
    }

    public void onStart() {
        loadStudents();
    }

    /**
     * Moxy's start hook: the first attached view starts the presenter.
     */
    @Override
    protected void onFirstViewAttach() {
        onStart();
    }

    /**
     * The page is read when this method runs, both for the request and for the mapping branch in
     * mapStudentsResult. If getPage() returns 1, page 1 is requested and the first-page branch is
     * chosen. nextPage runs only after a successful response, so a failed request leaves the page
     * unchanged and the next call asks for the same page again.
     */
    public final void loadUpdates() {
        // 20 updates are requested per page
        io.reactivex.Single<DataWithException<UpdatesEntity>> updates = getUpdatesUseCase.execute(new UpdatesUseCase.Params(20, pageDelegate.getPage()))
                .doOnSuccess((result) -> pageDelegate.nextPage())
                .observeOn(getSchedulers().ui());
        // mapStudentsResult is called here, while the stream is assembled, so its page test sees
        // the page before nextPage advances it. showLoading runs on subscribe, and hideLoading
        // runs in doFinally after success, error or disposal.
        io.reactivex.Single<DataWithException<List<UpdateViewModel>>> mappedUpdates = mapStudentsResult(updates)
                .doOnSubscribe(subscription -> getView().showLoading())
                .doFinally((() -> getView().hideLoading()));
        // subscribeBy takes onError and then onSuccess. A stream error and an exception carried
        // inside a successful DataWithException both go to the error handler. In the second case
        // the page data has already been passed on by the doOnSuccess in mapStudentsResult.
        disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(mappedUpdates,
                (it) -> {
                    getErrorHandler().handle(it);
                    return Unit.INSTANCE;
                },
                (studentsUpdateResult) -> {
                    Throwable it = studentsUpdateResult.getException();
                    if (it != null) {
                        getErrorHandler().handle(it);
                    }
                    return Unit.INSTANCE;
                }
        );
    }

    public final void loadStudents() {
        // The list must be stored before the index lookup below walks students. The saved id is
        // read through localStateRepository.getStudentId().
        io.reactivex.Observable<Integer> selectedIndex = observeStudentsUseCase.execute(new GetStudentsUseCase.Params())
                .doOnNext((List<StudentEntity> it) -> {
                    // Each emission replaces the cached list, so selectStudent and the ui callback
                    // below read the most recent list.
                    students = it;
                })
                .map((it) -> localStateRepository.getStudentId())
                .map((idStudent) -> {
                    // The first map dropped the emitted list, so students is the only route to it
                    // here. The ids keep the order of students, so the index returned by
                    // indexOfSelected is a position that selectStudent and the list shown by
                    // showStudents both accept.
                    ArrayList<String> ids = new ArrayList<>(students.size());
                    for (StudentEntity student : students) {
                        ids.add(student.getId());
                    }
                    return findSelectedItem.indexOfSelected(ids, idStudent);
                })
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        // The work is subscribed on the io scheduler and the results are delivered on ui. This
        // subscription goes into the getDisposables() container rather than into disposable, so
        // refresh does not cancel it. The source is an Observable, and each emission re-renders
        // the student list with a fresh index.
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(selectedIndex,
                (it) -> {
                    getErrorHandler().handle(it);
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE,
                (it) -> {
                    // students was written in doOnNext for this same emission, so the mapped list
                    // and the index refer to the same data.
                    getView().showStudents(studentsMapper.mapCourses(students), it);
                    return Unit.INSTANCE;
                }),
                getDisposables());
    }

    public final void loadPaymentUrl() {
        io.reactivex.Single<String> paymentUrl = getPaymentUrlUseCase.execute(new GetSchoolUrlUseCase.Params())
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        // The returned Disposable is not kept, so neither refresh nor onDestroy affects this
        // request.
        io.reactivex.rxkotlin.SubscribersKt.subscribeBy(paymentUrl,
                (it) -> {
                    getErrorHandler().handle(it);
                    return Unit.INSTANCE;
                },
                (it) -> {
                    // On success the url is opened as a WebScreen through the router.
                    router.navigateTo(new Screen.WebScreen(it));
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * The first page is shown directly by the view, later pages are passed to the page delegate.
     */
    public final io.reactivex.Single<DataWithException<List<UpdateViewModel>>> mapStudentsResult(io.reactivex.Single<DataWithException<UpdatesEntity>> source) {
        // The page is read once, when this method is called, not for each emission. Page 1 is
        // mapped with mapDiary, and any other page is mapped with mapOldRecords.
        if (pageDelegate.getPage() == 1) {
            return source.map((DataWithException<UpdatesEntity> it) ->
                    new DataWithException<List<UpdateViewModel>>(
                            updateViewMapper.mapDiary(it.getData()), it.getException())
            ).doOnSuccess(f_ -> {
                // Fills the view, ends the page-loading state and turns pagination scrolling back
                // on, undoing the disablePaginationScroll done in refresh.
                getView().showItems(f_.getData());
                getView().finishLoadingPage();
                getView().enablePaginationScroll();
            });
        }
        else {
            return source.map((DataWithException<UpdatesEntity> it) ->
                    new DataWithException<List<UpdateViewModel>>(
                            updateViewMapper.mapOldRecords(it.getData()), it.getException())
            ).doOnSuccess(data -> {
                pageDelegate.publishData(data.getData());
            });
        }
    }

    public final void selectStudent(int position) {
        // Positions outside 0 to size minus 1 are ignored; for example, with 3 students position 3
        // is dropped. Only the saved id changes here, and no reload starts.
        if (position >= 0 && position < students.size()) {
            String id = students.get(position).getId();
            localStateRepository.setStudentId(id);
        }
    }

    public final void refresh() {
        // Cancelling first stops a late response of the old request from reaching the cleared view
        // or calling nextPage.
        if (disposable != null) disposable.dispose();
        getView().clearData();
        // Must come before loadUpdates, which reads the page both for the request and for choosing
        // the first-page mapping branch.
        pageDelegate.resetPage();
        getView().disablePaginationScroll();
        loadUpdates();
    }

    // The updates screen calls refresh, loadUpdates and loadPaymentUrl under these names.
    public final void refreshData() {
        refresh();
    }

    public final void loadNextPage() {
        loadUpdates();
    }

    public final void payUpdates() {
        loadPaymentUrl();
    }
}
