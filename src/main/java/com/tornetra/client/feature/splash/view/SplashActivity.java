/*
 * Starts the app at the splash screen. First, extras in the launch intent are turned into a
 * presenter call that opens a message, an announcement or the updates screen. Then the code checks
 * whether Google Play services are present. If they are, the presenter checks authorization at
 * once; if not, a lazily built GooglePlayServicesDialogFragment is shown, and its OK callback runs
 * the same check through the presenter. The presenter and navigator fields must hold values before
 * they are read, because each access of an unset field ends in throw null.
 */
package com.tornetra.client.feature.splash.view;

import android.content.Intent;
import android.os.Bundle;

import app.analytics.screen.ScreenInfo;
import app.ui.snackbar.MessageType;
import app.feature.splash.dialog.GooglePlayServicesDialogFragment;
import app.splash.presenter.SplashPresenter;
import app.splash.view.SplashView;
import app.data.session.SessionStorage;

import com.tornetra.client.base.BaseActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import g.r.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.terrakok.cicerone.Navigator;

public final class SplashActivity extends BaseActivity implements SplashView {
    /**
     * Intent extra keys read by onCreate. Only the first of them found, in the order message id,
     * announcement id, type, decides where the app goes.
     */
    private static final String MESSAGE_ID_KEY = "messageid";
    private static final String ANNOUNCEMENT_ID_KEY = "announcementid";
    private static final String TYPE_KEY = "type";
    private static final String UPDATE_TYPE = "update";
    /**
     * Built by Factory on the first getRouter call and reused after that, so onCreate attaches the
     * callback and tracker to the same dialog it may later show.
     */
    public final Lazy router$delegate = LazyKt.lazy(Factory.INSTANCE);
    public Navigator navigator;
    public f.a.a_2<SplashPresenter> providerPresenter;
    public SessionStorage tracker;

    /**
     * Returns the dialog held by router$delegate; the first call creates it.
     */
    public final GooglePlayServicesDialogFragment getRouter() {
        return (GooglePlayServicesDialogFragment) router$delegate.getValue();
    }

    public SplashPresenter presenter;

    /**
     * Returns the field as it is. When the field is null, Intrinsics.e is called with the field
     * name and then throw null raises a NullPointerException.
     */
    public final SplashPresenter getPresenter() {
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter != null) {
            return splashPresenter;
        }
        Intrinsics.e("presenter");
        throw null;
    }

    /**
     * Asks the provider for a presenter on every call instead of keeping one, so whether two calls
     * return the same object depends on the provider. An unset provider ends in throw null.
     */
    public final SplashPresenter getProviderPresenter() {
        f.a.a_2<SplashPresenter> provider = this.providerPresenter;
        if (provider != null) {
            SplashPresenter splashPresenter = provider.get();
            Intrinsics.b(splashPresenter, "providerPresenter.get()");
            return splashPresenter;
        }
        Intrinsics.e("providerPresenter");
        throw null;
    }

    @Override
    public void showMessage(MessageType type, String str) {
        Intrinsics.c(type, "type");
        Intrinsics.c(str, "text");
    }

    @Override
    public void retry() {
        // Hands retry to the default behaviour defined on SplashView.
        SplashView.DefaultImpls.retry(this);
    }

    /*Проверка авторизации и перенаправление на требуемый экран*/

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Intent intent = getIntent();
        Intrinsics.b(intent, "intent");
        Bundle extras = intent.getExtras();
        // With no extras this routing step is skipped and only the authorization path below runs.
        if (extras != null) {
            String str = "";
            // The branches exclude each other. A message id wins over an announcement id, which
            // wins over an update type. Example: extras holding both messageid and announcementid
            // open only the message.
            if (extras.containsKey(MESSAGE_ID_KEY)) {
                SplashPresenter splashPresenter = this.presenter;
                if (splashPresenter != null) {
                    String string = extras.getString(MESSAGE_ID_KEY);
                    // A key that is present but holds a null value still opens a message, with an
                    // empty id.
                    if (string == null) {
                        string = str;
                    }
                    splashPresenter.openMessage(string);
                } else {
                    Intrinsics.e("presenter");
                    throw null;
                }
            } else if (extras.containsKey(ANNOUNCEMENT_ID_KEY)) {
                SplashPresenter splashPresenter2 = this.presenter;
                if (splashPresenter2 != null) {
                    String string2 = extras.getString(ANNOUNCEMENT_ID_KEY);
                    if (string2 == null) {
                        string2 = str;
                    }
                    splashPresenter2.openAnnouncement(string2);
                } else {
                    Intrinsics.e("presenter");
                    throw null;
                }
            } else if (Intrinsics.areEqual(extras.get(TYPE_KEY), UPDATE_TYPE)) {
                SplashPresenter splashPresenter3 = this.presenter;
                if (splashPresenter3 != null) {
                    splashPresenter3.openUpdates();
                } else {
                    Intrinsics.e("presenter");
                    throw null;
                }
            }
        }
        // The callback and tracker are attached before the dialog can be shown below, so the
        // dialog already carries them when it appears.
        getRouter().setOkCallback(new CheckAuthorization());
        getRouter().setTracker(getEventLogger());
        // Whatever the extras did, authorization is still checked, either now or after the
        // dialog's OK.
        if (isGooglePlayAvailable()) {
            SplashPresenter splashPresenter4 = this.presenter;
            if (splashPresenter4 != null) {
                splashPresenter4.checkAuthorization();
            } else {
                Intrinsics.e("presenter");
                throw null;
            }
        } else {
            // Registers the dialog in the support fragment manager under the dialog class name as
            // its tag.
            getRouter().show(getSupportFragmentManager(), GooglePlayServicesDialogFragment.class.getName());
        }
    }

    @Override
    public Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.e("navigator");
        throw null;
    }

    @Override
    public int getLayoutResId() {
        return ru.nso.dnevnik.R.layout.activity_splash;
    }

    @Override
    public void initViews() {
        getEventLogger().logScreen(ScreenInfo.SPLASH);
    }

    /**
     * True only when GoogleApiAvailability returns 0, the ConnectionResult success code. Any other
     * result, such as missing or outdated services, makes onCreate show the dialog.
     */
    public final boolean isGooglePlayAvailable() {
        /*Проверка на сервисы Google*/
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0;
    }

    /**
     * Holds no state and is shared as INSTANCE by the lazy delegate. super(0) sets the lambda's
     * arity to zero arguments.
     */
    private static final class Factory extends Lambda<GooglePlayServicesDialogFragment> implements Function0<GooglePlayServicesDialogFragment> {
        public static final Factory INSTANCE = new Factory();

        Factory() {
            super(0);
        }

        @Override
        public final GooglePlayServicesDialogFragment invoke() {
            return new GooglePlayServicesDialogFragment();
        }
    }

    /**
     * An inner class, so it can reach the activity's getPresenter. The presenter field is read
     * when OK is pressed, not when the callback is created. invoke returns Unit.INSTANCE because
     * Function0 must return a value.
     */
    private final class CheckAuthorization extends Lambda implements Function0 {
        CheckAuthorization() {
            super(0);
        }

        @Override
        public Object invoke() {
            checkAuthorization();
            return Unit.INSTANCE;
        }

        public final void checkAuthorization() {
            getPresenter().checkAuthorization();
        }
    }
}
