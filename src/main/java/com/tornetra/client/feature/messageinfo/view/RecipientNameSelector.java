package com.tornetra.client.feature.messageinfo.view;

import app.ui.model.UserViewModel;

import g.r.c.l_2;
import g.r.d.i_2;
import g.r.d.j_2;

// Maps a recipient to its short name when joining the recipient list.
public final class RecipientNameSelector extends j_2<CharSequence> implements l_2<UserViewModel, CharSequence> {
  public static final RecipientNameSelector INSTANCE = new RecipientNameSelector();

  public RecipientNameSelector() {
    super(1);
  }

  @Override
  public final CharSequence a(UserViewModel it) {
    i_2.c(it, "it");
    String name = it.getShortName();
    // A null short name becomes an empty string, so the recipient still gets a slot but adds no
    // text.
    if (name == null) {
      name = "";
    }

    return name;
  }
}
