/*
 * Base for fragments that inflate the layout given by getLayoutId and, on attach, take shared
 * objects from the host activity and its App. These are the data store, API client, preference
 * helper and resources. Subclasses can read these protected fields from onCreateView onward,
 * because onAttach runs before it.
 */
package app.screens;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.mirirel.kitchen.app.App;

import app.food.core.ApiClient;
import app.food.core.DataStore;
import app.kitchen.core.util.PreferenceHelper;

public class BaseFragment extends Fragment {

    /**
     * Holds the runtime simple name, so each subclass gets its own value.
     */
    protected final String tag = getClass().getSimpleName();
    protected DataStore dataStore;
    protected PreferenceHelper prefs;
    protected ApiClient apiClient;
    protected Resources resources;
    protected AppCompatActivity activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an AppCompatActivity and its application an App, or these casts throw.
        this.activity = (AppCompatActivity) activity;
        this.prefs = new PreferenceHelper(this.activity);
        App app = (App) this.activity.getApplication();
        this.dataStore = app.getDataStore();
        this.apiClient = app.getApiClient();
        this.resources = this.activity.getResources();
    }

    // Subclasses must supply their layout resource.
    protected int getLayoutId() {
        throw new NullPointerException();
    }
}
