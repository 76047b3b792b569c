/*
 * Common type of list entries; SchoolsAdapter uses getItemId as each row's id.
 */
package school.list;

public interface SchoolItem {

    int getItemId();

}
