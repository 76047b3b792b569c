package app.ui.model;

/**
 * Marks a model that is shown as one item of a list or grid (GradeViewModel in the final grades
 * table).
 */
public interface ListItem {
}
