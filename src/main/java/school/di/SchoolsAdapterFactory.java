/*
 * Supplies the schools list adapter by handing SchoolsModule the presenter provider itself, not a
 * resolved presenter. The module calls get() on it once per adapter and wires that presenter in as
 * the click listener.
 */
package school.di;

import school.list.SchoolsAdapter;
import school.presenter.SchoolsPresenter;

import d.d.f_2;

public final class SchoolsAdapterFactory implements d.d.c_2<SchoolsAdapter> {

    public final SchoolsModule schoolsModule;
    public final f.a.a_2<SchoolsPresenter> presenterProvider;

    public SchoolsAdapterFactory(SchoolsModule schoolsModule, f.a.a_2<SchoolsPresenter> presenterProvider) {
        this.schoolsModule = schoolsModule;
        this.presenterProvider = presenterProvider;
    }

    public static SchoolsAdapterFactory create(SchoolsModule schoolsModule, f.a.a_2<SchoolsPresenter> presenterProvider) {
        return new SchoolsAdapterFactory(schoolsModule, presenterProvider);
    }

    public static SchoolsAdapter proxyProvideSchoolsAdapter(SchoolsModule schoolsModule, f.a.a_2<SchoolsPresenter> presenterProvider) {
        return checkedProvideAdapter(schoolsModule, presenterProvider);
    }

    /**
     * proxyProvideSchoolsAdapter and get() both end here, so this is the one place the module is
     * called for the adapter.
     */
    public static SchoolsAdapter checkedProvideAdapter(SchoolsModule schoolsModule, f.a.a_2<SchoolsPresenter> presenterProvider) {
        SchoolsAdapter adapter = schoolsModule.provideSchoolsAdapter(presenterProvider);
        f_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }

    @Override
    public SchoolsAdapter get() {
        return proxyProvideSchoolsAdapter(this.schoolsModule, this.presenterProvider);
    }
}
