package app.data.repository;

import app.dao.MessageDao;
import app.data.model.MessageDbModel;
import app.mapper2.MessageMapper;
import app.network.SchoolApi;
import app.model2.DataWithException;
import app.model2.NotificationType;
import app.model.message.MessageEntity;
import app.model.message.MessageFolderType;
import app.model.user.UserEntity;
import app.api.DialogApi;
import app.api.ProfileStore;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MessageRepository implements DialogApi {

  public final SchoolApi api;
  public final MessageMapper messageMapper;
  public final MessageDao messageDao;
  public final ProfileStore notificationRepository;
  /**
   * PublishSubjects replay nothing, so a subscriber only sees messages and sends that happen after
   * it subscribes.
   */
  public final PublishSubject<MessageEntity> newMessageSubject = PublishSubject.create();
  public final PublishSubject<Boolean> sentSubject = PublishSubject.create();

  public MessageRepository(SchoolApi api, MessageMapper messageMapper, MessageDao messageDao, ProfileStore notificationRepository) {
    this.api = api;
    this.messageMapper = messageMapper;
    this.messageDao = messageDao;
    this.notificationRepository = notificationRepository;
  }

  @Override
  public Observable<MessageEntity> observeMessages() {
    return this.newMessageSubject;
  }

  /**
   * Emits true after each successful send; it carries no unread count.
   */
  @Override
  public Observable<Boolean> observeUnread() {
    return this.sentSubject;
  }

  /**
   * This deletes nothing. It fetches the message list only to read its unread total and store it,
   * and that total is -1 when the server gives none.
   */
  @Override
  public Completable clearCache() {
    Completable completable = SchoolApi.DefaultImpls.getMessageList$default(this.api, null, null, 0, 0, 15, null)
                            .map(UnreadCountExtractor.INSTANCE)
                            .doOnSuccess(it -> this.notificationRepository.setUnreadCount(NotificationType.MESSAGE, it.intValue()))
                            .ignoreElement();
    return completable;
  }


  @Override
  public Single<DataWithException<List<MessageEntity>>> loadDialogs(MessageFolderType messageFolderType, boolean refresh, int pageSize, int page) {
    Completable completable;
    // Only the income folder refreshes the unread count first. If that refresh fails, the whole
    // load fails and goes to the fallback below.
    if (messageFolderType == MessageFolderType.INCOME) {
      completable = clearCache();
    } else {
      completable = Completable.complete();
    }
    return completable.andThen(SchoolApi.DefaultImpls.getMessages$default(this.api, messageFolderType.getFolderName(), null, pageSize, page, 2, null))
        .map(MessageListExtractor.INSTANCE)
        .map(it -> this.messageMapper.toDbModels(it, messageFolderType))
        .doOnSuccess(it -> this.messageDao.insertMessages(it))
        .map(it -> this.messageMapper.toEntities(it))
        .map(MessageListWrapper.INSTANCE)
        // only the first page falls back to the cached messages
        .onErrorResumeNext(it -> page == 1 ? loadCachedFolder(messageFolderType, it) : Single.error(it));
  }

  public final Single<DataWithException<List<MessageEntity>>> loadCachedFolder(MessageFolderType messageFolderType, Throwable throwable) {
    // fromCallable defers the database read until subscription rather than running it when this
    // method is called.
    Single<DataWithException<List<MessageEntity>>> single = Single.fromCallable(() -> this.messageDao.getMessagesByFolder(messageFolderType))
        .map(it -> this.messageMapper.toEntities(it))
        .flatMap(new MessageListFallback(throwable));
    return single;
  }

  @Override
  public Single<DataWithException<MessageEntity>> loadDialog(String id, MessageFolderType messageFolderType) {
    // Order matters here. notifyIfUnread reads the stored read flag before this fetch overwrites
    // the cached row. The attachment flag is set before the insert so that it is persisted.
    // Subscribers get the message only after it is stored.
    return this.api
               .getMessageInfo(id)
               .map(MessageResponseUnwrapper.INSTANCE)
               .doOnSuccess(it -> notifyIfUnread(id))
               .map(it -> this.messageMapper.toDbModel(it, messageFolderType))
               .doOnSuccess(UnreadFlagUpdater.INSTANCE)
               .doOnSuccess(it -> this.messageDao.insertMessage(it))
               .map(it -> this.messageMapper.toEntity(it))
               .doOnSuccess(it -> this.newMessageSubject.onNext(it))
               .map(MessageResultWrapper.INSTANCE)
               .onErrorResumeNext(it -> loadCachedMessage(id, it));
  }

  /**
   * Falls back to the cached message with the network error attached. Errors from the cache read
   * go through MessageErrorMapper.
   */
  public final Single<DataWithException<MessageEntity>> loadCachedMessage(String id, Throwable throwable) {
    Single<DataWithException<MessageEntity>> single = this.messageDao.observeMessage(id)
        .map(it -> new DataWithException<>(this.messageMapper.toEntity(it), throwable))
        .onErrorResumeNext(new MessageErrorMapper(throwable));
    return single;
  }

  /**
   * Updates the notification status only for a message already cached as unread. Unknown or read
   * messages change nothing.
   */
  public final void notifyIfUnread(String id) {
    MessageDbModel findMessageById = this.messageDao.findMessageById(id);
    if (findMessageById != null && !findMessageById.isRead()) {
      this.notificationRepository.updateStatus(NotificationType.MESSAGE);
    }
  }

  @Override
  public Completable createDialog(String messageId, String text, List<String> files, List<String> resources) {
    // sentSubject fires only on completion, so a failed send emits nothing.
    Completable completable = this.api.sendReplyMessage(messageId, text, files, resources).doOnComplete(() -> this.sentSubject.onNext(true));
    return completable;
  }

  /**
   * Recipients are sent as one comma-joined string of user ids with no length limit. For example,
   * ids "7" and "9" give "7,9".
   */
  @Override
  public Completable createDialogWithFiles(String subject, String text, List<UserEntity> users, List<String> files, List<String> resources) {
    Completable completable = this.api.sendMessage(subject, text, CollectionsKt.joinToString(users, ",", "", "", -1, "...", RecipientNameSelector.INSTANCE), files, resources).doOnComplete(() -> this.sentSubject.onNext(true));
    return completable;
  }
}
