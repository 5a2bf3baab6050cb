package com.mirirel.kitchen.activities;

import java.util.Set;

/**
 * Keeps Set<String> as the superclass type argument; loadLastSet passes typeToken.getType() to parse
 * KEY_LAST_SET.
 */
class SetTypeToken extends com.google.gson.reflect.TypeToken<Set<String>> {

    final DetailTabActivity activity;

    SetTypeToken(DetailTabActivity activity) {
        this.activity = activity;
    }
}
