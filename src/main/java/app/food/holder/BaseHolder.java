/*
 * Base RecyclerView row holder that, on construction, takes the shared DataStore and ApiClient
 * from the App application object and builds a PreferenceHelper, so each subclass gets them
 * without its own lookups. Subclasses implement bind to show one data object, and can use the
 * helpers here to turn an OrderItem's order time, cooking time and remaining time into clock text
 * and a progress fraction.
 */
package app.food.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mirirel.kitchen.app.App;

import app.food.core.ApiClient;
import app.food.core.DataStore;
import kitchen.order.OrderItem;
import app.kitchen.core.util.PreferenceHelper;

public abstract class BaseHolder extends RecyclerView.ViewHolder {
	/**
	 * Log tag shared by the holders and listeners in this package, which read it as
	 * BaseHolder.TAG.
	 */
	protected static final String TAG = FoodItemHolder.class.getSimpleName();
	protected DataStore storage;
	protected ApiClient apiClient;
	private View view;
	protected Resources resources;
	protected Context context;
	protected PreferenceHelper helper;

	public BaseHolder(Context context, View view) {
		super(view);
		this.view = view;
		this.context = context;
		this.resources = context.getResources();
		// The cast requires the application object to be App; any other Application class throws
		// ClassCastException here.
		App app = (App) context.getApplicationContext();
		storage = app.getDataStore();
		apiClient = app.getApiClient();
		helper = new PreferenceHelper(context);

	}

	public View getView() {
		return view;
	}

	public abstract void bind(Object data);

	// Order time plus cooking time as HH:mm, wrapped past midnight.
	public String getRangeEndText(OrderItem item) {
		// Example: ordered 23:30 with 45 minutes of cooking gives 1410 + 45 = 1455, so hour 24 and
		// minute 15, shown as 00:15.
		double orderedTime = (item.getOrderHour() * 60 + item.getOrderMinute());
		double pendingTime = (orderedTime + item.getCookingTime());
		int orderHour = (int) (pendingTime / 60);
		int orderMinute = (int) (pendingTime - orderHour * 60);
		if (orderHour >= 24) {
			orderHour = orderHour - 24;
		}
		return String.format("%02d:%02d", orderHour, orderMinute);
	}

	public double getProgressPercent(OrderItem item) {
		double progress = 0;
		// A cooking time of zero leaves progress at 0 rather than dividing by it.
		if (item.getCookingTime() != 0) {
			progress = 1 - item.getRemainingTime() / item.getCookingTime();
		}
		return progress;
	}

	public String getBigTimeText(OrderItem item) {
		// The sign is removed before splitting, so -75 minutes becomes 01:15 and the branch below
		// adds the minus sign: -01:15.
		double remainingTime = Math.abs(item.getRemainingTime());
		int remainingHour = (int) (remainingTime / 60);
		int remainingMinute = (int) (remainingTime % 60);
		if (item.getRemainingTime() < 0) {
			return String.format("-%02d:%02d", remainingHour, remainingMinute);
		} else {
			return String.format("%02d:%02d", remainingHour, remainingMinute);
		}
	}

	public String getRangeStartText(OrderItem item) {
		int orderHour = item.getOrderHour();
		int orderMinute = item.getOrderMinute();
		return String.format("%02d:%02d", orderHour, orderMinute);
	}
}
