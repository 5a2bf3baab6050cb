package app.screens;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.app.AppConstants;

import app.kitchen.core.util.Toaster;

class OnLoadErrorListener implements Response.ErrorListener {
    final SettingsFragment fragment;

    OnLoadErrorListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The settings are not saved on failure, and the link goes back to the last saved one.
        this.fragment.progressDialog.dismiss();
        error.printStackTrace();
        Toaster.show(this.fragment.activity, R.string.error_network);
        // This undoes the typed link that connect() set before the request.
        AppConstants.link = this.fragment.prefs.getString("KEY_LINK", "");
    }
}
