/*
 * Two lists of updates, latest and old. Both default to empty lists through the masked
 * constructor. Equality and hashing compare both lists element by element.
 */
package app.model2;

import kotlin.collections.CollectionsKt;
import g.r.d.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class UpdatesEntity {
    public final List<UpdateEntity> latest;
    public final List<UpdateEntity> old;

    public UpdatesEntity() {
        // Mask 3 is bits 1 and 2, so both lists become CollectionsKt.emptyList() and the null
        // arguments are never used.
        this(null, null, 3, null);
    }

    public UpdatesEntity(List<UpdateEntity> latest, List<UpdateEntity> old) {
        Intrinsics.c(latest, "latest");
        Intrinsics.c(old, "old");
        this.latest = latest;
        this.old = old;
    }

    // Each bit set in the mask replaces the matching argument with an empty list.
    public UpdatesEntity(List latest, List old, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the latest list passed in and sets old to empty.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : latest, (mask & 2) != 0 ? CollectionsKt.emptyList() : old);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdatesEntity) {
                UpdatesEntity updatesEntity = (UpdatesEntity) other;
                return Intrinsics.a(this.latest, updatesEntity.latest) && Intrinsics.a(this.old, updatesEntity.old);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The latest hash is multiplied by 31 before the old hash is added, so swapping the two
        // lists generally changes the result.
        int result = (this.latest != null ? this.latest.hashCode() : 0) * 31;
        return result + (this.old != null ? this.old.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UpdatesEntity(latest=" + this.latest + ", old=" + this.old + ")";
    }

    public final List<UpdateEntity> getLatest() {
        return this.latest;
    }

    public final List<UpdateEntity> getOld() {
        return this.old;
    }
}
