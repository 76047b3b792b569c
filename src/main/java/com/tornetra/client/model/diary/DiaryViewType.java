/*
 * Defines the kinds of item a diary view can hold, each a subclass of one abstract base. The kinds
 * are an empty singleton, a lesson, a topic, homework with attached files, a set of marks, a
 * holiday and a day title. Each kind with data compares and hashes by its fields, so two items
 * built from the same values are equal. Items of different kinds are never equal, even with the
 * same text, because every equals checks its own class with instanceof. Homework is the only
 * Parcelable kind. It writes its files inline through FileViewModel and reads them back with
 * FileViewModel.CREATOR.
 */
package com.tornetra.client.model.diary;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.model.mark.Mark;

import com.tornetra.client.model.FileViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g.r.d.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class DiaryViewType {
    public DiaryViewType(){

    }

    /**
     * Takes the marker only to pass on to the no-argument constructor; the marker adds no state.
     */
    public DiaryViewType(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Empty extends DiaryViewType{
        /**
         * Has no fields and does not override equals, so comparison is by identity. Use INSTANCE
         * rather than new objects so that Empty items compare equal.
         */
        public final static Empty INSTANCE = new Empty();
    }

    public static final class Lesson extends DiaryViewType{

        /**
         * The lesson number, like the name and time, is kept as text rather than as a number.
         */
        public final String num;

        public final String name;

        public final String time;

        /**
         * Part of equality and hashing, so two lessons that differ only in this flag are not
         * equal.
         */
        public final boolean isFirst;

        public Lesson(String num, String name, String time, boolean isFirst) {
            super();
            this.num = num;
            this.name = name;
            this.time = time;
            this.isFirst = isFirst;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Lesson) {
                    Lesson other = (Lesson) o;
                    if (Intrinsics.areEqual(num, other.num) && Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(time, other.time) && isFirst == other.isFirst) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String value = num;
            int timeHash = 0;
            int numHash;
            if (value != null) {
                numHash = value.hashCode();
            } else {
                numHash = 0;
            }

            value = name;
            int nameHash;
            if (value != null) {
                nameHash = value.hashCode();
            } else {
                nameHash = 0;
            }

            value = time;
            if (value != null) {
                timeHash = value.hashCode();
            }

            boolean first = isFirst;
            int firstHash = 0;
            if (first) {
                firstHash = 1;
            }

            // Example: num "1", name and time null, isFirst false. "1".hashCode() is 49, so ((49 *
            // 31 + 0) * 31 + 0) * 31 + 0 = 1459759.
            return ((numHash * 31 + nameHash) * 31 + timeHash) * 31 + firstHash;
        }

        public final boolean isFirst() {
            return isFirst;
        }

        public final String getName() {
            return name;
        }

        public final String getNum() {
            return num;
        }

        public final String getTime() {
            return time;
        }

        @Override
        public String toString() {
            // The string labels the item LessonInfo rather than Lesson, which matters when
            // searching logs.
            return "LessonInfo(num=" + num + ", name=" + name + ", time=" + time + ", isFirst=" + isFirst + ")";
        }
    }

    public static final class Topic extends DiaryViewType{
        public final String text;

        public Topic(String text) {
            super();
            Intrinsics.c(text, "text");
            this.text = text;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Topic) {
                    Topic other = (Topic) o;
                    if (Intrinsics.areEqual(text, other.text)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The hash is the text's own hash code, or 0 when the text is null, so it matches
            // String hashing of the same text.
            String value = text;
            int hash;
            if (value != null) {
                hash = value.hashCode();
            } else {
                hash = 0;
            }

            return hash;
        }

        public final String getText() {
            return text;
        }

        @Override
        public String toString() {
            return "Topic(text=" + text + ")";
        }
    }

    public static final class Homework extends DiaryViewType implements Parcelable{
        public static final Parcelable.Creator CREATOR = new ParcelCreator();

        public final String text;

        /**
         * Each entry is a FileViewModel. writeToParcel calls size() on this list, so it has to be
         * non-null for the item to be parcelled.
         */
        public final List<FileViewModel> filesAndResources;

        public final boolean isFirstSub;

        public Homework(String text, List<FileViewModel> filesAndResources, boolean isFirstSub) {
            super();
            this.text = text;
            this.filesAndResources = filesAndResources;
            this.isFirstSub = isFirstSub;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Homework) {
                    Homework other = (Homework) o;
                    // The text, the file list and the flag must all match. The list comparison
                    // depends on the list's own equals, which for standard lists compares element
                    // by element.
                    if (Intrinsics.areEqual(text, other.text) && Intrinsics.areEqual(filesAndResources, other.filesAndResources) && isFirstSub == other.isFirstSub) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String value = text;
            int filesHash = 0;
            int textHash;
            if (value != null) {
                textHash = value.hashCode();
            } else {
                textHash = 0;
            }

            List files = filesAndResources;
            if (files != null) {
                filesHash = files.hashCode();
            }

            boolean firstSub = isFirstSub;
            int firstSubHash = 0;
            if (firstSub) {
                firstSubHash = 1;
            }

            // Example: null text, an empty list and isFirstSub true. An empty List hashes to 1, so
            // (0 * 31 + 1) * 31 + 1 = 32.
            return (textHash * 31 + filesHash) * 31 + firstSubHash;
        }

        public final List<FileViewModel> getFilesAndResources() {
            return filesAndResources;
        }

        public final String getText() {
            return text;
        }

        @Override
        public String toString() {
            return "Homework(text=" + text + ", filesAndResources=" + filesAndResources + ", isFirstSub=" + isFirstSub + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.c(parcel, "parcel");
            parcel.writeString(getText());
            // A null list makes files.size() throw, so only homework that has a list, even an
            // empty one, can be written.
            Collection files = getFilesAndResources();
            // The count goes first so the reader knows how many file records come before the
            // isFirstSub flag.
            parcel.writeInt(files.size());
            Iterator iterator = files.iterator();

            while(iterator.hasNext()) {
                FileViewModel file = (FileViewModel)iterator.next();
                // Each file writes its fields inline, with flags 0 and no class name, so only
                // FileViewModel.CREATOR can read it back, as createFromParcel does.
                file.writeToParcel(parcel, 0);
            }

            parcel.writeInt(isFirstSub ? 1 : 0);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.c(in, "in");
                String text = in.readString();
                int count = in.readInt();
                // The list is sized to the count just read. With a count of 0 the loop is skipped
                // and an empty list results, which keeps the following flag read aligned.
                ArrayList files = new ArrayList(count);

                while(count != 0) {
                    // Each call consumes exactly one file record: name, link and resource flag.
                    files.add(FileViewModel.CREATOR.createFromParcel(in));
                    --count;
                }

                boolean isFirstSub;
                if (in.readInt() != 0) {
                    isFirstSub = true;
                } else {
                    isFirstSub = false;
                }

                // The files always come back as an ArrayList, whatever List type was written.
                return new Homework(text, (List)files, isFirstSub);
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns a Homework[] array so Parcel can fill arrays of this exact class.
                return new Homework[size];
            }
        }
    }
    /**
     * Not Parcelable, unlike Homework, so it cannot be written to a Parcel this way.
     */
    public static final class Marks extends DiaryViewType{
        public final List<Mark> marks;

        public final boolean isFirstSub;

        public Marks(List<Mark> marks, boolean isFirstSub) {
            super();
            Intrinsics.c(marks, "marks");
            this.marks = marks;
            this.isFirstSub = isFirstSub;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Marks) {
                    Marks other = (Marks) o;
                    if (Intrinsics.areEqual(marks, other.marks) && isFirstSub == other.isFirstSub) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            List marksValue = marks;
            int marksHash;
            if (marksValue != null) {
                marksHash = marksValue.hashCode();
            } else {
                marksHash = 0;
            }

            boolean firstSub = isFirstSub;
            int firstSubHash = 0;
            if (firstSub) {
                firstSubHash = 1;
            }

            // Example: an empty marks list with isFirstSub true gives 1 * 31 + 1 = 32; with the
            // flag false it gives 31.
            return marksHash * 31 + firstSubHash;
        }

        public final List<Mark> getMarks() {
            return marks;
        }

        @Override
        public String toString() {
            return "Marks(marks=" + marks + ", isFirstSub=" + isFirstSub + ")";
        }
    }
    /**
     * Compared and hashed by the holiday name alone.
     */
    public static final class Holiday extends DiaryViewType{
        public final String holidayName;

        public Holiday(String holidayName) {
            super();
            Intrinsics.c(holidayName, "holidayName");
            this.holidayName = holidayName;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Holiday) {
                    Holiday other = (Holiday) o;
                    if (Intrinsics.areEqual(holidayName, other.holidayName)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String value = holidayName;
            int hash;
            if (value != null) {
                hash = value.hashCode();
            } else {
                hash = 0;
            }

            return hash;
        }

        public final String getHolidayName() {
            return holidayName;
        }

        @Override
        public String toString() {
            // The string labels the item HolidayName rather than Holiday in logs.
            return "HolidayName(holidayName=" + holidayName + ")";
        }
    }
    /**
     * Same shape as Topic, with one text compared and hashed by value. It is still a separate
     * kind, so a DayTitle never equals a Topic holding the same text.
     */
    public static final class DayTitle extends DiaryViewType{
        public final String text;

        public DayTitle(String text) {
            super();
            Intrinsics.c(text, "text");
            this.text = text;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof DayTitle) {
                    DayTitle other = (DayTitle) o;
                    if (Intrinsics.areEqual(text, other.text)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String value = text;
            int hash;
            if (value != null) {
                hash = value.hashCode();
            } else {
                hash = 0;
            }

            return hash;
        }

        public final String getText() {
            return text;
        }

        @Override
        public String toString() {
            return "DayTitle(text=" + text + ")";
        }
    }
}
