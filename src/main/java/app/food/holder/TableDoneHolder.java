package app.food.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirirel.kitchen.R;

import kitchen.order.OrderBundle;
import app.food.util.Formatter;

/**
 * Row for one OrderBundle, with a confirm icon that reflects isSelected(). Tapping the bottom area
 * calls TableDoneListener.onToggle.
 */
public class TableDoneHolder extends BaseHolder {
	private TextView nameText, quantityText;
	private ImageView confirmIcon;
	private View bottomView;
	OrderBundle item;
	TableDoneListener listener;

	public TableDoneHolder(Context context, View view, TableDoneListener listener) {
		super(context, view);
		this.listener = listener;
		bindViews(getView());
	}

	private static int layoutId() {
		return R.layout.holder_table_done;
	}

	public static TableDoneHolder create(Context context,
			LayoutInflater inflater, TableDoneListener listener) {
		View view = inflater.inflate(layoutId(), null);
		return new TableDoneHolder(context, view, listener);
	}

	private void bindViews(View view) {
		nameText = view.findViewById(R.id.name);
		quantityText = view.findViewById(R.id.quantity);
		confirmIcon = view.findViewById(R.id.confirm_action);
		bottomView = view.findViewById(R.id.bottom);
		bottomView.setOnClickListener(new TableDoneClickListener(this));
	}

	private void updateItem(OrderBundle item) {
		this.item = item;
		nameText.setText("Tên bàn: "+this.item.getTableName());
		quantityText
				.setText("SL: " + Formatter.format(this.item.getTotal()) + " " + item.getUnitName());

		// The icon only mirrors the bundle's isSelected flag and is set only in bind, so a toggle
		// appears after the row is rebound.
		if (item.isSelected()) {
			confirmIcon.setImageResource(R.drawable.button_select_item);
		} else {
			confirmIcon.setImageResource(R.drawable.button_unselect_item);
		}

	}
	
	@Override
	public void bind(Object data) {
		updateItem((OrderBundle) data);
	}
	public interface TableDoneListener {
		void onToggle(OrderBundle item);
	}
}
