/*
 * Registers or deregisters this device's push token with the school API, gated on a logged-in
 * session. login and activate send a token they are given with the activate flag true.
 * refreshToken and logout first fetch the current token from Firebase and send it with true or
 * false. Without a session every call returns a Completable that fails with UnauthorizedException,
 * and without Play services the fetching calls complete without sending anything.
 */
package app.push;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;

import app.api.auth.AuthApi;
import app.data.session.SessionStorage;
import app.error.UnauthorizedException;
import app.network.SchoolApi;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class PushTokenManager implements AuthApi {
    public final FirebaseInstanceId firebaseInstanceId;
    public final SchoolApi api;
    public final SessionStorage session;
    public final Context context;

    public PushTokenManager(FirebaseInstanceId firebaseInstanceId, SchoolApi api, SessionStorage session,
            Context context) {
        this.firebaseInstanceId = firebaseInstanceId;
        this.api = api;
        this.session = session;
        this.context = context;
    }

    @Override
    public Completable login(String token) {
        // The session is checked when the method is called, not when the returned Completable is
        // subscribed, so a login or logout in between is not noticed.
        return session.hasAuth()
                ? api.setPushToken(token, "android", true)
                : Completable.error(new UnauthorizedException());
    }

    /** A new push token from the push service: sent with activate=true when logged in (= login). */
    public Completable activate(String token) {
        return login(token);
    }

    @Override
    public Completable logout() {
        return session.hasAuth()
                ? fetchAndSendToken(false)
                : Completable.error(new UnauthorizedException());
    }

    @Override
    public Completable refreshToken() {
        return session.hasAuth()
                ? fetchAndSendToken(true)
                : Completable.error(new UnauthorizedException());
    }

    public final Completable fetchAndSendToken(boolean activate) {
        // Play services availability is also checked at call time; any result other than SUCCESS
        // skips the token fetch entirely.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            return Single.<String>create(emitter ->
                    firebaseInstanceId.getInstanceId().addOnSuccessListener(new TokenResultListener(emitter)).addOnFailureListener(emitter::onError))
                    // Without a token (the push service failed) there is nothing to send, as without Play services.
                    // The task answers on the main thread; sending and what follows (logout's clean-up) go on on io.
                    .toMaybe().onErrorComplete().observeOn(Schedulers.io())
                    .flatMapCompletable(it -> api.setPushToken(it, "android", activate));
        }
        return Completable.complete();
    }
}
