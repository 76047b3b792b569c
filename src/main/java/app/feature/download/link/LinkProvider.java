/*
 * Supplies the download link. get() asks the stored fragment source for a fragment, then the
 * LinkArgumentReader reads the link from that fragment's arguments. Nothing is cached, so each
 * get() reads the arguments again.
 */
package app.feature.download.link;

import app.feature.download.view.DownloadDialogFragment;

import d.d.c_2;
import d.d.f_2;

public final class LinkProvider implements c_2<String> {
    /**
     * Holds the fragment source passed in as fragmentProvider, not a reader.
     */
    public final f.a.a_2<DownloadDialogFragment> linkReaderProvider;
    public final LinkArgumentReader reader;

    public LinkProvider(LinkArgumentReader reader, f.a.a_2<DownloadDialogFragment> fragmentProvider) {
        this.reader = reader;
        this.linkReaderProvider = fragmentProvider;
    }

    public static LinkProvider create(LinkArgumentReader reader, f.a.a_2<DownloadDialogFragment> fragmentProvider) {
        return new LinkProvider(reader, fragmentProvider);
    }

    public static String provideLink(LinkArgumentReader reader, DownloadDialogFragment fragment) {
        // readLink throws instead of returning null, so a missing link shows up here as
        // IllegalArgumentException.
        String provideLink = reader.readLink(fragment);
        f_2.a(provideLink, "Cannot return null from a non-@Nullable @Provides method");
        return provideLink;
    }

    public static String provideLinkFromProvider(LinkArgumentReader reader, f.a.a_2<DownloadDialogFragment> fragmentProvider) {
        return provideLink(reader, fragmentProvider.get());
    }

    @Override
    public String get() {
        return provideLinkFromProvider(this.reader, this.linkReaderProvider);
    }
}
