/*
 * Keeps integer counters in shared preferences, read directly or watched reactively through an
 * RxSharedPreferences wrapper. Writes use apply, so the in-memory value changes at once and
 * observers of that key are told, while the disk write finishes later.
 */
package app.push;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.reactivex.Observable;

public final class PushStorage {
  public final SharedPreferences sharedPref;
  public final RxSharedPreferences rxSharedPref;

  public PushStorage(SharedPreferences sharedPref, RxSharedPreferences rxSharedPref) {
    this.sharedPref = sharedPref;
    this.rxSharedPref = rxSharedPref;
  }

  public final int getInt(String key) {
    // Keys that were never written read as 0.
    return sharedPref.getInt(key, 0);
  }

  public final void clear() {
    // Only the counters; the file also holds the session's entries.
    SharedPreferences.Editor editor = sharedPref.edit();
    for (app.model2.NotificationType type : app.model2.NotificationType.values()) {
      editor.remove(type.name());
    }
    editor.apply();
  }

  public final void putInt(String key, int value) {
    sharedPref.edit().putInt(key, value).apply();
  }

  public final Observable<Integer> observeInt(String key) {
    Observable<Integer> observable = rxSharedPref.getInteger(key).asObservable();
    return observable;
  }
}
