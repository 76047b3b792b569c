/*
 * Persists the current auth, persistent-auth and profile objects in one SharedPreferences file
 * through three PreferenceDelegate instances, one per entity class. Each delegate keys its entry
 * by its own class name, so the three entries never collide, and each keeps its own in-memory
 * cache. Getters and setters pass the matching KProperty from the static properties array.
 */
package app.data.session;

import android.content.SharedPreferences;
import app.data.cleanup.PreferenceDelegate;
import app.model2.AuthEntity;
import app.model2.AuthPersistEntity;
import app.model2.ProfileEntity;
import com.google.gson.Gson;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionStorage {
  /**
   * Index 0 of properties belongs to authPersistStorage, 1 to authStorage and 2 to profileStorage;
   * getters and setters for one entity must use the same index.
   */
  public final PreferenceDelegate authPersistStorage;
  public final PreferenceDelegate authStorage;
  public final PreferenceDelegate profileStorage;

  public final void setAuth(@Nullable AuthEntity authEntity) {
    this.authStorage.setValue(this, properties[1], authEntity);
  }

  public final void setAuthPersist(@Nullable AuthPersistEntity authPersistEntity) {
    this.authPersistStorage.setValue(this, properties[0], authPersistEntity);
  }

  public final void setProfile(@Nullable ProfileEntity profileEntity) {
    this.profileStorage.setValue(this, properties[2], profileEntity);
  }

  @Nullable
  public final AuthEntity getAuth() {
    return (AuthEntity)this.authStorage.getValue(this, properties[1]);
  }

  @Nullable
  public final AuthPersistEntity getAuthPersist() {
    return (AuthPersistEntity)this.authPersistStorage.getValue(this, properties[0]);
  }

  @Nullable
  public final ProfileEntity getProfile() {
    return (ProfileEntity)this.profileStorage.getValue(this, properties[2]);
  }

  /**
   * Reads through the auth delegate, so the first call may parse JSON from preferences.
   */
  public final boolean hasAuth() {
    return this.getAuth() != null;
  }

  /**
   * Removes the auth and profile entries and their caches; the persistent-auth entry stays.
   */
  public final void clear() {
    this.setAuth((AuthEntity)null);
    this.setProfile((ProfileEntity)null);
  }

  public SessionStorage(@NotNull SharedPreferences sharedPreferences, @NotNull Gson gson) {
    super();
    this.authPersistStorage = new PreferenceDelegate<>(AuthPersistEntity.class, gson, sharedPreferences);
    this.authStorage = new PreferenceDelegate<>(AuthEntity.class, gson, sharedPreferences);
    this.profileStorage = new PreferenceDelegate<>(ProfileEntity.class, gson, sharedPreferences);
  }

  // Property references handed to the delegates.
  static {
    // Builds one mutable property reference per delegated property, in the order the accessors
    // index them. The delegate receives these, but its key comes from the value class.
    KProperty[] propertyArray = new KProperty[3];
    MutablePropertyReference1Impl authPersistProperty = new MutablePropertyReference1Impl(SessionStorage.class, "authPersistEntity",
            "getAuthPersistEntity()Lcom/tornetra/domain/entity/AuthPersistEntity;", 0);
    Reflection.mutableProperty1(authPersistProperty);
    propertyArray[0] = authPersistProperty;
    MutablePropertyReference1Impl authProperty = new MutablePropertyReference1Impl(SessionStorage.class, "authEntity", "getAuthEntity()Lcom/tornetra/domain/entity/AuthEntity;", 0);
    Reflection.mutableProperty1(authProperty);
    propertyArray[1] = authProperty;
    MutablePropertyReference1Impl profileProperty = new MutablePropertyReference1Impl(SessionStorage.class, "profileEntity", "getProfileEntity()Lcom/tornetra/domain/entity/ProfileEntity;", 0);
    Reflection.mutableProperty1(profileProperty);
    propertyArray[2] = profileProperty;
    properties = propertyArray;
  }

  /**
   * Filled by the static block above before any instance exists.
   */
  public static final KProperty[] properties;
}
