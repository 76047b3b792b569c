/*
 * Dagger Android subcomponent that injects ReceiversActivity, with a nested Builder that creates
 * it.
 */
package app.di2;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;
import dagger.android.AndroidInjector;

public interface ReceiversActivitySubcomponent
    extends AndroidInjector<ReceiversActivity> {

  abstract class Builder extends AndroidInjector.Builder<ReceiversActivity> {}
}
