/*
 * Copies user data field by field from the source model to the database model, and from the
 * database model to the UI entity. No defaults are applied, so null fields pass through unchanged;
 * only the argument itself must be non-null.
 */
package app.mapper2;

import app.data.model.UserDbModel;
import app.model.UserModel;
import app.model.user.UserEntity;
import kotlin.jvm.internal.Intrinsics;

public final class PersonMapper {
    public final UserDbModel mapPerson(UserModel userModel) {
        Intrinsics.checkNotNullParameter(userModel, "model");
        // Both directions fill six constructor slots in the same order. The first slot comes from
        // getName here and from getUserId in mapPersonToUi.
        return new UserDbModel(userModel.getName(), userModel.getFirstName(), userModel.getLastName(), userModel.getMiddleName(), userModel.getSearch(), userModel.getInfo());
    }

    public final UserEntity mapPersonToUi(UserDbModel userDbModel) {
        Intrinsics.checkNotNullParameter(userDbModel, "model");
        return new UserEntity(userDbModel.getUserId(), userDbModel.getFirstName(), userDbModel.getLastName(), userDbModel.getMiddleName(), userDbModel.getSearch(), userDbModel.getInfo());
    }
}
