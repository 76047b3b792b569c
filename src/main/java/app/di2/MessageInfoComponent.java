/*
 * Dagger AndroidInjector targeting MessageInfoActivity, obtained through the nested Factory, which
 * extends AndroidInjector.Builder.
 */
package app.di2;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

import dagger.android.AndroidInjector;

public interface MessageInfoComponent extends AndroidInjector<MessageInfoActivity> {
    abstract class Factory extends AndroidInjector.Builder<MessageInfoActivity> {}
}
