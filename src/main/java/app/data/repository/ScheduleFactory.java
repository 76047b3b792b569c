/*
 * Builds a new UserGroupRepository on every get() call from the school network API, the user DAO
 * and the group mapper. Each source is queried once per build, and nothing is cached.
 */
package app.data.repository;

public final class ScheduleFactory implements d.d.c_2<UserGroupRepository> {
    public final f.a.a_2<app.network.SchoolApi> apiProvider;
    public final f.a.a_2<app.dao.UserDao> daoProvider;
    public final f.a.a_2<app.mapper2.GroupMapper> mapperProvider;

    public ScheduleFactory(f.a.a_2<app.network.SchoolApi> api, f.a.a_2<app.dao.UserDao> dao, f.a.a_2<app.mapper2.GroupMapper> mapper) {
        this.apiProvider = api;
        this.daoProvider = dao;
        this.mapperProvider = mapper;
    }

    public static ScheduleFactory create(f.a.a_2<app.network.SchoolApi> api, f.a.a_2<app.dao.UserDao> dao, f.a.a_2<app.mapper2.GroupMapper> mapper) {
        return new ScheduleFactory(api, dao, mapper);
    }

    public static UserGroupRepository newInstance(f.a.a_2<app.network.SchoolApi> api, f.a.a_2<app.dao.UserDao> dao, f.a.a_2<app.mapper2.GroupMapper> mapper) {
        // Arguments are passed in the repository constructor's order: API, DAO, mapper.
        return new UserGroupRepository(api.get(), dao.get(), mapper.get());
    }

    @Override // f.a.a_2
    public UserGroupRepository get() {
        return newInstance(this.apiProvider, this.daoProvider, this.mapperProvider);
    }
}
