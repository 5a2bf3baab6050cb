/*
 * Volley success callback for an order request. A body of exactly "true" deletes the owner's item
 * from the local store by its key and broadcasts updateDataAction so receivers reload; any other
 * body shows the try-again toast.
 */
package app.food.holder;

import android.content.Intent;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.app.AppConstants;

import app.kitchen.core.util.AppLog;
import app.kitchen.core.util.Toaster;
import com.android.volley.Response.Listener;

class OrderResponseListener implements Listener<String> {
	final FoodItemHolder owner;

	OrderResponseListener(FoodItemHolder owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(String response) {

		AppLog.debug(BaseHolder.TAG, "onResponse " + response);
		// The match is exact and case-sensitive, so "True" or " true" count as a failure.
		if (response.equals("true")) {
			owner.dataManager.deleteByPrKey(owner.item.getPrKey());
			Intent intent = new Intent();
			intent.setAction(AppConstants.updateDataAction);
			// The delete runs before the broadcast, so receivers that reload already see the row
			// gone.
			owner.context.sendBroadcast(intent);
		} else {
			Toaster.show(owner.context,
					R.string.fail_try);
		}
	}
}
