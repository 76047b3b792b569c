/*
 * Dagger factory for GetAnnouncementsUseCase built on a Provider of MessageApi. get calls the
 * static newInstance, which reads the provider once and constructs a fresh use case. Each get
 * therefore returns a distinct object.
 */
package c.e.c.announcement;

import app.api.MessageApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAnnouncementsUseCase_Factory implements Factory<GetAnnouncementsUseCase> {
    public final Provider<MessageApi> provider;

    public GetAnnouncementsUseCase_Factory(Provider<MessageApi> provider) {
        this.provider = provider;
    }

    @Override
    public GetAnnouncementsUseCase get() {
        return newInstance(this.provider);
    }

    public static GetAnnouncementsUseCase_Factory create(Provider<MessageApi> provider) {
        return new GetAnnouncementsUseCase_Factory(provider);
    }

    public static GetAnnouncementsUseCase newInstance(Provider<MessageApi> provider) {
        return new GetAnnouncementsUseCase(provider.get());
    }
}
