/*
 * Supplies each item's text when the outgoing recipients are joined. invoke returns the user's
 * short name, or an empty string when that is null, so a nameless recipient leaves an empty slot
 * between separators.
 */
package com.tornetra.client.feature.messageinfo.view;

import app.ui.model.UserViewModel;

import kotlin.jvm.functions.Function1;
import g.r.d.i_2;
import kotlin.jvm.internal.Lambda;

// Maps a recipient to its short name when joining the recipient list.
public final class RecipientNameSelector extends Lambda<CharSequence> implements Function1<UserViewModel, CharSequence> {
  /**
   * Has no state, so this one instance serves every join.
   */
  public static final RecipientNameSelector INSTANCE = new RecipientNameSelector();

  public RecipientNameSelector() {
    super(1);
  }

  @Override
  public final CharSequence invoke(UserViewModel it) {
    i_2.c(it, "it");
    String name = it.getShortName();
    if (name == null) {
      name = "";
    }

    return name;
  }
}
