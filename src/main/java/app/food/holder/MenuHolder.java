/*
 * Menu row that shows a CountedLabel's label and turns it white when it is the current selection.
 * createView has to run before bind, and bind before updateSelection, because each step uses
 * fields the earlier one sets.
 */
package app.food.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirirel.kitchen.R;

import kitchen.order.CountedLabel;

public class MenuHolder extends BaseMenuAdapter {
	private TextView nameText;
	private ImageView iconView;
	private CountedLabel item;

	public MenuHolder(Context context) {
		super(context);
	}

	private void updateItem(CountedLabel item) {
		this.item = item;
		nameText.setText(this.item.getLabel());
	}

	// Highlights the entry whose sort order matches the current selection.
	public void updateSelection(int current) {
		if (current == item.getSortOrder()) {
			nameText.setTextColor(resources.getColor(R.color.white));
		} else {
			nameText.setTextColor(resources.getColor(R.color.gray_5));
		}

	}

	public void createView(int position, View convertView, ViewGroup parent,
			LayoutInflater inflater) {
		// Each call inflates a new view with no parent and ignores convertView; the root is stored
		// via setView and tagged with this holder.
		View view = inflater.inflate(layoutId(), null);
		nameText = view.findViewById(R.id.name);
		iconView = view.findViewById(R.id.image);
		this.setView(view);
		view.setTag(this);

	}

	public void bind(Object data) {
		updateItem ( (CountedLabel) data);
	}

	/**
	 * Protected, so a subclass can return another layout as long as it still has the name and
	 * image ids.
	 */
	protected int layoutId() {
		return R.layout.adapter_menu;
	}
}
