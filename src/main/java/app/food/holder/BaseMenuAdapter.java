/*
 * Base for list-menu row adapters: the constructor takes the shared DataStore and ApiClient from
 * the App application object, and subclasses store the inflated row root with setView so callers
 * can fetch it through getView.
 */
package app.food.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.mirirel.kitchen.app.App;

import app.food.core.ApiClient;
import app.food.core.DataStore;

public abstract class BaseMenuAdapter {
	protected DataStore storage;
	protected ApiClient apiClient;
	private View view;
	protected Resources resources;
	protected Context context;

	public BaseMenuAdapter(Context context) {
		this.context = context;
		this.resources = context.getResources();
		App app = (App) context.getApplicationContext();
		storage = app.getDataStore();
		apiClient = app.getApiClient();

	}

	public View getView() {
		return view;
	}

	/**
	 * Stores the root that getView returns; the result is ignored by every caller in these files.
	 */
	public ImageView setView(View view) {
		this.view = view;
		return null;
	}
}
