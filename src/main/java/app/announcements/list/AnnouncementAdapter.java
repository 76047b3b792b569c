/*
 * Shows announcements in a RecyclerView with at most one footer row at position items.size(),
 * drawn as a progress row or as an error row with a retry button. List changes go through
 * updateItems, which diffs the current and new lists with the shared AnnouncementDiffCallback and
 * dispatches the result. The footer flags are toggled by the show and hide methods, which send
 * matching insert, change or remove notices. Row clicks and retry taps pass through this adapter
 * to the injected listener.
 */
package app.announcements.list;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ui.model.AnnouncementViewModel;
import app.ui.util.HtmlUtils;
import app.ui.util.ViewUtils;
import app.date.DateFormatKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import ru.nso.dnevnik.R;

/**
 * RecyclerView adapter for showing list of messages.
 * Provides an option to show progress and error messages at the bottom of list.
 *
 * @property clickHandler the click listener
 * @property callback the diffing callback
 */
public final class AnnouncementAdapter
		extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements AnnouncementClickListener
{
	
	public static final class AdapterCompanion
	{
		public AdapterCompanion()
		{
		}
	}
	
	static
	{
		new AdapterCompanion();
	}
	
	/**
	 * These are the footer view types; announcement rows use the adapter's default type instead.
	 */
	private static final int VIEW_TYPE_PROGRESS = 1000;
	private static final int VIEW_TYPE_ERROR = 1001;
	
	public final AnnouncementClickListener clickListener;
	public final AnnouncementDiffCallback diffCallback;
	
	public final List<AnnouncementViewModel> items = new ArrayList<>();
	
	/**
	 * When either flag is set, one extra footer row follows the items; progress wins if both are
	 * set.
	 */
	public boolean progressVisible = false;
	public boolean errorVisible = false;
	
	
	public AnnouncementAdapter(
			AnnouncementClickListener clickHandler,
			AnnouncementDiffCallback callback)
	{
		super();
		clickListener = clickHandler;
		diffCallback = callback;
	}
	
	@Override
	public int getItemCount()
	{
		// Example: 5 items with the error footer shown gives 6 rows, and the footer sits at
		// position 5.
		return items.size() + (progressVisible || errorVisible ? 1 : 0);
	}
	
	public final void addAnnouncements(
			List<? extends AnnouncementViewModel> list)
	{
		// Works on a copy so the diff can compare it against the untouched items list. Entries
		// equal to incoming ones are dropped first, so resent announcements move to the end
		// instead of appearing twice: [A, B] plus [B, C] becomes [A, B, C].
		List<AnnouncementViewModel> newList = new ArrayList<>(items);
		newList.removeAll(list);
		newList.addAll(list);
		updateItems(newList);
	}
	
	public final boolean upsertAnnouncement(
			AnnouncementViewModel announcement)
	{
		
		// A linear search finds the first row with the same id; -1 means no match.
		int index = -1;
		int position = 0;
		for(AnnouncementViewModel item : items)
		{
			if(Objects.equals(announcement.getId(), item.getId()))
			{
				index = position;
				break;
			}
			position++;
		}
		
		boolean added = false;
		if(index != -1)
		{
			// For an existing row, replace it in place and redraw only that position.
			items.set(index, announcement);
			notifyItemChanged(index);
		}
		else
		{
			// A new announcement goes on top through a diff; the method returns true only in this
			// branch.
			List<AnnouncementViewModel> newList = new ArrayList<>(items);
			newList.add(0, announcement);
			updateItems(newList);
			added = true;
		}
		
		return added;
	}
	
	@Override
	public int getItemViewType(int position)
	{
		// Only the last position can be a footer, and only while a flag is set; progress is
		// checked first, so it shows when both flags are on.
		if(position == getItemCount() - 1 && progressVisible)
		{
			return VIEW_TYPE_PROGRESS;
		}
		else if(position == getItemCount() - 1 && errorVisible)
		{
			return VIEW_TYPE_ERROR;
		}
		else
		{
			return super.getItemViewType(position);
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup parent,
			int viewType)
	{
		
		if(viewType == VIEW_TYPE_PROGRESS)
		{
			View view = ViewUtils.inflate$default(parent, R.layout.item_progress,
					false, 2, null);
			return new ProgressViewHolder(view);
		}
		else if(viewType == VIEW_TYPE_ERROR)
		{
			View view = ViewUtils.inflate$default(parent, R.layout.item_error,
					false, 2, null);
			return new ErrorViewHolder(view);
		}
		else
		{
			View view = ViewUtils.inflate$default(parent, R.layout.item_announcement,
					false, 2, null);
			return new AnnouncementViewHolder(view);
		}
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// Progress rows need no binding. Announcement positions index items directly, which holds
		// because the footer always comes after them.
		if(holder instanceof ErrorViewHolder)
		{
			((ErrorViewHolder)holder).bindRetryButton();
		}
		else if(holder instanceof AnnouncementViewHolder)
		{
			((AnnouncementViewHolder)holder).bind(items.get(position));
		}
	}
	
	@Override
	public void onAnnouncementClick(AnnouncementViewModel message)
	{
		clickListener.onAnnouncementClick(message);
	}
	
	@Override
	public void onRetry()
	{
		clickListener.onRetry();
	}
	
	
	/**
	 * The old list handed to the callback is this very items object, so the diff must be computed
	 * and dispatched before items is cleared; clearing first would make the diff see an empty old
	 * list.
	 */
	public final void updateItems(List<AnnouncementViewModel> newList)
	{
		diffCallback.setOldItems(items);
		diffCallback.setNewItems(newList);
		DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);
		result.dispatchUpdatesTo(this);
		
		items.clear();
		items.addAll(newList);
	}
	
	public final void showError()
	{
		// If progress is already showing, the footer row exists, so nothing is inserted; the error
		// appears once hideProgress turns that row into the error row.
		if(errorVisible)
		{
			return;
		}
		errorVisible = true;
		if(!progressVisible)
		{
			notifyItemInserted(items.size());
		}
	}
	
	public final void showProgress()
	{
		if(progressVisible)
		{
			return;
		}
		progressVisible = true;
		// An error footer already holds the slot, so it is redrawn as progress; otherwise a new
		// row is inserted at the footer position.
		if(errorVisible)
		{
			notifyItemChanged(items.size());
		}
		else
		{
			notifyItemInserted(items.size());
		}
	}
	
	public final void reset()
	{
		progressVisible = false;
		errorVisible = false;
		items.clear();
		notifyDataSetChanged();
	}
	
	public final boolean isEmpty()
	{
		return items.isEmpty();
	}
	
	public final void hideError()
	{
		if(!errorVisible)
		{
			return;
		}
		errorVisible = false;
		// With the flag cleared and no progress, getItemCount equals items.size(), which is the
		// footer's old position.
		if(!progressVisible)
		{
			notifyItemRemoved(getItemCount());
		}
	}
	
	public final void hideProgress()
	{
		if(!progressVisible)
		{
			return;
		}
		progressVisible = false;
		// If an error is also set, the footer row stays and is redrawn as the error row.
		if(errorVisible)
		{
			notifyItemChanged(items.size());
		}
		else
		{
			notifyItemRemoved(getItemCount());
		}
	}
	
	public static final class ProgressViewHolder extends RecyclerView.ViewHolder
	{
		public ProgressViewHolder(View view)
		{
			super(view);
		}
	}
	
	/**
	 * An inner class, so the retry tap reaches this adapter's onRetry and from there the listener.
	 */
	public final class ErrorViewHolder extends RecyclerView.ViewHolder
	{
		public ErrorViewHolder(View view)
		{
			super(view);
		}
		
		public final void bindRetryButton()
		{
			itemView.findViewById(ViewIds.buttonRetry)
			        .setOnClickListener(v ->
					{
						onRetry();
					});
		}
	}
	
	public final class AnnouncementViewHolder extends RecyclerView.ViewHolder
	{
		public AnnouncementViewHolder(View view)
		{
			super(view);
		}
		
		public final void makeBold()
		{
			View view = itemView;
			
			TextView textName = view
					.findViewById(ViewIds.textName);
			textName.setTypeface(null, Typeface.BOLD);
			
			
			TextView textTitle = view
					.findViewById(ViewIds.textTitle);
			textTitle.setTypeface(null, Typeface.BOLD);
			
			
			TextView textDate = view
					.findViewById(ViewIds.textDate);
			textDate.setTypeface(null, Typeface.BOLD);
		}
		
		public final void makeNormal()
		{
			View view = itemView;
			
			TextView textName = view.findViewById(ViewIds.textName);
			textName.setTypeface(null, Typeface.NORMAL);
			
			TextView textTitle = view.findViewById(ViewIds.textTitle);
			textTitle.setTypeface(null, Typeface.NORMAL);
			
			TextView textDate = view.findViewById(ViewIds.textDate);
			textDate.setTypeface(null, Typeface.NORMAL);
		}
		
		public final void bind(AnnouncementViewModel announcement)
		{
			
			View view = itemView;
			
			TextView textName = view.findViewById(ViewIds.textName);
			// Falls back to the no_name string when there is no sender. A missing subject or short
			// text becomes empty text, and the short text is rendered as HTML through HtmlUtils.
			String name = Optional.ofNullable(announcement.getUserFrom())
			                      .map(x -> x.getShortName())
			                      .orElseGet(() -> view.getContext()
			                                           .getString(R.string.no_name));
			textName.setText(name);
			
			
			TextView textTitle = view.findViewById(ViewIds.textTitle);
			String subject = Optional.ofNullable(announcement.getSubject())
			                         .orElse("");
			textTitle.setText(subject);
			
			TextView textMessage = view.findViewById(ViewIds.textMessage);
			CharSequence message = Optional.ofNullable(announcement.getShortText())
			                               .<CharSequence>map(HtmlUtils::toSpanned)
			                               .orElse("");
			textMessage.setText(message);
			
			
			TextView textDate = view.findViewById(ViewIds.textDate);
			String date = DateFormatKt.formatPeriod(announcement.getDateTo(),
					announcement.getDateFrom());
			textDate.setText(date);
			
			// The attachment icon goes on the right of the date; 0 clears any drawable left over
			// from a recycled row.
			textDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, getAttachmentIcon(announcement),
					0);
			
			
			// Both branches set all three text styles, because a recycled holder may still be bold
			// from an unread item.
			if(announcement.isRead())
			{
				makeNormal();
			}
			else
			{
				makeBold();
			}
			
			
			// Rebound on every bind so the click reports the announcement currently shown.
			view.setOnClickListener(v ->
			{
				onAnnouncementClick(announcement);
			});
		}
		
		/**
		 * Returns 0, meaning no icon, when there are no files or resources; read items get the
		 * black variant.
		 */
		public final int getAttachmentIcon(AnnouncementViewModel announcement)
		{
			return announcement.hasFilesOrResources() ? (announcement.isRead()
					? R.drawable.ic_attachment_black : R.drawable.ic_attachment) : 0;
		}
	}
	
}
