/*
 * Keeps one integer counter per NotificationType in PushStorage, keyed by the enum constant's
 * name, and republishes incoming notifications to live observers. updateProfile bumps a counter
 * and emits the notification, while updateStatus and updateStatusAt lower or overwrite it.
 * observeStatuses turns every counter's stored value stream into NotificationCountEntity updates.
 */
package app.data.repository;

import app.api.ProfileStore;
import app.model2.NotificationCountEntity;
import app.model2.NotificationEntity;
import app.model2.NotificationType;
import app.push.PushStorage;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Collection;

public final class NotificationCounter implements ProfileStore {

    public final PushStorage prefManager;

    /**
     * PublishSubject does not replay, so only subscribers attached before updateProfile runs
     * receive that notification.
     */
    public final PublishSubject<NotificationEntity> notificationSubject;

    public NotificationCounter(PushStorage prefManager) {
        this.prefManager = prefManager;
        this.notificationSubject = PublishSubject.create();
    }

    @Override
    public Observable<NotificationEntity> observeProfile() {
        return notificationSubject;
    }

    @Override
    public void updateProfile(NotificationEntity notification) {
        // If the stored count for the type is 2, it becomes 3, and the write happens before
        // subscribers are notified.
        prefManager.putInt(notification.getType().name(), prefManager.getInt(notification.getType().name()) + 1);

        notificationSubject.onNext(notification);
    }

    @Override
    public void updateStatus(NotificationType notificationType) {
        prefManager.putInt(notificationType.name(), prefManager.getInt(notificationType.name()) - 1);
    }

    @Override
    public void updateStatusAt(NotificationType notificationType, int count) {
        prefManager.putInt(notificationType.name(), count);
    }

    @Override
    public Observable<NotificationCountEntity> observeStatuses() {
        NotificationType[] types = NotificationType.values();
        Collection<Observable<NotificationCountEntity>> observables = new ArrayList<>(types.length);
        for (NotificationType notificationType : types) {
            observables.add(observeCount(notificationType));
        }
        // merge interleaves all per-type streams, so each emitted entity carries its own type to
        // tell them apart.
        return Observable.merge(observables);
    }

    public final Observable<NotificationCountEntity> observeCount(final NotificationType type) {
        return prefManager.observeInt(type.name()).map(new Function<Integer, NotificationCountEntity>() {
            @Override
            public final NotificationCountEntity apply(Integer it) {
                return new NotificationCountEntity(type, it);
            }
        });
    }
}
