/*
 * Shows an order item that is being cooked, with a gray wheel and its time range, and lets the
 * cook mark it done on the server. Tapping either the top or the bottom area calls showPopupIfNew,
 * which opens the popup only when the item's hold value is 0. The popup's done button calls
 * confirmDone, which either shows DoneConfirmDialog or, with confirmation turned off, calls
 * markDoneOnServer directly. The server reply goes to DoneResponseListener or
 * ErrorResponseListener, which read this holder's item, dataManager and context.
 */
package app.food.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mirirel.kitchen.R;
import com.mirirel.kitchen.customview.ActionPopup;
import com.todddavies.components.progressbar.ProgressWheel;

import java.util.ArrayList;

import app.database.food.FoodModelDao;
import kitchen.order.OrderItem;
import kitchen.network.KitchenService;
import app.food.core.PopupController;
import app.food.util.Formatter;

public class CookItemHolder extends BaseHolder {
    private TextView nameView, quantityView, unitView, userOrderView, placeView,
                     smallTimeView, bigTimeView;
    private View bottomView, topView, contentTimeView;
    private ProgressWheel progressWheel;
    private ActionPopup popup;
    /**
     * Set only by bind, so it is null until then and the click path through showPopupIfNew needs a
     * bind first.
     */
    OrderItem item;
    FoodModelDao dataManager;

    public CookItemHolder(Context context, View itemView) {
        super(context, itemView);
        dataManager = FoodModelDao.getInstance(context);
        bindViews(getView());
    }

    /**
     * Any nonzero hold value leaves the popup closed, so the tap does nothing.
     */
    final void showPopupIfNew(){
        if(item.getHold() ==0 ){
            PopupController.with(popup).show();
        }
    }

    private static int getLayoutRes() {
        return R.layout.holder_item_foodmain;
    }

    /**
     * The single item is wrapped in a list because sendPrintJob takes a list; the outcome arrives
     * later in the two listeners, not here.
     */
    final void markDoneOnServer() {
        KitchenService service = new KitchenService(context);
        ArrayList<OrderItem> arr = new ArrayList<>();
        arr.add(item);
        service.sendPrintJob(arr,
                new DoneResponseListener(this), new ErrorResponseListener(this));
    }

    final void confirmDone() {
        // KEY_COMF defaults to true, so the dialog is shown unless the preference has been stored
        // as false.
        if (helper.getBoolean("KEY_COMF", true)) {
            DoneConfirmDialog dialog = new DoneConfirmDialog(this, context);
            dialog.setOkText(R.string.btn_done);
            dialog.setCancelText(R.string.btn_dismiss);
            dialog.show();
        } else {
            markDoneOnServer();
        }
    }

    public static CookItemHolder create(Context context, LayoutInflater inflater) {
        // Inflating with a null parent means the root element's layout parameters from the XML are
        // not applied.
        View view = inflater.inflate(getLayoutRes(), null);
        return new CookItemHolder(context, view);
    }

    private void bindViews(View itemView) {
        nameView = itemView.findViewById(R.id.name);
        quantityView = itemView.findViewById(R.id.quantity);
        userOrderView = itemView.findViewById(R.id.user_order);
        placeView = itemView.findViewById(R.id.place);
        bottomView = itemView.findViewById(R.id.bottom);
        topView = itemView.findViewById(R.id.top);
        contentTimeView = itemView.findViewById(R.id.content_time);
        contentTimeView.setVisibility(View.VISIBLE);
        bigTimeView = itemView.findViewById(R.id.timebig);
        unitView = itemView.findViewById(R.id.unit);
        smallTimeView = itemView.findViewById(R.id.timesmall);
        progressWheel = itemView.findViewById(R.id.progressBar);
        // The popup must exist before the first bind, because updateItem calls popup.setStatus.
        popup = new PopupHolder(this, this.getView().findViewById(R.id.popup));
        bottomView.setOnClickListener(new ItemBottomClickHandler(CookItemHolder.this));
        topView.setOnClickListener(new ItemTopClickHandler(this));
        // Colors are set once here; updateItem never changes them, so every bind keeps the gray
        // wheel.
        setGrayColors();
    }


    private void updateItem(OrderItem orderItem) {
        this.item = orderItem;
        // This marks the bound object as cooking in memory only; nothing in this class writes it
        // back through dataManager.
        item.setCooking(1);
        popup.setStatus(item);
        nameView.setText(item.getDescription());
        quantityView.setText(Formatter.formatQuantity(item.getQuantity()));
        userOrderView.setText(item.getUserName());
        placeView.setText(item.getPosition());
        unitView.setText(item.getUnitId());
        // A position that trims to "-", such as " - ", is shown as the take-away label instead of
        // the raw text.
        if ("-".equals(item.getPosition().trim())) {
            placeView.setText(R.string.take_away);
        }
        smallTimeView.setText(getRangeStartText(item)+" - "+getRangeEndText(item));
        // The overdue label overwrites the start–end range written just above.
        if (item.isOverdue()) {
            smallTimeView.setText(R.string.over);
        }
        bigTimeView.setText(getBigTimeText(item));
        progressWheel.a();
    }

    public void setGrayColors() {
        progressWheel.setTextColor(resources.getColor(R.color.white));
        progressWheel.setCircleColor(resources.getColor(R.color.bg_cir_gray));
        progressWheel.setRimColor(resources.getColor(R.color.bg_cir_gray_border));
        progressWheel.setBarColor(resources.getColor(R.color.bg_cir_gray_border));
        progressWheel.postInvalidate();
    }

    @Override
    public void bind(Object data) {
        updateItem((OrderItem) data);
    }
}
