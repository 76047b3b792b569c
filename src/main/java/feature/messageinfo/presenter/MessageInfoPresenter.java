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

import e.a.t;
import e.a.g0.a_2;
import e.a.g0.b_2;

import g.m;
import g.r.c.l_2;
import g.r.d.i_2;
import g.r.d.j_2;

import java.util.Date;

/**
 * Loads one message by id and folder type. The mapped result is cached in messageInfo for the
 * detail and sender screens.
 */
public final class MessageInfoPresenter extends NotificationsPresenter<MessageInfoView> {
    /**
     * Null until the first load emits. Until then the detail and sender screens receive null
     * fields.
     */
    public MessageViewModel messageInfo;
    public final String messageId;
    public final MessageFolderType messageFolderType;
    public final GetFolderUseCase getMessageInfoUseCase;
    public final ThreadViewMapper messageMapper;
    public final DateFormatter dateParser;

    public MessageInfoPresenter(String messageId, MessageFolderType messageFolderType, GetFolderUseCase getMessageInfoUseCase, ThreadViewMapper messageMapper, DateFormatter dateParser) {
        // Each argument is checked under its own name before any field is set.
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
    public void f() {
        loadMessageInfo();
    }

    public final void navigateBack() {
        getRouter().exit();
    }

    public final void loadMessageInfo() {
        // Each call starts a new request and adds it to the disposables; it does not end one
        // already running.
        t<DataWithException<MessageEntity>> execute = getMessageInfoUseCase.execute(new GetFolderUseCase.Params(messageId, messageFolderType));
        t<DataWithException<MessageViewModel>> map = execute.e(new e.a.b0.f_2<DataWithException<MessageEntity>, DataWithException<MessageViewModel>>() {
            @Override
            public final DataWithException<MessageViewModel> a(DataWithException<MessageEntity> response) {
                i_2.c(response, "it");
                // The exception is carried next to the mapped data, so data and an error can both
                // reach the view.
                return new DataWithException<MessageViewModel>(messageMapper.mapThread(response.getData()), response.getException());
            }
        });
        e.a.b0.e_2<DataWithException<MessageViewModel>> doOnNext = new e.a.b0.e_2<DataWithException<MessageViewModel>>() {
            @Override
            public final void a(final DataWithException<MessageViewModel> result) {
                // Cached before the success callback runs, so the view and the cached copy hold
                // the same model.
                messageInfo = result.getData();
            }
        };
        // showLoading is triggered when the request is subscribed.
        t<DataWithException<MessageViewModel>> doOnSubscribe = map.c(doOnNext).b(getSchedulers().main()).a(getSchedulers().io()).b(new e.a.b0.e_2<e.a.z.c_2>() {
            @Override
            public final void a(final e.a.z.c_2 it) {
                d().showLoading();
            }
        });
        t<DataWithException<MessageViewModel>> request = doOnSubscribe.a(new e.a.b0.a_2() {
            @Override
            public final void run() {
                d().hideLoading();
            }
        });
        i_2.b(request,
                "getMessageInfoUseCase.ex\u2026viewState.hideLoading() }");

        final class OnErrorCallback extends j_2 implements l_2 {
            public OnErrorCallback() {
                super(1);
            }

            @Override
            public Object a(Object error) {
                a((Throwable) error);
                return m.a;
            }

            public final void a(Throwable error) {
                i_2.c(error, "it");
                MessageInfoPresenter.this.getErrorHandler().handle(error);
            }
        }

        final class OnSuccessCallback extends j_2 implements l_2 {
            public OnSuccessCallback() {
                super(1);
            }

            @Override
            public Object a(Object result) {
                a((DataWithException) result);
                return m.a;
            }

            public final void a(DataWithException<MessageViewModel> result) {
                // The data is shown even when an exception came with it. That exception is then
                // passed to the error handler separately.
                MessageInfoPresenter.this.d().showMessageInfo(result.getData());
                Throwable exception = result.getException();
                if (exception != null) {
                    MessageInfoPresenter.this.getErrorHandler().handle(exception);
                }
            }
        }

        // The subscription joins the presenter's disposables, so its lifetime follows theirs.
        a_2.a(b_2.a(request, new OnErrorCallback(), new OnSuccessCallback()), getDisposables());
    }

    public final void showMessageDetails() {
        MessageViewModel messageInfo = this.messageInfo;
        // Every field falls back to null when nothing has loaded. The date formatter then receives
        // a null date.
        UserViewModel userFrom = messageInfo != null ? messageInfo.getUserFrom() : null;
        String senderName = userFrom != null ? userFrom.getShortName() : null;
        String subject = messageInfo != null ? messageInfo.getSubject() : null;
        String text = messageInfo != null ? messageInfo.getText() : null;
        Date date = messageInfo != null ? messageInfo.getDate() : null;
        String formattedDate = dateParser.format(date, DateFormatter.DatePattern.DAY_MONTH);
        getRouter().navigateTo(new Screen.ParamsScreen(new MessageContent.Detailed(messageId, senderName, subject, text, formattedDate)));
    }

    public final void openSenderInfo() {
        // Sends only the id and the subject. The subject is null before the first load.
        getRouter().navigateTo(new Screen.ParamsScreen(new MessageContent.Simple(messageId, messageInfo != null ? messageInfo.getSubject() : null)));
    }
}
