/*
 * Builds NewsViewMapper instances from two providers: get() and the static newInstance construct a
 * new mapper per call, fetching the UserViewMapper first and then the FileViewMapper, while
 * create() only stores the providers. A null from either provider makes the NewsViewMapper
 * constructor throw NullPointerException.
 */
package app.mapper;

public final class NewsViewMapperFactory implements d.d.c_2<NewsViewMapper> {
  public final f.a.a_2<UserViewMapper> userViewMapperProvider;

  public final f.a.a_2<FileViewMapper> fileViewMapperProvider;

  public NewsViewMapperFactory(f.a.a_2<UserViewMapper> userViewMapperProvider, f.a.a_2<FileViewMapper> fileViewMapperProvider) {
    this.userViewMapperProvider = userViewMapperProvider;
    this.fileViewMapperProvider = fileViewMapperProvider;
  }

  @Override
  public NewsViewMapper get() {
    return newInstance(userViewMapperProvider, fileViewMapperProvider);
  }

  public static NewsViewMapperFactory create(f.a.a_2<UserViewMapper> userViewMapperProvider, f.a.a_2<FileViewMapper> fileViewMapperProvider) {
    return new NewsViewMapperFactory(userViewMapperProvider, fileViewMapperProvider);
  }

  public static NewsViewMapper newInstance(f.a.a_2<UserViewMapper> userViewMapperProvider, f.a.a_2<FileViewMapper> fileViewMapperProvider) {
    return new NewsViewMapper(userViewMapperProvider.get(), fileViewMapperProvider.get());
  }
}
