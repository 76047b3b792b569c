/*
 * Builds the main screen around a drawer of sections: each section's views are wired to the
 * presenter, and the presenter calls back through the view methods. Those callbacks move the
 * selection highlight, set the badge counts, show the user's name and close the drawer. The first
 * section comes from the launch intent's flags, but only when the presenter has no section yet.
 * Messages for the user go to the snackbar delegate, and navigation goes to the injected
 * navigator.
 */
package com.tornetra.client.feature.main.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.feature.main.presenter.MainView;
import app.feature.main.presenter.NotificationTypeSwitchMap;
import app.ids.ViewIds;
import app.main.presentation.MainPresenter;
import app.main.sections.MainSection;
import app.model2.NotificationType;
import app.ui.about.AboutAppDialog;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;

import com.tornetra.client.base.BaseActivity;

import ru.nso.dnevnik.R;
import ru.terrakok.cicerone.Navigator;

/**
 * The shell: a drawer with the sections, their badges and the user's name, and the container the
 * sections' fragments replace each other in. Extras FLAG_TO_UPDATES, FLAG_TO_MESSAGES and
 * FLAG_TO_ANNOUNCEMENTS choose the section it opens on.
 */
public final class MainActivity extends BaseActivity implements MainView {
    public static final String FLAG_TO_UPDATES = "FLAG_TO_UPDATES";
    public static final String FLAG_TO_MESSAGES = "FLAG_TO_MESSAGES";
    public static final String FLAG_TO_ANNOUNCEMENTS = "FLAG_TO_ANNOUNCEMENTS";

    public SnackbarPresenter snackbarDelegate;
    public f.a.a_2<MainPresenter> presenterProvider;
    public Navigator notifier;
    /**
     * Must be set before initViews, which reads its selected section and may select the start one.
     * The click listeners read it again on every click.
     */
    public MainPresenter presenter;

    /**
     * Returns whatever the injected provider supplies, and throws a NullPointerException if the
     * provider field was never set.
     */
    public final MainPresenter getProviderPresenter() {
        return presenterProvider.get();
    }

    @Override
    public Navigator getNavigator() {
        return notifier;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        // Every view id of every section gets a listener bound to that section, so a section
        // reachable through several views selects the same way from each of them.
        for (final MainSection section : MainSection.values()) {
            for (int id : section.getViewIds()) {
                View view = findViewById(id);
                view.setOnClickListener(v -> presenter.selectSection(section));
                // A row that is only named by its icon is clicked through the whole row.
                if (view.getParent() != findViewById(ViewIds.drawerContainer)) {
                    ((View) view.getParent()).setOnClickListener(v -> presenter.selectSection(section));
                }
            }
        }
        findViewById(ViewIds.aboutApp).setOnClickListener(v ->
                new AboutAppDialog().show(getSupportFragmentManager(), AboutAppDialog.class.getName()));
        findViewById(ViewIds.layoutLogout).setOnClickListener(v -> presenter.logout());
        // When the presenter already holds a section, that choice stands and the intent's flags
        // are not read.
        if (presenter.selectedSection == null) {
            presenter.selectSection(getStartSection());
        }
    }

    /**
     * Checks the flags in a fixed order (updates, messages, announcements), and the first true one
     * wins. An intent with both FLAG_TO_MESSAGES and FLAG_TO_ANNOUNCEMENTS opens on messages, and
     * one with no flag opens on updates.
     */
    private MainSection getStartSection() {
        if (getIntent().getBooleanExtra(FLAG_TO_UPDATES, false)) {
            return MainSection.UPDATES;
        }
        if (getIntent().getBooleanExtra(FLAG_TO_MESSAGES, false)) {
            return MainSection.MESSAGES;
        }
        if (getIntent().getBooleanExtra(FLAG_TO_ANNOUNCEMENTS, false)) {
            return MainSection.ANNOUNCEMENTS;
        }
        return MainSection.UPDATES;
    }

    @Override
    public void closeDrawer() {
        ((DrawerLayout) findViewById(ViewIds.drawerLayout)).closeDrawer(GravityCompat.START);
    }

    @Override
    public void showNotificationCount(NotificationType notificationType, int count) {
        int badgeId;
        // The lookup table turns the type's ordinal into a case number. Types outside the three
        // handled cases return without changing any badge.
        switch (NotificationTypeSwitchMap.$SwitchMap$domain$model$NotificationType[notificationType.ordinal()]) {
            case 1:
                badgeId = ViewIds.textBadgeMessages;
                break;
            case 2:
                badgeId = ViewIds.textBadgeAnnouncements;
                break;
            case 3:
                badgeId = ViewIds.textBadgeUpdates;
                break;
            default:
                return;
        }
        TextView badge = findViewById(badgeId);
        badge.setText(String.valueOf(count));
        // A count of 4 shows "4". A count of zero or below hides the badge, though its text is
        // still set.
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUserName(String name) {
        ((TextView) findViewById(ViewIds.userName)).setText(name);
    }

    @Override
    public void updateSelection(MainSection oldSection, MainSection newSection) {
        // The old section is null on the first selection, when nothing is highlighted yet.
        if (oldSection != null) {
            for (int id : oldSection.getViewIds()) {
                findViewById(id).setSelected(false);
            }
        }
        for (int id : newSection.getViewIds()) {
            findViewById(id).setSelected(true);
        }
    }

    @Override
    public void onItemClick(MessageType message, String id) {
        snackbarDelegate.show(message, id);
    }

    @Override
    public void onClose() {
    }
}
