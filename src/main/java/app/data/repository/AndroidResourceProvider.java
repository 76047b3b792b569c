/*
 * Resolves string resource ids to text through an Android Context that is kept for the object's
 * lifetime.
 */
package app.data.repository;

import android.content.Context;

public final class AndroidResourceProvider implements app.api.StringResolver {
    public final Context context;

    public AndroidResourceProvider(Context context) {
        g.r.d.i_2.c(context, "context");
        this.context = context;
    }

    @Override // app.api.StringResolver
    public String resolveString(int id) {
        // An id that is not among the app's resources makes Context.getString throw instead of
        // returning a value.
        String string = this.context.getString(id);
        g.r.d.i_2.b(string, "context.getString(id)");
        return string;
    }
}
