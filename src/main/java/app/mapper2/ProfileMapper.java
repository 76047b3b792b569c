/*
 * Copies a network ProfileNwModel field by field into a domain ProfileEntity, with no defaulting,
 * parsing or database step in between.
 */
package app.mapper2;

import app.profile.model.ProfileNwModel;
import app.model2.ProfileEntity;
import org.jetbrains.annotations.NotNull;

/**
 * This is an adapter-mapper that presets our ProfileNwModel to domain model
 */

public final class ProfileMapper {

    @NotNull
    public final ProfileEntity toProfile(@NotNull ProfileNwModel from) {
        // Argument order follows ProfileEntity's constructor: id, the name fields, upload URL,
        // gender, city, email and vendor.
        return new ProfileEntity(
            from.getId(),
            from.getFullName(),
            from.getLastName(),
            from.getFirstName(),
            from.getMiddleName(),
            from.getUploadFileUrl(),
            from.getGender(),
            from.getCity(),
            from.getEmail(),
            from.getVendor()
        );
    }

}
