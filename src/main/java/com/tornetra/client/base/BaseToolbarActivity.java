/*
 * Adds a toolbar-based action bar with an up button to the base activity. Back finishes the
 * activity instead of popping the last fragment. setupToolbar looks up the toolbar view, so it
 * must be called after the layout is set. findCachedView remembers each view lookup by id.
 */
package com.tornetra.client.base;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import app.ids.ViewIds;
import app.base.ScreenMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Базовая активити для текущего дизайна приложения. Имеет toolbar с кнопкой навигации "назад"
 */
public abstract class BaseToolbarActivity extends BaseActivity implements ScreenMarker {
    public HashMap viewCache;

    public void setToolbarTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        ActionBar it = getSupportActionBar();
        if (it != null) {
            it.setTitle(title);
        }

    }

    /**
     * Each id is looked up once and then reused. A null result from findViewById is stored, but
     * because the stored value is null, the next call looks it up again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = this.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fm, "supportFragmentManager");
        // With one fragment or none on the back stack the activity finishes, so back never pops
        // the last remaining fragment.
        if (fm.getBackStackEntryCount() > 1)
            super.onBackPressed();
        else
            finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the activity instead of walking back through the fragment stack.
        if (item != null && item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public final void setupToolbar() {
        // Throws ClassCastException if the view with the toolbar id is not an AndroidX Toolbar.
        this.setSupportActionBar((Toolbar) this.findCachedView(ViewIds.toolbar));
        ActionBar it = this.getSupportActionBar();
        if (it != null) {
            it.setDisplayShowTitleEnabled(false);
            it.setDisplayHomeAsUpEnabled(true);
            it.setDisplayShowHomeEnabled(true);
        }
    }
}
