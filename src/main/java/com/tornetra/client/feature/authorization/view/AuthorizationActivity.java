/*
 * Drives the login screen: initViews wires clicks on the login button, the loginViaGosuslugi card
 * and the school container to presenter calls, and merges text changes from the school, login and
 * password fields into typed AuthorizationEvent values for presenter.onFieldChanged. Every
 * subscription is added to getDisposables() from the base class. The presenter calls back into
 * setLoginViewModel, enableLoginButton, and onSelect and onDeselect, which hide and show the
 * loader. The public fields must be set from outside first; the getters throw otherwise.
 */
package com.tornetra.client.feature.authorization.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ids.ViewIds;
import app.analytics.screen.ScreenInfo;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.ViewUtils;
import app.format.RxViewExtensions;
import app.feature.authorization.presenter.AuthorizationEvent;
import app.feature.authorization.presenter.AuthorizationPresenter;
import app.feature.authorization.view.AuthorizationView;
import app.ui.model.LoginViewModel;

import com.tornetra.client.base.BaseActivity;
import com.tuyenmonkey.mkloader.MKLoader;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.HashMap;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.nso.dnevnik.R;
import ru.terrakok.cicerone.Navigator;

public final class AuthorizationActivity extends BaseActivity implements AuthorizationView {

  /** The school preset for this build; empty lets the user pick one in the school list. */
  private static final String PRESET_SCHOOL = "";

  public SnackbarPresenter snackbarDelegate;
  /**
   * Used only by providePresenter; getPresenter reads the separate presenter field.
   */
  public Provider<AuthorizationPresenter> providerPresenter;
  public AuthorizationPresenter presenter;
  public Navigator navigator;

  /**
   * View cache keyed by boxed id, created lazily in findCachedView.
   */
  public HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Hides the loader once the base onCreate has run.
    MKLoader loader = (MKLoader) findCachedView(ViewIds.progress_bar);
    Intrinsics.checkExpressionValueIsNotNull(loader, "progress_bar");
    ViewUtils.setVisible(loader, false);
  }

  @Override public void enableLoginButton(boolean enable) {
    // Sets the login button's enabled state as the presenter decides.
    Button button = (Button) findCachedView(ViewIds.login);
    Intrinsics.checkExpressionValueIsNotNull(button, "login");
    button.setEnabled(enable);
  }

  @Override public void setLoginViewModel(LoginViewModel loginViewModel) {
    // Fills school and login from the model and puts the cursor after the login text, e.g. "ivan"
    // puts it at 4; the password field is left as it is.
    Intrinsics.checkParameterIsNotNull(loginViewModel, "loginViewModel");
    ((AppCompatEditText) findCachedView(ViewIds.schoolField)).setText(loginViewModel.getSchool());
    ((EditText) findCachedView(ViewIds.loginField)).setText(loginViewModel.getLogin());
    ((EditText) findCachedView(ViewIds.loginField)).setSelection(loginViewModel.getLogin().length());
  }

  @Override
  public Navigator getNavigator() {
    Navigator navigator = this.navigator;
    if (navigator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
    }
    return navigator;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_authorization;
  }

  @Override
  public void initViews() {
    // Listeners are wired before the screen is logged.
    setupListeners();
    getEventLogger().logScreen(ScreenInfo.AUTH_COMMON);
  }

  @Override public void onItemClick(MessageType messageType, String str) {
    Intrinsics.checkParameterIsNotNull(messageType, "type");
    Intrinsics.checkParameterIsNotNull(str, "text");
    SnackbarPresenter snackbar = this.snackbarDelegate;
    if (snackbar != null) {
      snackbar.show(messageType, str);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
      throw null;
    }
  }

  public final void setupListeners() {
    Button button = (Button) findCachedView(ViewIds.login);
    Intrinsics.checkExpressionValueIsNotNull(button, "login");
    // Each click stream is added to getDisposables() so its lifetime follows the base class's
    // disposable container.
    Disposable subscribe = RxViewExtensions.viewClicks(button).subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) {
        getPresenter().authorizeUser();
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(subscribe, "login.click()\n          …ribe { presenter.auth() }");
    DisposableKt.addTo(subscribe, getDisposables());
    CardView cardView = (CardView) findCachedView(ViewIds.loginViaGosuslugi);
    Intrinsics.checkExpressionValueIsNotNull(cardView, "loginViaGosuslugi");
    Disposable subscribe2 = RxViewExtensions.viewClicks(cardView).subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) {
        getPresenter().openSolreTix();
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(subscribe2, "loginViaGosuslugi.click(…esenter.goToGosuslugi() }");
    DisposableKt.addTo(subscribe2, getDisposables());
    ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(ViewIds.schoolContainer);
    Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "schoolContainer");
    Disposable subscribe3 = RxViewExtensions.viewClicks(constraintLayout).subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) {
        getPresenter().openSchools();
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(subscribe3, "schoolContainer.click()\n…presenter.goToSchools() }");
    DisposableKt.addTo(subscribe3, getDisposables());
    ((AppCompatEditText) findCachedView(ViewIds.schoolField)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ((ConstraintLayout) findCachedView(ViewIds.schoolContainer)).performClick();
      }
    });
    // One stream per field, each mapping raw text to its own event type so the presenter can tell
    // the fields apart.
    Observable<? extends AuthorizationEvent>[] observables = new Observable[3];
    AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedView(ViewIds.schoolField);
    Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "schoolField");
    observables[0] = RxViewExtensions.textChanges(appCompatEditText).map(SchoolFieldMapper.INSTANCE);
    EditText editText = (EditText) findCachedView(ViewIds.loginField);
    Intrinsics.checkExpressionValueIsNotNull(editText, "loginField");
    observables[1] = RxViewExtensions.textChanges(editText).map(LoginFieldMapper.INSTANCE);
    EditText editText2 = (EditText) findCachedView(ViewIds.passwordField);
    Intrinsics.checkExpressionValueIsNotNull(editText2, "passwordField");
    observables[2] = RxViewExtensions.textChanges(editText2).map(PasswordFieldMapper.INSTANCE);
    // merge passes events on as they arrive from any field; an error from any source ends the
    // whole stream, and IgnoreErrorConsumer drops it, so field updates then stop without a crash.
    Disposable subscribe4 = Observable.<AuthorizationEvent>merge(CollectionsKt.listOf(observables)).subscribe(new Consumer<AuthorizationEvent>() {
      @Override
      public void accept(AuthorizationEvent event) {
        AuthorizationPresenter presenter = getPresenter();
        Intrinsics.checkExpressionValueIsNotNull(event, "it");
        presenter.onFieldChanged(event);
      }
    }, IgnoreErrorConsumer.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(subscribe4, "Observable.merge(textCha….changedField(it) }, { })");
    DisposableKt.addTo(subscribe4, getDisposables());
    Group group = (Group) findCachedView(ViewIds.loginViaVendorGroup);
    Intrinsics.checkExpressionValueIsNotNull(group, "loginViaVendorGroup");
    // Both parseBoolean("true") checks yield true, so the vendor group and the card are shown.
    group.setVisibility(Boolean.parseBoolean("true") ? View.VISIBLE : View.GONE);
    CardView cardView2 = (CardView) findCachedView(ViewIds.loginViaGosuslugi);
    Intrinsics.checkExpressionValueIsNotNull(cardView2, "loginViaGosuslugi");
    cardView2.setVisibility(!Boolean.parseBoolean("true") ? View.GONE : View.VISIBLE);
    // Runs last, after the school listeners are set, to decide the container's visibility from
    // PRESET_SCHOOL.
    updateSchoolVisibility();
  }

  // A preset school hides the school picker and fills the field with it
  public final void updateSchoolVisibility() {
    // PRESET_SCHOOL is empty, so the picker is shown and the school is chosen there. A non-empty
    // value hides the picker and puts that school into the field.
    if ((PRESET_SCHOOL.length() == 0) || Intrinsics.areEqual((Object) PRESET_SCHOOL, (Object) "null")) {
      // Reached when the preset is empty or the literal text "null"; both count as no preset.
      ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(ViewIds.schoolContainer);
      Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "schoolContainer");
      constraintLayout.setVisibility(View.VISIBLE);
      return;
    }
    // Any other preset hides the picker before the field receives the value.
    ConstraintLayout constraintLayout2 = (ConstraintLayout) findCachedView(ViewIds.schoolContainer);
    Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "schoolContainer");
    constraintLayout2.setVisibility(View.GONE);
    ((AppCompatEditText) findCachedView(ViewIds.schoolField)).setText(PRESET_SCHOOL);
  }

  /**
   * Returns the presenter field, throwing if unset; every click and field listener goes through
   * it.
   */
  public final AuthorizationPresenter getPresenter() {
    AuthorizationPresenter presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }

  /**
   * Creates a presenter from providerPresenter on each call without storing it.
   */
  public final AuthorizationPresenter providePresenter() {
    Provider<AuthorizationPresenter> provider = this.providerPresenter;
    if (provider != null) {
      AuthorizationPresenter presenter = (AuthorizationPresenter) provider.get();
      Intrinsics.checkExpressionValueIsNotNull(presenter, "providerPresenter.get()");
      return presenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
    throw null;
  }

  /**
   * On a miss the looked-up view, possibly null, is cached and returned; a cached null is looked
   * up again next time.
   */
  public View findCachedView(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(i));
    if (view == null) {
      View findViewById = findViewById(i);
      this.viewCache.put(Integer.valueOf(i), findViewById);
      return findViewById;
    }
    return view;
  }

  @Override
  public void onClose() {
      AuthorizationView.DefaultImpls.onClose(this);
    }

  @Override
  public void onDeselect() {
    // Shows the loader.
    MKLoader loader = (MKLoader) findCachedView(ViewIds.progress_bar);
    Intrinsics.checkExpressionValueIsNotNull(loader, "progress_bar");
    ViewUtils.setVisible(loader, true);
  }

  @Override
  public void onSelect() {
    // Hides the loader, as onCreate does at start.
    MKLoader loader = (MKLoader) findCachedView(ViewIds.progress_bar);
    Intrinsics.checkExpressionValueIsNotNull(loader, "progress_bar");
    ViewUtils.setVisible(loader, false);
  }
}
