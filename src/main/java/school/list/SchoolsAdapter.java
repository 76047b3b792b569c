package school.list;

import c.h.a.e_2;

import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

public final class SchoolsAdapter extends e_2<List<SchoolItem>> {

    public SchoolsAdapter(SchoolClickListener schoolClickListener) {
        i_2.c(schoolClickListener, "schoolClickListener");
        this.d.a(new SchoolAdapterDelegate(schoolClickListener));
        // Starts empty, so a(position) has a list to read before the first update.
        this.e = new ArrayList<>();
    }

    @Override
    public long a(int position) {
        // The row id comes from the item itself, not from its position in the list.
        return this.e.get(position).getItemId();
    }

    public void a(List<SchoolItem> items) {
        super.a(items);
        c();
    }
}
