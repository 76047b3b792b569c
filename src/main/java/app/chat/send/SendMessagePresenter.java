/*
 * Drives the compose screen. When the view first attaches, it picks its setup from the injected
 * MessageContent, then loads recipient chips, uploads attachments and builds the send chain. Empty
 * content means a message to users: the presenter waits for a Placeholder result on router code 1
 * before loading chips, and passes subject, text, users and attachments to
 * SendMessageToUsersUseCase. Detailed content prefills a reply and passes its message id to
 * SendMessageUseCase. Each upload runs as its own Rx chain, kept by uuid in disposables2 and in
 * the shared base disposables, and the isSending flag makes sendMessage ignore calls while a send
 * chain is running.
 */
package app.chat.send;

import android.net.Uri;
import android.util.Log;

import app.api.FileUploadApi;
import app.api.ProfileApi;
import app.api.UserStore;
import app.base.NotificationsPresenter;
import app.feature.sendmessage.di.SendMessageView;
import app.mapper.AuthorViewMapper;
import app.message.usecase.SendMessageToUsersUseCase;
import app.message.usecase.SendMessageUseCase;
import app.model2.UploadFileResponseEntity;
import app.model.user.UserEntity;
import app.navigation2.Screen;
import app.ui.model.ChipViewModel;
import app.ui.model.MessageContent;
import app.ui.model.Placeholder;

import com.tornetra.client.model.UploadedFileViewModel;

import kotlin.collections.CollectionsKt;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SendMessagePresenter
        extends NotificationsPresenter<SendMessageView> {

    public final UserStore repository;
    public final ProfileApi profileRepository;
    public final FileUploadApi fileRepository;
    public final SendMessageToUsersUseCase sendMessageUseCase;
    public final SendMessageUseCase replyMessageUseCase;
    /**
     * Chooses both setup and send path: Empty for a new message, Detailed for a reply, and Simple,
     * whose send always fails.
     */
    public final MessageContent sendMessageType;
    public final AuthorViewMapper chipViewMapper;

    /**
     * Raised when the send chain subscribes and cleared in its doFinally; sendMessage returns at
     * once while it is true.
     */
    public boolean isSending;
    /**
     * Upload subscriptions keyed by file uuid, so one upload can be disposed alone; entries are
     * removed only by cancelSending.
     */
    public final Map<String, Disposable> disposables2 = new LinkedHashMap<>();

    public SendMessagePresenter(UserStore repository,
                                ProfileApi profileRepository,
                                FileUploadApi fileRepository,
                                SendMessageToUsersUseCase sendMessageUseCase,
                                SendMessageUseCase replyMessageUseCase,
                                MessageContent sendMessageType,
                                AuthorViewMapper chipViewMapper) {
        super();

        this.repository = repository;
        this.profileRepository = profileRepository;
        this.fileRepository = fileRepository;
        this.sendMessageUseCase = sendMessageUseCase;
        this.replyMessageUseCase = replyMessageUseCase;
        this.sendMessageType = sendMessageType;
        this.chipViewMapper = chipViewMapper;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the code 1 listener that confirmSend sets, so the router stops calling back
        // into this presenter once it is destroyed.
        getRouter().removeResultListener(1);
    }

    @Override
    public void onFirstViewAttach() {
        // Empty is matched by equals against its singleton; Detailed carries the reply fields;
        // Simple needs no setup here.
        if (Objects.equals(sendMessageType, MessageContent.Empty.INSTANCE)) {
            confirmSend();
        } else if (sendMessageType instanceof MessageContent.Detailed) {
            applySendType((MessageContent.Detailed) sendMessageType);
        } else if (sendMessageType instanceof MessageContent.Simple) {
            // nothing to set up for this type
        }
    }

    public final void applySendType(MessageContent.Detailed sendMessageType) {
        // Prefills the reply form with the subject, text, sender and folder of the Detailed
        // content.
        getViewState().setupForReply(sendMessageType.getSubject(), sendMessageType.getText(),
                sendMessageType.getSender(), sendMessageType.getFolder());
    }

    public final void loadChips() {
        // Loads users on the io scheduler, maps each one through chipViewMapper to a chip,
        // collects the chips into a list and then a set, and delivers the set on the ui scheduler.
        Single chipsSingle =
                repository.loadUsers()
                        .flattenAsObservable(MessageListFlattener.INSTANCE)
                        .map(userEntity -> chipViewMapper.mapAuthor((UserEntity) userEntity))
                        .toList()
                        .map(MessageSetMapper.INSTANCE)
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui());

        // Errors go to the error handler and the chip set goes to displayRecipients; the
        // subscription joins the base disposables so it is disposed along with them.
        DisposableKt.addTo(SubscribersKt.subscribeBy(chipsSingle,
                (Function1<Throwable, Unit>) throwable -> {
                    getErrorHandler().handle(throwable);
                    return Unit.INSTANCE;
                },
                (Function1<Set<ChipViewModel>, Unit>) it -> {
                    getViewState().displayRecipients(it);
                    return Unit.INSTANCE;
                }),
                getDisposables()
        );
    }

    public final void goToReceivers() {
        getRouter().navigateTo(Screen.ReceiversScreen.INSTANCE);
    }

    public final void confirmSend() {
        // Code 1 pairs with removeResultListener in onDestroy; only a Placeholder result reloads
        // the chips, and any other result object is ignored.
        getRouter().setResultListener(1, obj -> {
            if (obj instanceof Placeholder) {
                loadChips();
            }
        });
    }

    public final void sendMessage(String subject, String text, List<UploadedFileViewModel> uploadedFiles) {
        if (isSending) return;

        // Only files with a non-null, non-empty id are sent: for ids "a", null and "" only the
        // file with "a" is kept.
        List<UploadedFileViewModel> correctFiles = new ArrayList<>();
        for (Object element : uploadedFiles) {
            CharSequence fileId = ((UploadedFileViewModel) element).getFileId();
            if (!(fileId == null || fileId.length() == 0) ? Boolean.TRUE : Boolean.FALSE) {
                correctFiles.add((UploadedFileViewModel) element);
            }
        }

        // Both the ids list and the names list follow correctFiles order, so index i in each
        // refers to the same file.
        List fileIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(correctFiles, 10));
        for (Object item : correctFiles) {
            String fileId2 = ((UploadedFileViewModel) item).getFileId();
            if (fileId2 == null) fileId2 = "";

            fileIds.add(fileId2);
        }

        List fileNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(correctFiles, 10));
        for (Object item2 : correctFiles) {
            String fileName = ((UploadedFileViewModel) item2).getFilename();
            // A missing file name becomes an empty string, which keeps the names list the same
            // length as the ids list.
            if (fileName == null) fileName = "";

            fileNames.add(fileName);
        }

        // Loads the users first because the new-message path needs them, while the reply path uses
        // only the message id. The io and ui schedulers apply, and doFinally clears isSending on
        // completion, on error or on disposal.
        Completable sendCompletable = repository.loadUsers()
                .doOnSubscribe(it -> isSending = true)
                .flatMapCompletable((Function<List<UserEntity>, CompletableSource>) it -> {
                    // Empty passes subject, text, users and attachments; Detailed passes its
                    // message id, text and attachments with no subject; Simple returns an error
                    // Completable that ends in onError.
                    if (Objects.equals(sendMessageType, MessageContent.Empty.INSTANCE)) {
                        return sendMessageUseCase.isValid(
                                new SendMessageToUsersUseCase.Params(subject, text, it, fileIds, fileNames));
                    } else if (sendMessageType instanceof MessageContent.Detailed) {
                        return replyMessageUseCase.isValid(
                                new SendMessageUseCase.Params(((MessageContent.Detailed) sendMessageType).getMessageId(),
                                        text, fileIds, fileNames));
                    } else if (sendMessageType instanceof MessageContent.Simple) {
                        return Completable.error(new Throwable("NOT IMPLEMENTED"));
                    } else {
                        // An exception thrown inside the flatMapCompletable mapper is turned by
                        // RxJava into an error signal, so it also reaches onError.
                        throw new NoWhenBranchMatchedException();
                    }
                })
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doFinally(() -> isSending = false);

        Function1<Throwable, Unit> onError = (throwable) -> {
            getErrorHandler().handle(throwable);

            return Unit.INSTANCE;
        };

        Function0<Unit> onComplete = () -> {
            // The screen leaves for the messages list only after the Completable completes.
            getRouter().navigateTo(Screen.MessagesScreen.INSTANCE);

            return Unit.INSTANCE;
        };

        DisposableKt.addTo(SubscribersKt.subscribeBy(sendCompletable, onError, onComplete), getDisposables());
    }

    public final void uploadFile(InputStream stream,
                                 String uuid,
                                 Uri uri,
                                 Pair<String, Long> fileNameAndSize,
                                 String extension,
                                 boolean isPending,
                                 Function1<? super Float, Unit> onProgressCallback) {
        // Fetches the profile to get the upload URL, then uploads the stream with a URL-encoded
        // name, so "my file.pdf" is sent as "my+file.pdf". An absent URL is passed as an empty
        // string.
        final Single<UploadFileResponseEntity> uploadSingle = profileRepository.loadProfile()
                .doOnSubscribe(it -> {
                    // A new file is first added to the view with its name and size; a pending file
                    // is only updated, with its progress reset to 0.
                    if (!isPending) {
                        getViewState().displayUploadedFileInfo(fileNameAndSize.getFirst(),
                                fileNameAndSize.getSecond(), uuid, uri);
                    } else {
                        getViewState().updateUploadFileInfo(uuid, 0.0F, null);
                    }
                })
                .flatMap(it -> fileRepository.uploadFile(it.getUploadFileUrl() != null ? it.getUploadFileUrl() : "",
                        stream,
                        extension,
                        URLEncoder.encode(fileNameAndSize.getFirst(), "utf-8"),
                        onProgressCallback))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        // Progress 1.0 marks success and passes along the uploaded file from the response.
        Function1<UploadFileResponseEntity, Unit> onSuccess = entity -> {
            getViewState().updateUploadFileInfo(uuid, 1.0F, entity.getFile());

            return Unit.INSTANCE;
        };

        // Failure reports progress -1.0 with no file and logs the message; unlike sendMessage, it
        // does not call the error handler.
        Function1<Throwable, Unit> onFailed = it -> {
            getViewState().updateUploadFileInfo(uuid, -1.0F, null);
            Log.e("SendMessage", "Ошибка при загрузке файла: " + it.getLocalizedMessage());

            return Unit.INSTANCE;
        };

        Disposable disposable = SubscribersKt.subscribeBy(uploadSingle, onFailed, onSuccess);

        // Kept in both places so the upload is disposed with the presenter or singly through
        // cancelSending.
        getDisposables().add(disposable);
        disposables2.put(uuid, disposable);
    }

    public final void cancelSending(String uuid) {
        // An unknown uuid is ignored; disposing stops the chain, so neither onSuccess nor onFailed
        // runs afterwards.
        Disposable disposable = disposables2.get(uuid);
        if (disposable != null) {
            disposable.dispose();
        }

        disposables2.remove(uuid);
    }

    public static final class Companion {
        public Companion() {
        }

    }
}
