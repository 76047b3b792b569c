/*
 * Reads the download link that DownloadDialogFragment.newInstance stored under "BUNDLE_LINK".
 * Missing arguments and a missing or null string both end in IllegalArgumentException, so a null
 * link is never returned.
 */
package app.feature.download.link;

import android.os.Bundle;

import app.feature.download.view.DownloadDialogFragment;

import g.r.d.i_2;

public final class LinkArgumentReader {

    public final String readLink(DownloadDialogFragment fragment) {
        i_2.c(fragment, "fragment");
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            String link = arguments.getString("BUNDLE_LINK");
            if (link != null) {
                return link;
            }
        }
        throw new IllegalArgumentException("no link provided");
    }
}
