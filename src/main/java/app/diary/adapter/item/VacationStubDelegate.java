/*
 * Shows a fixed placeholder row for Empty diary items; the layout carries all its content, so
 * binding changes nothing.
 */
package app.diary.adapter.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.ViewUtils;

import com.tornetra.client.model.diary.DiaryViewType;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import ru.nso.dnevnik.R;

public final class VacationStubDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<DiaryViewType.Empty,
        DiaryViewType, VacationStubDelegate.VacationStubViewHolder> {

    @NotNull
    @Override
    public VacationStubViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        return new VacationStubViewHolder(
                ViewUtils.inflate(parent, R.layout.item_diary_vacation_stub, false, 2, null));
    }

    @Override
    public void onBindViewHolder(@NotNull DiaryViewType.Empty item,
                  @NotNull VacationStubViewHolder viewHolder,
                  @NotNull List<Object> payloads) {
        // The item is not passed on, since nothing in the holder depends on it.
        viewHolder.bindVacationStub();
    }

    @Override
    public boolean isForViewType(@NotNull DiaryViewType item, @NotNull List<DiaryViewType> items, int i) {
        // Empty items are claimed by type alone, so each one in the list, however many there are,
        // gets the same static stub.
        return item instanceof DiaryViewType.Empty;
    }

    public final class VacationStubViewHolder extends RecyclerView.ViewHolder {

        public VacationStubViewHolder(@NotNull View view) {
            super(view);
        }

        public final void bindVacationStub() {
            // The stub layout is static, nothing to bind
        }
    }

}
