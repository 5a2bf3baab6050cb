/*
 * Subclasses TypeToken so that getType() reports List<OrderItem> at runtime, for Gson to parse.
 */
package kitchen.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import kitchen.order.OrderItem;

class OrderTypeToken extends TypeToken<List<OrderItem>> {
    final OrderResponseListener owner;

    OrderTypeToken(OrderResponseListener owner) {
        this.owner = owner;
    }
}
