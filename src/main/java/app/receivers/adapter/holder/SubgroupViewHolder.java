/*
 * Holds one subgroup row and shows the subgroup's name in tvName; tap-to-expand is wired by the
 * adapter, not here.
 */
package app.receivers.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ui.model.UserSubGroupViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SubgroupViewHolder extends RecyclerView.ViewHolder {
	public final void bindSubgroup(UserSubGroupViewModel item) {
		Intrinsics.checkParameterIsNotNull(item, "item");
		// The text view is found again on every bind rather than kept in a field.
		TextView tvName = (TextView) this.itemView.findViewById(ViewIds.tvName);
		Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
		tvName.setText(item.getName());
	}

	public SubgroupViewHolder(View itemView) {
		super(itemView);
		Intrinsics.checkParameterIsNotNull(itemView, "itemView");
	}
}
