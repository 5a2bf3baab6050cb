/*
 * Delayed step of opening search: once the search view is shown, it toggles the soft keyboard for
 * the search input.
 */
package com.mirirel.kitchen.activities;

import app.kitchen.core.util.ViewUtils;

class KeyboardShowRunnable implements Runnable {

        final SearchOpenListener host;

        KeyboardShowRunnable(SearchOpenListener host) {
            this.host = host;
        }

        @Override
        public void run() {
            ViewUtils.toggleKeyboard(host.activity.searchInput, host.activity);
        }
    }
