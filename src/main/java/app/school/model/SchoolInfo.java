/*
 * Immutable Gson-mapped record of a school's domain, name and region, each of which may be null,
 * with value equality over all three fields.
 */
package app.school.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g.r.d.Intrinsics;

public final class SchoolInfo {

  /**
   * SerializedName ties each field to its JSON key, so renaming the Java field does not change the
   * key that is parsed.
   */
  @SerializedName(value = "domain")
  public final String domain;
  @SerializedName(value = "name")
  public final String name;
  @SerializedName(value = "region")
  public final String region;

  public SchoolInfo() {
    // Mask 7 sets all three bits, so the no-argument constructor yields a SchoolInfo whose fields
    // are all null.
    this(null, null, null, 7, null);
  }

  public SchoolInfo(String domain, String name, String region) {
    this.domain = domain;
    this.name = name;
    this.region = region;
  }

  public /* synthetic */ SchoolInfo(String domain, String name, String region, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : domain, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : region);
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
    // The same reference is equal at once; otherwise only another SchoolInfo can match, compared
    // field by field.
    if (this != obj) {
      if (obj instanceof SchoolInfo) {
        SchoolInfo schoolInfo = (SchoolInfo) obj;
        if (!Intrinsics.a((Object) this.domain, (Object) schoolInfo.domain) || !Intrinsics.a((Object) this.name, (Object) schoolInfo.name) || !Intrinsics.a((Object) this.region, (Object) schoolInfo.region)) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String domain = this.domain;
    // Combines the fields as (domain*31 + name)*31 + region, with a null field counting as 0; with
    // domain and name null and region "a", the result is 97.
    int hashCode = (((domain != null ? domain.hashCode() : 0) * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31;

    String region = this.region;
    return hashCode + (region != null ? region.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "SchoolsNwModel(domain=" + this.domain + ", name=" + this.name + ", region=" + this.region + ")";
  }
}
