/*
 * Volley error callback for an order request: it logs the error message and shows the network
 * error toast in the owner's context, with no retry.
 */
package app.food.holder;

import com.mirirel.kitchen.R;

import app.kitchen.core.util.AppLog;
import app.kitchen.core.util.Toaster;
import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class OrderErrorListener implements ErrorListener {
	final FoodItemHolder owner;

	OrderErrorListener(FoodItemHolder owner) {
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		AppLog.debug(BaseHolder.TAG, "onErrorResponse " + error.getMessage());
		Toaster.show(owner.context, R.string.error_network);
	}
}
