/*
 * Holds one group header row and writes the group's name into its tvName view; the adapter
 * attaches the click handling.
 */
package app.receivers.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ui.model.UserGroupViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
	public final void bindGroup(UserGroupViewModel item) {
		Intrinsics.checkParameterIsNotNull(item, "item");
		// The view is looked up again on each bind instead of being cached in a field.
		TextView tvName = (TextView) this.itemView.findViewById(ViewIds.tvName);
		Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
		tvName.setText(item.getName());
	}

	public GroupViewHolder(View itemView) {
		super(itemView);
		Intrinsics.checkParameterIsNotNull(itemView, "itemView");
	}
}
