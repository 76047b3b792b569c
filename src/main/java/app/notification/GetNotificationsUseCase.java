/*
 * Returns the Observable of NotificationEntity values that ProfileStore.observeProfile gives, with
 * nothing added, and the Unit parameter is not read. SendNotificationUseCase is the shown code
 * that hands entities to ProfileStore, through updateProfile.
 */
package app.notification;

import javax.inject.Inject;

import app.api.ProfileStore;
import app.model2.NotificationEntity;
import app.usecase.base.ObservableUseCase;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * The notifications that arrive from now on.
 */
public final class GetNotificationsUseCase extends ObservableUseCase<Unit, NotificationEntity> {
    private final ProfileStore notificationRepository;

    @Inject
    public GetNotificationsUseCase(ProfileStore notificationRepository) {
        this.notificationRepository = notificationRepository;
    }

    @Override
    public Observable<NotificationEntity> buildObservable(Unit parameters) {
        return notificationRepository.observeProfile();
    }
}
