/*
 * Converts user groups between network UserGroupModel, database UserGroupDbModel and domain
 * UserGroupEntity. Member users go through PersonMapper, using mapPerson when storing and
 * mapPersonToUi when reading. Nested subgroups go through UserGroupMapper, so one group's
 * conversion uses both collaborators. The list methods repeat the single-group conversion in input
 * order.
 */
package app.mapper2;

import static kotlin.collections.CollectionsKt.collectionSizeOrDefault;
import static kotlin.collections.CollectionsKt.emptyList;

import app.data.model.UserDbModel;
import app.data.model.UserGroupDbModel;
import app.model.UserGroupModel;
import app.model.UserModel;
import app.model2.UserGroupEntity;
import app.model.user.UserEntity;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is an adapter-mapper that presets our UserGroupModel to data base model
 */
public final class GroupMapper {

    private final PersonMapper userMapper;
    private final UserGroupMapper subGroupMapper;

    public GroupMapper(@NotNull PersonMapper userMapper, @NotNull UserGroupMapper subGroupMapper) {
        this.userMapper = userMapper;
        this.subGroupMapper = subGroupMapper;
    }

    @NotNull
    public final UserGroupDbModel toGroup(@NotNull UserGroupModel from) {
        String storedNameGroup = from.getNameGroup();
        // A missing group name is stored as an empty string, and the same default is passed to the
        // subgroup mapper below.
        String nameGroup = storedNameGroup != null ? storedNameGroup : "";
        String key = from.getKey();
        Iterable<UserModel> users = from.getUsers();
        ArrayList<UserDbModel> dbUsers = null;
        // A null user list is kept as null rather than replaced with an empty list.
        if (users != null) {
            dbUsers = new ArrayList<>(collectionSizeOrDefault(users, 10));
            for (UserModel user : users)
                dbUsers.add(userMapper.mapPerson(user));
        }
        // Subgroups are mapped with the parent group's name as the second argument. A null
        // subgroup list is replaced by an empty one first, so UserGroupMapper never receives null
        // here.
        return new UserGroupDbModel(
            nameGroup,
            key,
            dbUsers,
            subGroupMapper.toUserGroups(from.getSubgroups() != null ? from.getSubgroups() : emptyList(), from.getNameGroup() != null ? from.getNameGroup() : "")
        );
    }

    /**
     * Reverses toGroup. Name and key are copied as stored without defaults, users go through
     * mapPersonToUi, and a null subgroup list is mapped as empty.
     */
    @NotNull
    public final UserGroupEntity toDomainGroup(@NotNull UserGroupDbModel from) {

        Iterable<UserDbModel> users = from.getUsers();
        ArrayList<UserEntity> userEntities = null;
        if (users != null) {
            userEntities = new ArrayList<>(collectionSizeOrDefault(users, 10));
            for (UserDbModel user : users)
                userEntities.add(userMapper.mapPersonToUi(user));
        }
        return new UserGroupEntity(
            from.getNameGroup(),
            from.getKey(),
            userEntities,
            subGroupMapper.toUserGroupDtos(from.getSubgroups() != null ? from.getSubgroups() : emptyList())
        );
    }

    /**
     * A null input gives the read-only empty list. Otherwise the result is a new ArrayList with
     * one row per group in input order.
     */
    @NotNull
    public final List<UserGroupDbModel> toGroupDbModels(@Nullable List<? extends UserGroupModel> from) {
        if (from != null) {
            List<UserGroupDbModel> groups = new ArrayList<>(collectionSizeOrDefault(from, 10));
            for (UserGroupModel group : from)
                groups.add(this.toGroup(group));
            return groups;
        } else return emptyList();
    }

    @NotNull
    public final List<UserGroupEntity> toGroupEntities(@Nullable List<UserGroupDbModel> from) {
        if (from != null) {
            List<UserGroupEntity> groups = new ArrayList<>(collectionSizeOrDefault(from, 10));
            for (UserGroupDbModel group : from)
                groups.add(this.toDomainGroup(group));
            return groups;
        } else return emptyList();
    }

}
