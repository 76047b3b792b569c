/*
 * Dagger Android subcomponent that injects SendMessageActivity, created through its nested
 * abstract Builder.
 */
package app.di2;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;
import dagger.android.AndroidInjector;

public interface SendMessageActivitySubcomponent
    extends AndroidInjector<SendMessageActivity> {

  abstract class Builder extends AndroidInjector.Builder<SendMessageActivity> {}
}
