/*
 * Dagger Android subcomponent that injects SchoolsActivity, built through its nested Builder.
 */
package app.di2;

import com.tornetra.client.feature.schools.view.SchoolsActivity;
import dagger.android.AndroidInjector;

public interface SchoolsActivitySubcomponent
    extends AndroidInjector<SchoolsActivity> {

  abstract class Builder extends AndroidInjector.Builder<SchoolsActivity> {}
}
