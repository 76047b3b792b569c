/*
 * Yields ProfileApi's stored profile only after UserApi.refresh completes. Params has no fields
 * and is not read.
 */
package app.profile;

import javax.inject.Inject;

import app.api.ProfileApi;
import app.api.UserApi;
import app.model2.ProfileEntity;
import app.usecase.base.SingleUseCase;

import io.reactivex.Single;

/**
 * The stored profile, once the students' periods and weeks have been fetched again.
 */
public final class GetProfileWithPeriodsUseCase extends SingleUseCase<GetProfileWithPeriodsUseCase.Params, ProfileEntity> {
    public static final class Params {}

    private final ProfileApi profileRepository;
    private final UserApi periodRepository;

    @Inject
    public GetProfileWithPeriodsUseCase(ProfileApi profileRepository, UserApi periodRepository) {
        this.profileRepository = profileRepository;
        this.periodRepository = periodRepository;
    }

    @Override
    public Single<ProfileEntity> buildSingle(Params parameters) {
        // loadProfile() is called while the chain is built, but its Single is subscribed only once
        // refresh completes; an error from refresh ends the chain without subscribing to it.
        return periodRepository.refresh().andThen(profileRepository.loadProfile());
    }
}
