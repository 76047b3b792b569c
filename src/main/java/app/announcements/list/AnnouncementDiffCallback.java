/*
 * Lets DiffUtil compare two announcement lists, which must be set with setOldItems and setNewItems
 * before the diff runs. Rows count as the same item when their ids match, and as unchanged when
 * the view models are equal.
 */
package app.announcements.list;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.model.AnnouncementViewModel;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public final class AnnouncementDiffCallback extends DiffUtil.Callback
{
	
	/**
	 * Both lists start empty, so an unset callback reports sizes of zero; the setters keep the
	 * lists they are given, not copies.
	 */
	public List<AnnouncementViewModel> oldItems = CollectionsKt.emptyList();
	
	public List<AnnouncementViewModel> newItems = CollectionsKt.emptyList();
	
	@Override
	public int getNewListSize()
	{
		return newItems.size();
	}
	
	public final void setNewItems(List<AnnouncementViewModel> newItems)
	{
		this.newItems = newItems;
	}
	
	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
	{
		return Objects.equals(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
	}
	
	@Override
	public int getOldListSize()
	{
		return oldItems.size();
	}
	
	public final void setOldItems(List<AnnouncementViewModel> oldItems)
	{
		this.oldItems = oldItems;
	}
	
	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
	{
		return Objects.equals(oldItems.get(oldItemPosition).getId(),
				newItems.get(newItemPosition).getId());
	}
}
