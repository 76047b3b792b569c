/*
 * Dagger factory for GetAnnouncementUseCase that holds a Provider of MessageApi. get delegates to
 * the static newInstance, which calls provider.get once and passes the result to the constructor.
 * Every get call therefore yields a new use case object.
 */
package c.e.c.announcement;

import app.api.MessageApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAnnouncementUseCase_Factory implements Factory<GetAnnouncementUseCase> {
    public final Provider<MessageApi> provider;

    public GetAnnouncementUseCase_Factory(Provider<MessageApi> provider) {
        this.provider = provider;
    }

    @Override
    public GetAnnouncementUseCase get() {
        return newInstance(this.provider);
    }

    public static GetAnnouncementUseCase_Factory create(Provider<MessageApi> provider) {
        return new GetAnnouncementUseCase_Factory(provider);
    }

    public static GetAnnouncementUseCase newInstance(Provider<MessageApi> provider) {
        return new GetAnnouncementUseCase(provider.get());
    }
}
