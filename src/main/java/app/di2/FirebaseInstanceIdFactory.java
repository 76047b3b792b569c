/*
 * Dagger factory that returns the module's FirebaseInstanceId on each get() and needs no other
 * dependency. The static provideFirebaseInstanceId can be called without a factory instance, and
 * it throws a NullPointerException with the given message if the module returns null.
 */
package app.di2;

import com.google.firebase.iid.FirebaseInstanceId;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
  public final FileModel module;

  public FirebaseInstanceIdFactory(FileModel module) {
    this.module = module;
  }

  @Override
  public FirebaseInstanceId get() {
    return provideInstance(module);
  }

  public static FirebaseInstanceId provideInstance(FileModel module) {
    return provideFirebaseInstanceId(module);
  }

  public static FirebaseInstanceIdFactory create(FileModel module) {
    return new FirebaseInstanceIdFactory(module);
  }

  public static FirebaseInstanceId provideFirebaseInstanceId(FileModel instance) {
    return Preconditions.checkNotNull(
        instance.provideFirebaseInstanceId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
