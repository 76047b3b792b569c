package app.feature.download.presenter;

import c.c.a.f_2;
import c.c.a.j_2;

import app.feature.download.view.DownloadDialogViewState;

/**
 * Hands out a new DownloadDialogViewState each time a() is called.
 */
public class DownloadDialogBinder extends j_2 {
    @Override
    public c.c.a.l.a_2<? extends f_2> a() {
        return new DownloadDialogViewState();
    }
}
