/*
 * Shows recipient groups, subgroups and users as one flat, expandable RecyclerView list. setGroups
 * keeps the source tree in groups and a flattened copy in rows. onBindViewHolder and expandGroup
 * both use the injected ItemIndexer to map a row position back into that tree and find its model.
 * Tapping a group or subgroup row calls expandGroup, which inserts or removes the rows beneath it
 * and flips its selected flag, so that flag also records whether it is expanded. Taps on user rows
 * are reported through ReceiverSelectListener.
 */
package app.receivers.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.tree.ItemIndexer;
import app.receivers.adapter.holder.GroupViewHolder;
import app.receivers.adapter.holder.SubgroupViewHolder;
import app.receivers.adapter.holder.UserViewHolder;
import app.ui.model.ReceiverType;
import app.ui.model.ReceiverViewModel;
import app.ui.model.UserGroupViewModel;
import app.ui.model.UserSubGroupViewModel;
import app.ui.model.UserViewModel;
import app.ui.util.GroupListUtils;
import app.ui.util.ViewUtils;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ru.nso.dnevnik.R;

public final class ReceiverListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Maps an adapter position plus the rows list to section indexes into groups; it is always
	 * passed the live rows list, on every bind and every expand.
	 */
	public final ItemIndexer delegate;
	public final ReceiverSelectListener clickListener;
	/**
	 * Visible rows in display order, changed in place by setGroups, insertRows and removeRows,
	 * each of which also sends the matching notify call.
	 */
	public final List<ReceiverViewModel> rows;
	/**
	 * Source tree indexed by lvl1Section; toggleChecked keeps its group and subgroup selected
	 * flags in step with the rows.
	 */
	public final List<UserGroupViewModel> groups;

	public final boolean isEmpty() {
		return this.rows.isEmpty();
	}

	public final List<ReceiverViewModel> getRows() {
		return this.rows;
	}

	@Override
	public int getItemCount() {
		return this.rows.size();
	}

	@Override
	public int getItemViewType(int position) {
		ReceiverType receiverType;
		// A row of any type other than GROUP or SUBGROUP is treated as a user; the resulting code
		// is what onCreateViewHolder receives as viewType.
		switch (this.rows.get(position).getType()) {
			case GROUP:
				receiverType = ReceiverType.GROUP;
				break;
			case SUBGROUP:
				receiverType = ReceiverType.SUBGROUP;
				break;
			default:
				receiverType = ReceiverType.USER;
		}
		return receiverType.getCode();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkParameterIsNotNull(parent, "parent");
		// Reverses getItemViewType: GROUP and SUBGROUP codes get their own layouts, and every
		// other code gets the user layout.
		return viewType == ReceiverType.GROUP.getCode() ? (RecyclerView.ViewHolder) new GroupViewHolder(ViewUtils.inflate(parent, R.layout.item_receiver_group, false))
			: (viewType == ReceiverType.SUBGROUP.getCode() ? (RecyclerView.ViewHolder) new SubgroupViewHolder(ViewUtils.inflate(parent, R.layout.item_receiver_subgroup, false))
			: new UserViewHolder(ViewUtils.inflate(parent, R.layout.item_receiver_user, false)));
	}

	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		Intrinsics.checkParameterIsNotNull(holder, "holder");
		final ReceiverViewModel item = this.rows.get(holder.getAdapterPosition());
		// lvl1Section selects the group and lvl2Section the subgroup; lvl2Position or lvl3Position
		// picks the user inside that group or subgroup.
		final ItemIndexer.ItemIndex index = this.delegate.computeIndex(position, this.rows);
		switch (item.getType()) {
			case GROUP:
				if (holder instanceof GroupViewHolder) {
					final UserGroupViewModel group = this.groups.get(index.getLvl1Section());
					((GroupViewHolder) holder).bindGroup(group);
					holder.itemView.setOnClickListener(new View.OnClickListener() {

						public final void onClick(View it) {
							// The adapter position is read at click time, so expandGroup gets the
							// row's current place even after rows above it were inserted or
							// removed; index and item stay as captured at bind.
							expandGroup(((GroupViewHolder) holder).getAdapterPosition(), index, item, group.getListUser());
						}
					});
					return;
				}
				return;
			// Reached by SUBGROUP rows; USER is matched by its label, so its place after default
			// does not change which branch runs.
			default:
				if (holder instanceof SubgroupViewHolder) {
					final UserSubGroupViewModel subgroup = this.groups.get(index.getLvl1Section()).getListSub().get(index.getLvl2Section());
					((SubgroupViewHolder) holder).bindSubgroup(subgroup);
					holder.itemView.setOnClickListener(new View.OnClickListener() {

						public final void onClick(View it) {
							expandGroup(((SubgroupViewHolder) holder).getAdapterPosition(), index, item, subgroup.getListUser());
						}
					});
					return;
				}
				return;
			case USER:
				if (holder instanceof UserViewHolder) {
					// A user row may be bound twice: first from the group's own users at
					// lvl2Position, then from that subgroup's users at lvl3Position when the group
					// has subgroups and lvl2Section is not negative. The second bind is the one
					// that stays.
					if (!this.groups.get(index.getLvl1Section()).getListUser().isEmpty()) {
						((UserViewHolder) holder).bindUser(this.groups.get(index.getLvl1Section()).getListUser().get(index.getLvl2Position()), this.clickListener);
					}
					if (!this.groups.get(index.getLvl1Section()).getListSub().isEmpty() && index.getLvl2Section() >= 0) {
						((UserViewHolder) holder).bindUser(this.groups.get(index.getLvl1Section()).getListSub().get(index.getLvl2Section()).getListUser().get(index.getLvl3Position()), this.clickListener);
						return;
					}
					return;
				}
				return;
		}
	}

	/**
	 * Replaces everything: groups takes the given elements, GroupListUtils rebuilds rows from
	 * them, and the whole list is redrawn.
	 */
	public final void setGroups(List<UserGroupViewModel> items) {
		Intrinsics.checkParameterIsNotNull(items, "items");
		this.groups.clear();
		this.rows.clear();
		this.groups.addAll(items);
		GroupListUtils.addGroupWithNestedItem(this.rows, items);
		notifyDataSetChanged();
	}

	/**
	 * Sends the item as a change payload for the row at position; rows itself is not modified
	 * here.
	 */
	public final void refreshItem(int position, ReceiverViewModel updateItemAdapter) {
		Intrinsics.checkParameterIsNotNull(updateItemAdapter, "updateItemAdapter");
		notifyItemChanged(position, updateItemAdapter);
	}

	// Inserts or removes the rows below a group or subgroup; selected subgroups of a group are toggled recursively.
	public final void expandGroup(int position, ItemIndexer.ItemIndex index, ReceiverViewModel item, List<UserViewModel> users) {
		List<ReceiverViewModel> updateItems = new ArrayList<>();
		// Only a group that has subgroups gets subgroup rows; a subgroup, or a group without
		// subgroups, contributes only its users.
		if (!this.groups.get(index.getLvl1Section()).getListSub().isEmpty() && item.getType() == ReceiverType.GROUP) {
			int i = 0;
			for (Object obj : this.groups.get(index.getLvl1Section()).getListSub()) {
				int i2 = i + 1;
				if (i < 0) {
					CollectionsKt.throwIndexOverflow();
				}
				UserSubGroupViewModel nestedGroup = (UserSubGroupViewModel) obj;
				// Each subgroup row carries the subgroup's current selected flag, which is also
				// its expanded state.
				updateItems.add(new ReceiverViewModel(nestedGroup.isSelected(), ReceiverType.SUBGROUP, null, 4, null));
				if (nestedGroup.isSelected()) {
					// Assumes subgroup i sits directly below the group at position + 1 + i, so for
					// a group at 3, subgroup 0 is looked up at 4. The recursive call runs before
					// this group's own rows are changed.
					int nestedPosition = i + position + 1;
					ItemIndexer.ItemIndex nestedIndex = this.delegate.computeIndex(nestedPosition, this.rows);
					expandGroup(nestedPosition, this.delegate.computeIndex(nestedPosition, this.rows), this.rows.get(nestedPosition), this.groups.get(nestedIndex.getLvl1Section()).getListSub().get(nestedIndex.getLvl2Section()).getListUser());
				}
				i = i2;
			}
		}
		// Users are appended after the subgroup rows, so the block under a group lists subgroups
		// first, then users.
		GroupListUtils.addUsers(updateItems, users);
		// An unselected item is collapsed, so its rows are inserted; a selected one has them
		// removed, and removal uses only the size of updateItems.
		if (!item.isSelected()) {
			insertRows(updateItems, position);
		} else {
			removeRows(updateItems, position);
		}
		// The flag is toggled last, so the test above sees the state from before the tap.
		toggleChecked(index, item);
	}

	public final void removeRows(List<ReceiverViewModel> updateItems, int position) {
		// Each removal uses the same index, position + 1, because the list shifts up. With
		// position 2 and 3 items, rows 3, 4 and 5 go and range (3, 3) is notified.
		int j = updateItems.size();
		for (int i = 0; i < j; i++) {
			this.rows.remove(position + 1);
		}
		notifyItemRangeRemoved(position + 1, updateItems.size());
	}

	public final void insertRows(List<ReceiverViewModel> updateItems, int position) {
		// New rows start right under the tapped row: position 2 with 4 items fills rows 3 to 6.
		this.rows.addAll(position + 1, updateItems);
		notifyItemRangeInserted(position + 1, updateItems.size());
	}

	public final void toggleChecked(ItemIndexer.ItemIndex index, ReceiverViewModel item) {
		if (item.getType() == ReceiverType.GROUP) {
			// The model flag is set from the item's old value before the item flips, so both end
			// up equal: false becomes true in both.
			this.groups.get(index.getLvl1Section()).setSelected(!item.isSelected());
		} else {
			this.groups.get(index.getLvl1Section()).getListSub().get(index.getLvl2Section()).setSelected(!item.isSelected());
		}
		item.setSelected(!item.isSelected());
	}

	/**
	 * Both arguments throw if null. The lists start empty, so isEmpty is true and no rows show
	 * until setGroups is called.
	 */
	public ReceiverListAdapter(ItemIndexer adapterDelegate, ReceiverSelectListener clickListener) {
		Intrinsics.checkParameterIsNotNull(adapterDelegate, "adapterDelegate");
		Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
		this.delegate = adapterDelegate;
		this.clickListener = clickListener;
		this.rows = new ArrayList<>();
		this.groups = new ArrayList<>();
	}

	/**
	 * Receives the tapped user's id and the selection state that user is switching to.
	 */
	public interface ReceiverSelectListener {
		void onReceiverSelected(String id, boolean isSelect);
	}
}
