/*
 * Turns a SchoolInfo into a SchoolEntity, replacing each null name, domain or region with the
 * empty string.
 */
package app.mapper2;

import app.school.model.SchoolInfo;
import app.model2.SchoolEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMapper2 {
    public final SchoolEntity toProfile(SchoolInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String name = from.getName();
        if (name == null) {
            name = "";
        }
        String domain = from.getDomain();
        if (domain == null) {
            domain = "";
        }
        String region = from.getRegion();
        if (region == null) {
            region = "";
        }
        // The constructor takes domain first, then name, then region, which is not the order the
        // fields are read in above.
        return new SchoolEntity(domain, name, region);
    }
}
