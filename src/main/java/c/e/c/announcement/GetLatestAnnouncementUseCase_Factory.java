/*
 * Dagger factory for GetLatestAnnouncementUseCase. get forwards the stored Provider of MessageApi
 * to the static newInstance. newInstance reads the provider once and wraps the result in a new use
 * case, so repeated get calls never share an instance.
 */
package c.e.c.announcement;

import app.api.MessageApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetLatestAnnouncementUseCase_Factory implements Factory<GetLatestAnnouncementUseCase> {
    public final Provider<MessageApi> provider;

    public GetLatestAnnouncementUseCase_Factory(Provider<MessageApi> provider) {
        this.provider = provider;
    }

    @Override
    public GetLatestAnnouncementUseCase get() {
        return newInstance(this.provider);
    }

    public static GetLatestAnnouncementUseCase_Factory create(Provider<MessageApi> provider) {
        return new GetLatestAnnouncementUseCase_Factory(provider);
    }

    public static GetLatestAnnouncementUseCase newInstance(Provider<MessageApi> provider) {
        return new GetLatestAnnouncementUseCase(provider.get());
    }
}
