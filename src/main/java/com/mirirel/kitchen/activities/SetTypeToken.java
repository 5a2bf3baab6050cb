package com.mirirel.kitchen.activities;

import java.util.Set;

/**
 * Keeps Set<String> as the superclass type argument; loadLastSet passes typeToken.b() to parse
 * KEY_LAST_SET.
 */
class SetTypeToken extends c.d.b.c.a_2<Set<String>> {

    final DetailTabActivity activity;

    SetTypeToken(DetailTabActivity activity) {
        this.activity = activity;
    }
}
