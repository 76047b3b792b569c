/*
 * Maps a position in a flat receiver list of groups, subgroups and users to counts for each level.
 * The ItemIndex holds the zero-based group, the user within that group, the subgroup within the
 * group and the user within that subgroup, with -1 where a level does not apply. For example,
 * types GROUP, USER, SUBGROUP, USER, USER at position 4 give lvl1Section 0, lvl2Position 2,
 * lvl2Section 0 and lvl3Position 1.
 */
package app.model.tree;

import app.ui.model.ReceiverType;
import app.ui.model.ReceiverViewModel;

import g.r.d.i_2;

import java.util.List;

public final class ItemIndexer {

  // Walks the flat list up to the selected position, counting groups, subgroups and users on each level.
  public final ItemIndex computeIndex(int selectedPosition, List<ReceiverViewModel> itemsAdapter) {
    i_2.c(itemsAdapter, "itemsAdapter");
    ItemIndex result = new ItemIndex(-1, -1, -1, -1);
    int selected1 = -1;
    int selected2 = -1;
    int selected3 = -1;
    int selected4 = -1;
    // A negative position skips the walk and returns -1 in all four fields. A position at or past
    // the list size makes get fail, because the loop stops only when it reaches that position.
    if (selectedPosition >= 0) {
      int i = 0;
      while (true) {
        ReceiverViewModel item = itemsAdapter.get(i);
        if ((item.getType() == ReceiverType.GROUP ? 1 : 0) != 0) {
          selected1++;
          // A new group restarts every lower counter, so the next user or subgroup counts from 0.
          selected2 = -1;
          selected3 = -1;
          selected4 = -1;
        }
        if ((item.getType() == ReceiverType.USER ? 1 : 0) != 0) {
          // Users under a subgroup also raise this count, which is why the last user in the
          // example gets lvl2Position 2.
          selected2++;
        }
        if ((item.getType() == ReceiverType.SUBGROUP ? 1 : 0) != 0) {
          selected3++;
          selected4 = -1;
        }
        if ((item.getType() == ReceiverType.USER ? 1 : 0) == 0 || selected3 < 0) {
        }
        else {
          selected4++;
        }
        if (i == selectedPosition) {
          break;
        }
        i++;
      }
      // The constructor takes lvl3Position before lvl2Section, so selected4 goes third and the
      // subgroup count goes last.
      result = new ItemIndex(selected1, selected2, selected4, selected3);
    }
    return result;
  }

  public static final class ItemIndex {
    public final int lvl1Section;
    public final int lvl2Position;
    public final int lvl2Section;
    public final int lvl3Position;

    public ItemIndex(int lvl1Section, int lvl2Position, int lvl3Position, int lvl2Section) {
      this.lvl1Section = lvl1Section;
      this.lvl2Position = lvl2Position;
      this.lvl3Position = lvl3Position;
      this.lvl2Section = lvl2Section;
    }

    public final int getLvl1Section() {
      return this.lvl1Section;
    }

    public final int getLvl2Position() {
      return this.lvl2Position;
    }

    public final int getLvl2Section() {
      return this.lvl2Section;
    }

    public final int getLvl3Position() {
      return this.lvl3Position;
    }

    @Override
    public boolean equals(Object obj) {





      if (this != obj) {








        if (obj instanceof ItemIndex) {
          ItemIndex itemIndex = (ItemIndex) obj;
          return this.lvl1Section == itemIndex.lvl1Section && this.lvl2Position == itemIndex.lvl2Position && this.lvl3Position == itemIndex.lvl3Position && this.lvl2Section == itemIndex.lvl2Section;
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = this.lvl1Section;
      return (((((result * 31) + this.lvl2Position) * 31) + this.lvl3Position) * 31) + this.lvl2Section;
    }

    @Override
    public String toString() {
      return "Index(lvl1Section=" + this.lvl1Section + ", lvl2Position=" + this.lvl2Position + ", lvl3Position=" + this.lvl3Position + ", lvl2Section=" + this.lvl2Section + ")";
    }
  }
}
