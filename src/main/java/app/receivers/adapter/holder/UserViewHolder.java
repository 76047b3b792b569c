/*
 * Binds one user row: a full name, an info line that is hidden when empty, and a check image that
 * shows the selection state. A tap flips the selection, reports it through ReceiverSelectListener,
 * stores it on the user model and refreshes the check image, all without going through the
 * adapter.
 */
package app.receivers.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.receivers.adapter.ReceiverListAdapter;
import app.ui.model.UserViewModel;
import app.ui.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UserViewHolder extends RecyclerView.ViewHolder {

	public final void bindUser(final UserViewModel item, final ReceiverListAdapter.ReceiverSelectListener listener) {
		Intrinsics.checkParameterIsNotNull(item, "item");
		Intrinsics.checkParameterIsNotNull(listener, "listener");
		final View root = this.itemView;
		TextView tvName = (TextView) root.findViewById(ViewIds.tvName);
		Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
		tvName.setText(item.getFullName());
		TextView tvInfo = (TextView) root.findViewById(ViewIds.tvInfo);
		Intrinsics.checkExpressionValueIsNotNull(tvInfo, "tvInfo");
		tvInfo.setText(item.getInfo());
		TextView tvInfo2 = (TextView) root.findViewById(ViewIds.tvInfo);
		Intrinsics.checkExpressionValueIsNotNull(tvInfo2, "tvInfo");
		CharSequence info = item.getInfo();
		// The info line is hidden for both null and zero-length info, so an empty line takes no
		// space.
		ViewUtils.setVisibleOrGone(tvInfo2, info != null && info.length() > 0);
		ImageView imgSelect = (ImageView) root.findViewById(ViewIds.imgSelect);
		Intrinsics.checkExpressionValueIsNotNull(imgSelect, "imgSelect");
		ViewUtils.setVisible(imgSelect, item.isSelected());
		// Replaces the listener from any earlier bind, since holders are reused for other users.
		root.setOnClickListener(new View.OnClickListener() {

			public final void onClick(View it) {
				boolean isSelect = !item.isSelected();
				// The listener hears the new value before item.setSelected runs, so
				// item.isSelected() still returns the old value at that moment.
				listener.onReceiverSelected(item.getId(), isSelect);
				item.setSelected(isSelect);
				ImageView imgSelect = (ImageView) root.findViewById(ViewIds.imgSelect);
				Intrinsics.checkExpressionValueIsNotNull(imgSelect, "imgSelect");
				ViewUtils.setVisible(imgSelect, item.isSelected());
			}
		});
	}

	public UserViewHolder(View itemView) {
		super(itemView);
		Intrinsics.checkParameterIsNotNull(itemView, "itemView");
	}
}
