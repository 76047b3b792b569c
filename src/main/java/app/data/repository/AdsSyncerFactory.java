/*
 * Builds an AdsSyncer from two lazily supplied dependencies. Each get() call asks both suppliers
 * again and returns a new instance, so none is cached here.
 */
package app.data.repository;

import app.dao.AdDao;
import app.network.SchoolApi;
import d.d.c_2;
import f.a.a_2;

public final class AdsSyncerFactory implements c_2<AdsSyncer> {
  public final a_2<SchoolApi> apiProvider;

  public final a_2<AdDao> daoProvider;

  public AdsSyncerFactory(a_2<SchoolApi> apiProvider, a_2<AdDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  public static AdsSyncerFactory create(a_2<SchoolApi> apiProvider,
      a_2<AdDao> daoProvider) {
    return new AdsSyncerFactory(apiProvider, daoProvider);
  }

  public static AdsSyncer newInstance(a_2<SchoolApi> apiProvider,
      a_2<AdDao> daoProvider) {
    // The dependencies are fetched at build time, in constructor order: the API first, then the
    // DAO.
    return new AdsSyncer(apiProvider.get(), daoProvider.get());
  }

  @Override
  public AdsSyncer get() {
    return newInstance(apiProvider, daoProvider);
  }
}
