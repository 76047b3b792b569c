/*
 * Callback for a chosen school row, reporting that school's domain string.
 */
package school.list;

public interface SchoolClickListener {

    void onSchoolSelected(String domain);

}
