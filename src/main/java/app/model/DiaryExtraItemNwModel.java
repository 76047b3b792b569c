/*
 * Describes one entry of a day's items_extday list: homework as a list, marks, files, resources,
 * name, number, start and end times, topic and a sort value. The fields are public and mutable and
 * there is no explicit constructor, so a new instance has null references and sortIndex 0 until
 * Gson fills it. hashCode and equals read the current field values, so an instance changed after
 * being added to a hash set or used as a map key can no longer be found there.
 */
package app.model;

import app.marks.model.MarkNwModel;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryExtraItemNwModel {
    /**
     * A list here, while DiaryItemNwModel keys its homework by string, so the two item types read
     * homework in different shapes.
     */
    @SerializedName("homework")
    public List<HomeWorkNwModel> homeworkList;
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
    /**
     * The times stay as strings; nothing here parses them or checks that the start comes before
     * the end.
     */
    @SerializedName("starttime")
    public String startTime;
    @SerializedName("endtime")
    public String endTime;
    @SerializedName("topic")
    public String topic;
    /**
     * The only primitive field, so a missing sort key leaves 0, and it is the only field compared
     * with == in equals.
     */
    @SerializedName("sort")
    public int sortIndex;

    public final String getEndTime() {
        return this.endTime;
    }

    public final List<FileModel> getFiles() {
        return this.files;
    }

    public final List<HomeWorkNwModel> getHomeworkList() {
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
        return "DiaryExtraItemNwModel(homeworkList=" + this.homeworkList + ", marks=" + this.marks + ", files=" + this.files + ", resources=" + this.resources + ", name=" + this.name + ", num=" + this.num + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", topic=" + this.topic + ", sortIndex=" + this.sortIndex + ")";
    }

    @Override
    public int hashCode() {
        int n2;
        // One Object local is reused for each field in turn. Each step multiplies by 31 and adds
        // the field's hash, with null as 0, and sortIndex is added last as is. For example, all
        // references null and sortIndex 3 gives 3.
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
            if (object instanceof DiaryExtraItemNwModel) {
                DiaryExtraItemNwModel diaryExtraItemNwModel = (DiaryExtraItemNwModel)object;
                // The reference fields are checked first with null-safe areEqual, and sortIndex
                // only after they all match. Any mismatch falls through to return false.
                if (Intrinsics.areEqual(this.homeworkList, diaryExtraItemNwModel.homeworkList) && Intrinsics.areEqual(this.marks, diaryExtraItemNwModel.marks) && Intrinsics.areEqual(this.files, diaryExtraItemNwModel.files) && Intrinsics.areEqual(this.resources, diaryExtraItemNwModel.resources) && Intrinsics.areEqual((Object)this.name, (Object)diaryExtraItemNwModel.name) && Intrinsics.areEqual((Object)this.num, (Object)diaryExtraItemNwModel.num) && Intrinsics.areEqual((Object)this.startTime, (Object)diaryExtraItemNwModel.startTime) && Intrinsics.areEqual((Object)this.endTime, (Object)diaryExtraItemNwModel.endTime) && Intrinsics.areEqual((Object)this.topic, (Object)diaryExtraItemNwModel.topic)) {
                    boolean bl = this.sortIndex == diaryExtraItemNwModel.sortIndex;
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
