package app.food.holder;

import com.mirirel.kitchen.R;

import app.kitchen.core.util.AppLog;
import app.kitchen.core.util.Toaster;
import c.a.a.s.a_2;
import c.a.a.x;

class OrderErrorListener implements a_2 {
	final FoodItemHolder owner;

	OrderErrorListener(FoodItemHolder owner) {
		this.owner = owner;
	}

	@Override
	public void a(x error) {
		// Every error shows the same network message; the details go only to the debug log.
		AppLog.debug(BaseHolder.TAG, "onErrorResponse " + error.getMessage());
		Toaster.show(owner.context, R.string.error_network);
	}
}
