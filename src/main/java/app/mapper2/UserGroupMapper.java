/*
 * Converts user subgroups between network, database and entity shapes, handing every single user
 * to the injected PersonMapper. toUserGroups goes from network models to database models and
 * stamps each subgroup with the parent group name passed in; toUserGroupDtos goes from database
 * models to entities. Both keep the size and order of the input, and a subgroup whose users list
 * is null keeps a null list rather than an empty one.
 */
package app.mapper2;

import app.data.model.UserDbModel;
import app.data.model.UserSubGroupDbModel;
import app.model.UserModel;
import app.model.UserSubgroupModel;
import app.model2.UserSubGroupEntity;
import app.model.user.UserEntity;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserGroupMapper {

    /**
     * The only state: mapPerson turns network users into database users, and mapPersonToUi turns
     * database users into entities.
     */
    public final PersonMapper userMapper;

    public UserGroupMapper(PersonMapper userMapper) {
        Intrinsics.checkNotNullParameter(userMapper, "userMapper");
        this.userMapper = userMapper;
    }

    /**
     * The outer list must be non-null, but any subgroup's users may be null; only the subgroup
     * name and its mapped users are read from each database model.
     */
    public final List<UserSubGroupEntity> toUserGroupDtos(List<UserSubGroupDbModel> subGroup) {
        Intrinsics.checkNotNullParameter(subGroup, "subGroup");

        ArrayList<UserSubGroupEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subGroup, 10));

        for (UserSubGroupDbModel userSubGroupDbModel : subGroup) {
            String nameGroup = userSubGroupDbModel.getNameGroup();
            Iterable<UserDbModel> collection = userSubGroupDbModel.getUsers();

            ArrayList<UserEntity> arrayList2;
            if (collection != null) {
                arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));
                for (UserDbModel userDbModel : collection) {
                    UserEntity userDto = this.userMapper.mapPersonToUi(userDbModel);
                    arrayList2.add(userDto);
                }
            } else {
                // Null users stay null in the entity, so code reading UserSubGroupEntity has to
                // allow for a missing list.
                arrayList2 = null;
            }

            UserSubGroupEntity userSubGroupEntity = new UserSubGroupEntity(arrayList2,nameGroup);
            arrayList.add(userSubGroupEntity);
        }
        return arrayList;
    }

    /**
     * Each subgroup gets name, the id (name) of the group it belongs to, as its idSubGroup.
     */
    public final List<UserSubGroupDbModel> toUserGroups(List<UserSubgroupModel> subGroup, String name) {
        // Both the list and the group name must be non-null; an empty list gives an empty result.
        Intrinsics.checkNotNullParameter(subGroup, "subGroup");
        Intrinsics.checkNotNullParameter(name, "name");
        ArrayList<UserSubGroupDbModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subGroup, 10));
        for (UserSubgroupModel subgroupModel : subGroup) {

            String nameGroup = subgroupModel.getNameGroup();

            List<UserModel> collection = subgroupModel.getUsers();
            List<UserDbModel> list;
            // Same null-preserving rule as toUserGroupDtos: a subgroup without users keeps a null
            // list.
            if (collection != null) {
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));

                for (UserModel person : collection) {
                    UserDbModel user = userMapper.mapPerson(person);
                    list.add(user);
                }
            } else {
                list = null;
            }

            // The parent name goes first, then the subgroup's own name, then the users; both names
            // are strings, so swapping them would still compile.
            UserSubGroupDbModel userSubGroup = new UserSubGroupDbModel(
                    name,
                    nameGroup,
                    list
            );

            arrayList.add(userSubGroup);
        }

        return arrayList;
    }
}
