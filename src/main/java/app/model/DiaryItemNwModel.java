/*
 * Describes one regular lesson inside a day's items map: homework keyed by string, marks, files,
 * resources, name, number, start and end times, topic and a sort value. The fields are public and
 * mutable with only the implicit constructor, so a fresh instance has null references and
 * sortIndex 0 until Gson fills it. It matches DiaryExtraItemNwModel field for field except that
 * homework is a HashMap. Its equals and hashCode follow the same field order and use current
 * values.
 */
package app.model;

import app.marks.model.MarkNwModel;
import com.google.gson.annotations.SerializedName;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryItemNwModel {
    @SerializedName("homework")
    public HashMap<String, HomeWorkNwModel> homeworkList;
    @SerializedName("assessments")
    public List<MarkNwModel> marks;
    @SerializedName("files")
    public List<FileModel> files;
    @SerializedName("resources")
    public List<FileModel> resources;
    @SerializedName("name")
    public String name;
    @SerializedName("num")
    public String num;
    @SerializedName("starttime")
    public String startTime;
    @SerializedName("endtime")
    public String endTime;
    @SerializedName("topic")
    public String topic;
    /**
     * Read as an int; if the sort key is missing it stays 0.
     */
    @SerializedName("sort")
    public int sortIndex;

    public final String getEndTime() {
        return this.endTime;
    }

    public final List<FileModel> getFiles() {
        return this.files;
    }

    public final HashMap<String, HomeWorkNwModel> getHomeworkList() {
        return this.homeworkList;
    }

    public final List<MarkNwModel> getMarks() {
        return this.marks;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNum() {
        return this.num;
    }

    public final List<FileModel> getResources() {
        return this.resources;
    }

    public final int getSortIndex() {
        return this.sortIndex;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getTopic() {
        return this.topic;
    }

    @Override
    public String toString() {
        return "DiaryItemNwModel(homeworkList=" + this.homeworkList + ", marks=" + this.marks + ", files=" + this.files + ", resources=" + this.resources + ", name=" + this.name + ", num=" + this.num + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", topic=" + this.topic + ", sortIndex=" + this.sortIndex + ")";
    }

    @Override
    public int hashCode() {
        int n2;
        // The same multiply-by-31 fold as the extra item class. Homework contributes its map hash,
        // which is the sum of its entry hashes, so entry order has no effect. For example, all
        // references null and sortIndex 2 gives 2.
        Object object = this.homeworkList;
        int n3 = (object != null ? object.hashCode() : 0) * 31;
        object = this.marks;
        int n4 = (n3 + (object != null ? object.hashCode() : 0)) * 31;
        object = this.files;
        int n5 = ((n4 + (object != null ? object.hashCode() : 0)) * 31 + (this.resources != null ? this.resources.hashCode() : 0)) * 31;
        object = this.name;
        int n6 = n5 + (object != null ? object.hashCode() : 0);
        object = this.num;
        int n7 = ((n6 * 31 + (object != null ? object.hashCode() : 0)) * 31 + (this.startTime != null ? this.startTime.hashCode() : 0)) * 31;
        object = this.endTime;
        n2 = this.topic != null ? this.topic.hashCode() : 0;
        return ((n7 + (object != null ? object.hashCode() : 0)) * 31 + n2) * 31 + this.sortIndex;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DiaryItemNwModel) {
                DiaryItemNwModel diaryItemNwModel = (DiaryItemNwModel)object;
                // Every reference field must match under null-safe areEqual before sortIndex is
                // compared. The homework maps compare entry by entry.
                if (Intrinsics.areEqual(this.homeworkList, diaryItemNwModel.homeworkList) && Intrinsics.areEqual(this.marks, diaryItemNwModel.marks) && Intrinsics.areEqual(this.files, diaryItemNwModel.files) && Intrinsics.areEqual(this.resources, diaryItemNwModel.resources) && Intrinsics.areEqual((Object)this.name, (Object)diaryItemNwModel.name) && Intrinsics.areEqual((Object)this.num, (Object)diaryItemNwModel.num) && Intrinsics.areEqual((Object)this.startTime, (Object)diaryItemNwModel.startTime) && Intrinsics.areEqual((Object)this.endTime, (Object)diaryItemNwModel.endTime) && Intrinsics.areEqual((Object)this.topic, (Object)diaryItemNwModel.topic)) {
                    boolean bl = this.sortIndex == diaryItemNwModel.sortIndex;
                    if (bl) {
                        return true;
                    }
                }
                return false;
            }
        } else {
            return true;
        }
        return false;
    }
}
