/*
 * Maps the school string from ProfileApi.loadStatus to a URL string: the server address from
 * NetworkModule, with a "vendor" query parameter set to that school.
 */
package app.profile;

import javax.inject.Inject;

import app.api.ProfileApi;
import app.di2.NetworkModule;
import app.usecase.base.SingleUseCase;

import io.reactivex.Single;

import okhttp3.HttpUrl;

/**
 * The address of the signed-in user's school on the diary server, where the updates are paid for:
 * the server's address with the school named by the same "vendor" parameter that AuthInterceptor
 * adds to every request. Without a stored school it fails with NoVendorException.
 */
public final class GetSchoolUrlUseCase extends SingleUseCase<GetSchoolUrlUseCase.Params, String> {
    public static final class Params {}

    private final ProfileApi profileRepository;

    @Inject
    public GetSchoolUrlUseCase(ProfileApi profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Override
    public Single<String> buildSingle(Params parameters) {
        // HttpUrl encodes the value and appends it to any query already present, so school abc
        // adds vendor=abc. A malformed server address makes HttpUrl.get throw, which map turns
        // into the Single's error.
        return profileRepository.loadStatus().map(school -> HttpUrl.get(NetworkModule.getServerUrl())
                .newBuilder()
                .addQueryParameter("vendor", school)
                .build()
                .toString());
    }
}
