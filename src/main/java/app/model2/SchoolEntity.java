/*
 * Immutable value holding three required strings, with equality, hashing and a readable string
 * form based on their values. The constructor rejects null for every field. equals, hashCode and
 * toString all read the same three fields in the same order, so equal objects always give equal
 * hash codes.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolEntity {
    /**
     * Each Intrinsics check throws an exception naming the parameter when it is null. The checks
     * run before any field is assigned.
     */
    public SchoolEntity(String domain, String name, String region) {
        Intrinsics.checkParameterIsNotNull(domain, "domain");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(region, "region");
        this.domain = domain;
        this.name = name;
        this.region = region;
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRegion() {
        return this.region;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchoolEntity)) {
            return false;
        }
        SchoolEntity that = (SchoolEntity) obj;
        // Intrinsics.areEqual is an equals that accepts null. All three fields must match for two
        // instances to be equal.
        return Intrinsics.areEqual(this.domain, that.domain)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.region, that.region);
    }

    public int hashCode() {
        String str = this.domain;
        int i2 = 0;
        // The fields fold as (h(domain)*31 + h(name))*31 + h(region). A null adds 0 and int
        // overflow wraps. For domain "a", name "b" and region "c" this gives (97*31+98)*31+99 =
        // 96354.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.region;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return hashCode2 + i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SchoolsEntity(domain=");
        sb.append(this.domain);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(")");
        return sb.toString();
    }

    public final String domain;
    public final String name;
    public final String region;
}
