/*
 * Loads one message for the info screen and routes the user onward from it. loadMessageInfo sends
 * the message id and folder type to the use case and maps the entity to a view model. It caches
 * that model in messageInfo and drives the view's loading indicator and display on the main
 * scheduler. Failures go to the inherited error handler, both when the request fails and when a
 * result carries an exception beside its data. The navigation methods read the cached messageInfo,
 * so before the first load completes they pass null fields onward.
 */
package feature.messageinfo.presenter;

import app.base.NotificationsPresenter;
import feature.messageinfo.view.MessageInfoView;
import app.mapper.ThreadViewMapper;
import app.ui.model.MessageContent;
import app.ui.model.MessageViewModel;
import app.ui.model.UserViewModel;
import app.navigation2.Screen;

import app.util.date.DateFormatter;
import app.model2.DataWithException;
import app.model.message.MessageEntity;
import app.model.message.MessageFolderType;
import app.message.usecase.GetFolderUseCase;

import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import g.r.d.i_2;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

public final class MessageInfoPresenter extends NotificationsPresenter<MessageInfoView> {
    /**
     * Stays null until the first load succeeds; showMessageDetails and openSenderInfo read it and
     * turn a null here into null fields.
     */
    public MessageViewModel messageInfo;
    public final String messageId;
    public final MessageFolderType messageFolderType;
    public final GetFolderUseCase getMessageInfoUseCase;
    public final ThreadViewMapper messageMapper;
    public final DateFormatter dateParser;

    /**
     * Only stores its arguments; the router, schedulers, error handler and disposables are set
     * after construction, so nothing that uses them may run from here.
     */
    public MessageInfoPresenter(String messageId, MessageFolderType messageFolderType, GetFolderUseCase getMessageInfoUseCase, ThreadViewMapper messageMapper, DateFormatter dateParser) {
        i_2.c(messageId, "messageId");
        i_2.c(messageFolderType, "messageFolderType");
        i_2.c(getMessageInfoUseCase, "getMessageInfoUseCase");
        i_2.c(messageMapper, "messageMapper");
        i_2.c(dateParser, "dateParser");

        this.messageId = messageId;
        this.messageFolderType = messageFolderType;
        this.getMessageInfoUseCase = getMessageInfoUseCase;
        this.messageMapper = messageMapper;
        this.dateParser = dateParser;
    }

    public final void openLink(final String link) {
        i_2.c(link, "link");
        getRouter().navigateTo(new Screen.WebScreen(link));
    }

    @Override
    public void onFirstViewAttach() {
        // Loads only on the first attach; later attaches rely on the view state to replay what was
        // already shown.
        loadMessageInfo();
    }

    public final void navigateBack() {
        getRouter().exit();
    }

    /**
     * The view's name for navigateBack.
     */
    public final void onBackClicked() {
        navigateBack();
    }

    public final void loadMessageInfo() {
        // Each call starts a new request, always for the id and folder type fixed at construction.
        Single<DataWithException<MessageEntity>> execute = getMessageInfoUseCase.execute(new GetFolderUseCase.Params(messageId, messageFolderType));
        Single<DataWithException<MessageViewModel>> map = execute.map(new io.reactivex.functions.Function<DataWithException<MessageEntity>, DataWithException<MessageViewModel>>() {
            @Override
            public final DataWithException<MessageViewModel> apply(DataWithException<MessageEntity> response) {
                i_2.c(response, "it");
                // Keeps the exception beside the mapped data, so a result that has both can still
                // be shown and reported.
                return new DataWithException<MessageViewModel>(messageMapper.mapThread(response.getData()), response.getException());
            }
        });
        io.reactivex.functions.Consumer<DataWithException<MessageViewModel>> doOnNext = new io.reactivex.functions.Consumer<DataWithException<MessageViewModel>>() {
            @Override
            public final void accept(final DataWithException<MessageViewModel> result) {
                // Runs upstream of observeOn, so the cache is set before the result reaches the
                // main scheduler and before showMessageInfo is called.
                messageInfo = result.getData();
            }
        };
        // doOnSubscribe sits below subscribeOn, so showLoading runs on the subscribing thread as
        // soon as the request starts, not on the io scheduler.
        Single<DataWithException<MessageViewModel>> doOnSubscribe = map.doOnSuccess(doOnNext).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().main()).doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public final void accept(final io.reactivex.disposables.Disposable it) {
                getViewState().showLoading();
            }
        });
        // doFinally hides the indicator after success, after failure, and also when the request is
        // disposed early.
        Single<DataWithException<MessageViewModel>> request = doOnSubscribe.doFinally(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                getViewState().hideLoading();
            }
        });
        i_2.b(request,
                "getMessageInfoUseCase.ex\u2026viewState.hideLoading() }");

        final class OnErrorCallback extends Lambda implements Function1 {
            public OnErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            /**
             * Reached when the whole request fails; the view then gets no showMessageInfo call.
             */
            public final void invoke(Throwable error) {
                i_2.c(error, "it");
                MessageInfoPresenter.this.getErrorHandler().handle(error);
            }
        }

        final class OnSuccessCallback extends Lambda implements Function1 {
            public OnSuccessCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                invoke((DataWithException) result);
                return Unit.INSTANCE;
            }

            /**
             * Shows the data first and then reports any attached exception, so a result holding
             * both a view model and an exception updates the screen and also reports the error.
             */
            public final void invoke(DataWithException<MessageViewModel> result) {
                MessageInfoPresenter.this.getViewState().showMessageInfo(result.getData());
                Throwable exception = result.getException();
                if (exception != null) {
                    MessageInfoPresenter.this.getErrorHandler().handle(exception);
                }
            }
        }

        // subscribeBy takes onError before onSuccess; the subscription joins the shared
        // disposables, so disposing them ends the request.
        DisposableKt.addTo(SubscribersKt.subscribeBy(request, new OnErrorCallback(), new OnSuccessCallback()), getDisposables());
    }

    public final void showMessageDetails() {
        MessageViewModel messageInfo = this.messageInfo;
        UserViewModel userFrom = messageInfo != null ? messageInfo.getUserFrom() : null;
        String senderName = userFrom != null ? userFrom.getShortName() : null;
        String subject = messageInfo != null ? messageInfo.getSubject() : null;
        String text = messageInfo != null ? messageInfo.getText() : null;
        Date date = messageInfo != null ? messageInfo.getDate() : null;
        // The date, which is null if nothing has loaded, is formatted with the DAY_MONTH pattern
        // before it reaches the screen.
        String formattedDate = dateParser.format(date, DateFormatter.DatePattern.DAY_MONTH);
        // messageId comes from the field, so it is set even while messageInfo is still null.
        getRouter().navigateTo(new Screen.SendMessageScreen(new MessageContent.Detailed(messageId, senderName, subject, text, formattedDate)));
    }

    public final void openSenderInfo() {
        // Goes to the same send-message screen as showMessageDetails, but with only the id and the
        // subject, which is null if nothing has loaded.
        getRouter().navigateTo(new Screen.SendMessageScreen(new MessageContent.Simple(messageId, messageInfo != null ? messageInfo.getSubject() : null)));
    }
}
