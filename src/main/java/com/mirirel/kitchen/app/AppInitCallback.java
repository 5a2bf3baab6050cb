/*
 * SuccessCallback tied to the App it was built with; its onSuccess body is empty.
 */
package com.mirirel.kitchen.app;

import core.common.base.callback.SuccessCallback;

class AppInitCallback
        implements SuccessCallback {

    final App app;

    AppInitCallback(App app) {
        this.app = app;
    }

    @Override
    public void onSuccess() {
    }

}
