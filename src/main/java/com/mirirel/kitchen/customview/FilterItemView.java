/*
 * Wraps one filter tab's view with its name and count labels. The panel uses it to set the label,
 * click listener, highlight, count badge and visibility of each tab.
 */
package com.mirirel.kitchen.customview;

import android.view.View;
import android.widget.TextView;

import com.mirirel.kitchen.R;

public class FilterItemView   {

    private TextView nameView,quantityView;
    public   View itemView;


    public FilterItemView(View view) {
        itemView = view;
        nameView = view.findViewById(R.id.name);
        quantityView = view.findViewById(R.id.quantity);


    }
    /**
     * name is a string resource id, which TextView resolves itself.
     */
    public void setName(int name){
        nameView.setText(name);
    }
    public void setOnClickListener(View.OnClickListener listener){
        itemView.setOnClickListener(listener);
    }
    public void setActive(boolean active){
        // The same 5-pixel top padding is set for both states.
        itemView.setPadding(0,5,0,0);
        if (active) {
            itemView.setBackgroundResource(R.drawable.bg_border_b3_active);
        } else {
            itemView.setBackgroundResource(R.drawable.bg_border_white_no_active);
        }
    }
    public void setQuantity(int count){
        // A count of zero hides the badge entirely instead of showing "0".
        if (count==0){
            quantityView.setVisibility(View.GONE);
        }else {
            quantityView.setVisibility(View.VISIBLE);
            // The number is turned into a string so that setText does not treat it as a resource
            // id.
            quantityView.setText(""+count);
        }
    }
    public void setVisible(int visible){
        itemView.setVisibility(visible);
    }

}
