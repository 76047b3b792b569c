/*
 * Base activity that ties each screen into Dagger injection, Cicerone navigation and Rx
 * subscription cleanup. onCreate injects the fields, inflates the layout from getLayoutResId, then
 * calls initViews, so subclasses can use injected members inside initViews. The navigator from
 * getNavigator is attached to the shared NavigatorHolder only between onResume and onPause.
 * Navigation commands therefore reach the screen only while it is in the foreground. Subscriptions
 * added to the injected CompositeDisposable are cleared in onDestroy.
 */
package com.tornetra.client.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.analytics.screen.ScreenTracker;

import com.tornetra.client.feature.splash.view.SplashActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.NavigatorHolder;

public abstract class BaseActivity extends MvpAppCompatActivity implements HasAndroidInjector {

    @Inject
    public ScreenTracker eventLogger;

    /**
     * Returned from androidInjector so that fragments hosted in this activity can be injected
     * through it.
     */
    @Inject
    public DispatchingAndroidInjector<Object> supportFragmentInjector;

    /**
     * Обязательно присоединять к этому disposable все подписки. Они очищаются
     * в onDestroy Activity
     */
    @Inject
    public CompositeDisposable disposables;

    /**
     * Сам навигатор в виде {@link ru.terrakok.cicerone.Navigator}
     *
     * @return возвращает навигатор
     */
    public abstract Navigator getNavigator();

    /**
     * Throws UninitializedPropertyAccessException if called before injection has run in onCreate.
     */
    public final CompositeDisposable getDisposables() {
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
        }
        return compositeDisposable;
    }

    public final ScreenTracker getEventLogger() {
        ScreenTracker tracker = this.eventLogger;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
        }
        return tracker;
    }

    @Inject
    public NavigatorHolder navigatorHolder;

    public void startSplashActivity() {
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so the
        // splash screen is left alone and back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
    }

    public abstract int getLayoutResId();

    @Override
    public AndroidInjector<Object> androidInjector() {
        DispatchingAndroidInjector<Object> injector = this.supportFragmentInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("supportFragmentInjector");
        }
        return injector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set when the parent
        // passes the saved state to the MVP delegate and when initViews runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        this.setContentView(this.getLayoutResId());
        this.initViews();
    }

    public abstract void initViews();

    @Override
    public void onDestroy() {
        super.onDestroy();
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
        }
        // clear disposes the current subscriptions but leaves the container usable, unlike
        // dispose.
        compositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        NavigatorHolder holder = this.navigatorHolder;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
        }
        // Detaching here pairs with attaching in onResume, so only the resumed activity holds the
        // navigator.
        holder.removeNavigator();
    }

    @Override
    public void onResume() {
        super.onResume();
        NavigatorHolder holder = this.navigatorHolder;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
        }
        holder.setNavigator(this.getNavigator());
    }
}
