/*
 * Refreshes the locally stored ad entries from the server and exposes the refresh as a
 * Completable. The fetched response passes through three stateless singleton mappers in order:
 * section names, then known DiaryScope constants, then one AdDbModel per scope. The result goes to
 * the DAO in a single insertAll call. Nothing runs until the returned Completable is subscribed.
 */
package app.data.repository;

import app.api.LogoutApi;
import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import app.dao.AdDao;
import app.data.model.AdDbModel;
import app.model.AdsNwModel;
import app.model2.DiaryScope;
import app.network.SchoolApi;
import io.reactivex.functions.Function;
import io.reactivex.Completable;
import g.r.d.i_2;
import java.util.ArrayList;
import java.util.List;

public final class AdsSyncer implements LogoutApi {

  public final SchoolApi api;

  public final AdDao dao;

  public AdsSyncer(SchoolApi api, AdDao dao) {
    i_2.c(api, "api");
    i_2.c(dao, "dao");
    this.api = api;
    this.dao = dao;
  }

  /**
   * Despite its name, this method only fetches and saves ads and does not touch any session. A
   * network or mapping error ends the Completable with an error, and nothing is inserted in that
   * case.
   */
  @Override
  public Completable logout() {
    Completable completable = api.getAdvertisingNews()
        .map(AdsSyncer.ExtractAdNames.INSTANCE)
        .map(AdsSyncer.ParseAdTypes.INSTANCE)
        .map(AdsSyncer.ToAdEntities.INSTANCE)
        .map(new Function<List<AdDbModel>, Object>() {
          @Override
          public Object apply(List<AdDbModel> ads) {
            i_2.c(ads, "it");
            dao.insertAll(ads);
            return kotlin.Unit.INSTANCE;
          }
        })
        .ignoreElement();
    i_2.b(completable, "api.getAds()\n           \u2026         .ignoreElement()");
    return completable;
  }


  /**
   * Unwraps the response envelope down to its list of section names, which feed ParseAdTypes.
   */
  public static  final class ExtractAdNames<T, R> implements Function<ResponseWrapper<ApiEnvelope<AdsNwModel>>, List<? extends String>> {
    public static  final ExtractAdNames INSTANCE = new ExtractAdNames<>();

    @Override
    public List<String> apply(ResponseWrapper<ApiEnvelope<AdsNwModel>> response) {
      i_2.c(response, "it");
      return response.getResponse().getResult().getSections();
    }
  }

  /**
   * Turns names into DiaryScope constants, keeping their order and duplicates. For example, a name
   * matching no constant, or the literal name NONE, is dropped, so the list ["NONE", "unknown"]
   * yields an empty list.
   */
  public static  final class ParseAdTypes<T, R> implements Function<List<? extends String>, List<? extends DiaryScope>>
  {
    public static  final ParseAdTypes INSTANCE = new ParseAdTypes<>();

    @Override
    public List<DiaryScope> apply(List<? extends String> list) {
      i_2.c(list, "list");
      // The capacity equals the input size, since every name adds exactly one entry here before
      // filtering.
      ArrayList<DiaryScope> parsed = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
      for (String name : list) {
        DiaryScope match = null;
        // Takes the first constant whose name() matches, so the lookup is a linear scan over
        // values() for each name.
        for (DiaryScope scope : DiaryScope.values()) {
          if (i_2.a((Object) scope.name(), (Object) name)) {
            match = scope;
            break;
          }
        }
        // unknown names become NONE and are filtered out below
        if (match == null) {
          match = DiaryScope.NONE;
        }
        parsed.add(match);
      }
      ArrayList<DiaryScope> result = new ArrayList<>();
      for (DiaryScope scope : parsed) {
        if (scope != DiaryScope.NONE) {
          result.add(scope);
        }
      }
      return result;
    }
  }

  /**
   * Wraps each remaining scope in its own AdDbModel, keeping the input order.
   */
  public static  final class ToAdEntities<T, R> implements Function<List<? extends DiaryScope>, List<? extends AdDbModel>>
  {
    public static  final ToAdEntities INSTANCE = new ToAdEntities<>();

    @Override
    public List<AdDbModel> apply(List<? extends DiaryScope> scopes) {
      i_2.c(scopes, "it");
      ArrayList<AdDbModel> entities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(scopes, 10));
      for (DiaryScope scope : scopes) {
        entities.add(new AdDbModel(scope));
      }
      return entities;
    }
  }
}
