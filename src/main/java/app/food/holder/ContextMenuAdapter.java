/*
 * Row for a MenuEntry in a context menu, showing its label and an optional icon. createView must
 * run before bind, because bind writes into the text and icon views that createView looks up.
 */
package app.food.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirirel.kitchen.R;

import kitchen.order.MenuEntry;

public class ContextMenuAdapter extends BaseMenuAdapter {
	private TextView nameText;
	private ImageView iconView;

	public ContextMenuAdapter(Context context) {
		super(context);
	}

	/**
	 * With no icon the image is set to GONE, so it takes no space and the label is not pushed
	 * aside.
	 */
	private void updateItem(MenuEntry item) {
		nameText.setText(item.getLabel());
		if (item.getIcon() != null) {
			iconView.setVisibility(View.VISIBLE);
			iconView.setImageDrawable(item.getIcon());
		} else {
			iconView.setVisibility(View.GONE);
		}
	}

	public void createView(int position, View convertView, ViewGroup parent,
						   LayoutInflater inflater) {
		// The passed convertView is replaced by a fresh inflation each call, so rows are never
		// reused; the new root is tagged with this adapter and stored via setView.
		convertView = inflater.inflate(R.layout.holder_context_menu,
				parent, false);
		this.nameText = convertView
				.findViewById(R.id.item_context_menu_text);
		this.iconView = convertView
				.findViewById(R.id.item_context_menu_icon);
		convertView.setTag(this);
		setView(convertView);

	}

	public void bind(Object data) {
		updateItem ( (MenuEntry) data);

	}

}
