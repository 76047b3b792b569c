/*
 * Drives a screen that shows user groups as receivers. On first attach it loads groups and users
 * off the UI thread, marks the selected users in the groups and hands the result to the view,
 * while selection, search and saving all work on the groups held in the shared GroupStore. Search
 * stays off until a load succeeds, because only that path sets searchEnabled. Results travel as
 * DataWithException, so a list can be shown and an error reported at once. Every subscription goes
 * into getDisposables(), and every failure goes to getErrorHandler().
 */
package app.receivers.presenter;

import app.api.UserStore;
import app.model2.DataWithException;
import app.model2.UserGroupEntity;
import app.model.user.UserEntity;
import app.receivers.GetReceiversUseCase;
import app.base.NotificationsPresenter;
import app.model.tree.GroupStore;
import app.model.tree.GroupUsersMapper;
import app.model.tree.SearchFilter;
import app.mapper.GroupViewMapper;
import app.mapper.UserViewMapper;
import app.ui.model.Placeholder;
import app.ui.model.ReceiverViewModel;
import app.ui.model.UserGroupViewModel;
import app.ui.model.UserViewModel;
import app.receivers.presenter2.ReceiversView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import g.r.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ReceiverPresenter extends NotificationsPresenter<ReceiversView> {

    public final GetReceiversUseCase getReceiverGroupsUseCase;
    public final GroupViewMapper mapperGroup;
    public final UserStore repository;
    public final GroupUsersMapper findSelectedUsersInGroupDelegate;
    public final UserViewMapper userMapper;
    /**
     * Holds the mapped groups between steps. The load pipeline writes them, and its final map
     * reads them back to mark selection. setUserSelected, searchUsers and cacheUsers all work on
     * what it holds.
     */
    public final GroupStore cacheReceiver;
    public final SearchFilter searchUserDelegate;

    /**
     * False until a load completes successfully, and it stays false if loading fails, so
     * searchUsers is ignored until then.
     */
    public boolean searchEnabled;

    public ReceiverPresenter(GetReceiversUseCase getReceiverGroupsUseCase, GroupViewMapper mapperGroup, UserStore repository, GroupUsersMapper findSelectedUsersInGroupDelegate, UserViewMapper userMapper, GroupStore cacheReceiver, SearchFilter searchUserDelegate) {
        Intrinsics.c(getReceiverGroupsUseCase, "getReceiverGroupsUseCase");
        Intrinsics.c(mapperGroup, "mapperGroup");
        Intrinsics.c(repository, "repository");
        Intrinsics.c(findSelectedUsersInGroupDelegate, "findSelectedUsersInGroupDelegate");
        Intrinsics.c(userMapper, "userMapper");
        Intrinsics.c(cacheReceiver, "cacheReceiver");
        Intrinsics.c(searchUserDelegate, "searchUserDelegate");
        this.getReceiverGroupsUseCase = getReceiverGroupsUseCase;
        this.mapperGroup = mapperGroup;
        this.repository = repository;
        this.findSelectedUsersInGroupDelegate = findSelectedUsersInGroupDelegate;
        this.userMapper = userMapper;
        this.cacheReceiver = cacheReceiver;
        this.searchUserDelegate = searchUserDelegate;
    }


    /**
     * Starts the initial load when the first view attaches.
     */
    @Override public void onFirstViewAttach() {
        loadReceiverGroups();
    }

    // Loads the groups, caches them, then marks the already selected users and enables search.
    public final void loadReceiverGroups() {
        // Every step up to subscribeOn runs on the io scheduler, and the request uses default
        // Params.
        Single loadObservable = getReceiverGroupsUseCase.execute(new GetReceiversUseCase.Params())
                .map(new Function<DataWithException<List<UserGroupEntity>>, DataWithException<List<UserGroupViewModel>>>() {
                    @Override public DataWithException<List<UserGroupViewModel>> apply(DataWithException<List<UserGroupEntity>> it) {
                        Intrinsics.c(it, "it");
                        Iterable groups = it.getData();
                        // Presizes the list to the group count when groups is a Collection,
                        // otherwise to 10.
                        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                        int index = 0;
                        Iterator iterator = groups.iterator();

                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int position = index++;
                            // index turns negative only after wrapping past Integer.MAX_VALUE
                            // items; this check then throws instead of handing the mapper a
                            // negative position.
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }

                            UserGroupEntity model = (UserGroupEntity) item;
                            // Each group is mapped with its zero-based position, so three groups
                            // get 0, 1 and 2.
                            destination.add(getMapperGroup(ReceiverPresenter.this).mapUserGroup(model, position));
                        }

                        Throwable error = it.getException();
                        // The use case's exception travels with the mapped list, so a partial
                        // result keeps its error.
                        return new DataWithException<List<UserGroupViewModel>>((List<UserGroupViewModel>) destination, error);
                    }
                })

                .doOnSuccess(new Consumer<DataWithException<List<UserGroupViewModel>>>() {
                    public final void accept(DataWithException<List<UserGroupViewModel>> result) {
                        // Caching here is required, because the map after flatMap reads the groups
                        // back from cacheReceiver rather than from its own input.
                        ReceiverPresenter.getCacheReceiver(ReceiverPresenter.this).setGroups(result.getData());
                    }
                })
                .flatMap(new Function<DataWithException<List<UserGroupViewModel>>, SingleSource<? extends DataWithException<List<UserEntity>>>>() {
                    public final SingleSource<? extends DataWithException<List<UserEntity>>> apply(DataWithException<List<UserGroupViewModel>> it) {
                        Intrinsics.c(it, "it");
                        // A failure of loadUsers fails the whole Single and goes to
                        // LoadErrorHandler. On success, UsersWrapper pairs the users with this
                        // groups result's exception, so that error survives the switch from groups
                        // to users.
                        return getRepository(ReceiverPresenter.this).loadUsers().map(new UsersWrapper<DataWithException<List<UserEntity>>, List<UserEntity>>(it));
                    }
                })
                .map(new Function<DataWithException<List<UserEntity>>, DataWithException<List<UserGroupViewModel>>>() {
                    public final DataWithException<List<UserGroupViewModel>> apply(DataWithException<List<UserEntity>> it) {
                        Intrinsics.c(it, "it");
                        GroupUsersMapper groupUsersMapper = getFindSelectedUsersInGroupDelegate(ReceiverPresenter.this);
                        UserViewMapper userViewMapper = getUserMapper(ReceiverPresenter.this);
                        Object data = it.getData();
                        Intrinsics.b(data, "it.data");
                        // Users are mapped to view models and then marked against the cached
                        // groups. The list emitted is the one cacheReceiver returns, not the list
                        // this step received.
                        List users = userViewMapper.mapUsers((List) data);
                        List model = getCacheReceiver(ReceiverPresenter.this).getGroups();
                        groupUsersMapper.markSelectedUsers(users, model);
                        Throwable error = it.getException();
                        return new DataWithException<List<UserGroupViewModel>>(model, error);
                    }
                })
                .doOnSuccess(new Consumer<DataWithException<List<UserGroupViewModel>>>() {
                    public final void accept(DataWithException<List<UserGroupViewModel>> result) {
                        // This success path is the only one that enables search, and it runs after
                        // groups are cached and marked, so searchUsers does not work on an
                        // unloaded cache.
                        ReceiverPresenter.setSearchEnabled(ReceiverPresenter.this, true);
                    }
                })
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                getViewState().showLoading();
            }
        })
                .doFinally(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                getViewState().hideLoading();
            }
        });
        Intrinsics.b(loadObservable, "getReceiverGroupsUseCase\u2026viewState.hideLoading() }");
        // Adapts the success callback to a Kotlin Function1; the Object overload casts its
        // argument and returns Unit so subscribeBy can call it.
        final class LoadResultHandler extends Lambda implements Function1 {
            public LoadResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((DataWithException<List<UserGroupViewModel>>) value);
                return Unit.INSTANCE;
            }

            public final void invoke(DataWithException<List<UserGroupViewModel>> result) {
                // The data are shown even when an exception came along with them; that exception
                // is then also reported, so the user gets both the list and the error.
                ReceiverPresenter.this.getViewState().displayReceivers(result.getData());
                Throwable error = result.getException();
                if (error != null) {
                    ReceiverPresenter.this.getErrorHandler().handle(error);
                }

            }
        }

        LoadResultHandler loadSuccess = new LoadResultHandler();
        final class LoadErrorHandler extends Lambda implements Function1 {
            public LoadErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable it) {
                Intrinsics.c(it, "it");
                ReceiverPresenter.this.getErrorHandler().handle(it);
            }
        }

        // subscribeBy takes the error handler first and the success handler second; the resulting
        // disposable is kept in getDisposables().
        Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(loadObservable, new LoadErrorHandler(), loadSuccess);
        getDisposables().add(disposable);
    }

    /**
     * Sets selected on every item whose user id matches id, pushes each item of listAdapter back
     * to the view at its index whether or not it matched, then records the choice in
     * cacheReceiver. With three items and a match at index 1, only item 1 changes, yet updateItem
     * runs for 0, 1 and 2.
     */
    public final void setUserSelected(String id, boolean selected, List<ReceiverViewModel> listAdapter) {
        Intrinsics.c(id, "id");
        Intrinsics.c(listAdapter, "listAdapter");
        int index = 0;
        Iterator iterator = listAdapter.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int position = index++;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            ReceiverViewModel v = (ReceiverViewModel) item;
            if (Intrinsics.a(v.getUserId(), id)) {
                v.setSelected(selected);
            }

            getViewState().updateItem(position, v);
        }

        // The cache is updated by id even when no item in listAdapter matched, so later searches
        // and cacheUsers still see the choice.
        this.cacheReceiver.setUserSelectedById(id, selected);
    }

    /**
     * Returns without effect until a load has succeeded. Otherwise it searches the cached groups
     * on the io scheduler and passes the result list to displayReceivers on the ui scheduler.
     */
    public final void searchUsers(String search) {
        Intrinsics.c(search, "search");
        if (!searchEnabled) {
            return;
        }
        Single searchObservable = searchUserDelegate.searchAsync(search, this.cacheReceiver.getGroups())
                .subscribeOn(this.getSchedulers().io())
                .observeOn(this.getSchedulers().ui());
        Intrinsics.b(searchObservable, "searchUserDelegate.searc\u2026bserveOn(schedulers.ui())");

        final class SearchResultHandler extends Lambda implements Function1 {
            public SearchResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((List<UserGroupViewModel>) value);
                return Unit.INSTANCE;
            }

            public final void invoke(List<UserGroupViewModel> list) {
                ReceiversView view = ReceiverPresenter.this.getViewState();
                Intrinsics.b(list, "it");
                view.displayReceivers(list);
            }
        }

        SearchResultHandler onSuccess = new SearchResultHandler();
        // Search failures reach the same error handler as load failures and leave the displayed
        // list as it was.
        final class SearchErrorHandler extends Lambda implements Function1 {
            public SearchErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable it) {
                Intrinsics.c(it, "it");
                ReceiverPresenter.this.getErrorHandler().handle(it);
            }
        }

        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(searchObservable, new SearchErrorHandler(), onSuccess),
                getDisposables());
    }

    // Stores the selected users of the cached groups and closes the screen with a result.
    public final void cacheUsers() {
        // Works from the cached groups, so selections made through setUserSelected are in the data
        // flattenUsers reads. Each user it returns is mapped back to a UserEntity in the same
        // order.
        List groups = cacheReceiver.getGroups();
        Iterable users = this.findSelectedUsersInGroupDelegate.flattenUsers(groups);
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10));

        for (Object element : users) {
            UserViewModel it = (UserViewModel) element;
            UserEntity entity = this.userMapper.mapUserToModel(it);
            destination.add(entity);
        }

        List cachedUsers = (List) destination;
        // Saving runs on io. The router exit happens on the ui scheduler only after saveUsers
        // completes; if saving fails, exitWithResult is not called and the error is reported
        // instead.
        io.reactivex.Completable completable = this.repository.saveUsers(cachedUsers)
                .subscribeOn(this.getSchedulers().io())
                .observeOn(this.getSchedulers().ui());
        Intrinsics.b(completable, "repository.onCacheUser(\n\u2026bserveOn(schedulers.ui())");

        // Function0 adapter so subscribeBy can call it on completion; invoke delegates to show and
        // returns Unit.
        final class CacheSuccessHandler extends Lambda implements Function0 {
            public CacheSuccessHandler() {
                super(0);
            }

            @Override
            public Object invoke() {
                show();
                return Unit.INSTANCE;
            }

            public final void show() {
                getRouter().exitWithResult(Integer.valueOf(1), new Placeholder());
            }
        }

        final class CacheErrorHandler extends Lambda implements Function1 {
            public CacheErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable it) {
                Intrinsics.c(it, "it");
                ReceiverPresenter.this.getErrorHandler().handle(it);
            }
        }

        CacheSuccessHandler onSuccess = new CacheSuccessHandler();
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completable, new CacheErrorHandler(), onSuccess), getDisposables());
    }

    /**
     * Static accessors that the anonymous classes in loadReceiverGroups use to reach this
     * presenter's fields. setSearchEnabled is the only place in this class that writes
     * searchEnabled.
     */
    public static final GroupStore getCacheReceiver(ReceiverPresenter presenter) {
        return presenter.cacheReceiver;
    }

    public static final void setSearchEnabled(ReceiverPresenter presenter, boolean enabled) {
        presenter.searchEnabled = enabled;
    }

    public static final GroupUsersMapper getFindSelectedUsersInGroupDelegate(ReceiverPresenter presenter) {
        return presenter.findSelectedUsersInGroupDelegate;
    }

    public static final GroupViewMapper getMapperGroup(ReceiverPresenter presenter) {
        return presenter.mapperGroup;
    }

    public static final UserStore getRepository(ReceiverPresenter presenter) {
        return presenter.repository;
    }

    public static final UserViewMapper getUserMapper(ReceiverPresenter presenter) {
        return presenter.userMapper;
    }
}
