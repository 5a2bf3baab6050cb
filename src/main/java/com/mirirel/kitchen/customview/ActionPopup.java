/*
 * Drives an action panel with done, cook and dismiss buttons for one OrderItem, and leaves each
 * click's effect to subclasses. The panel starts hidden. show() reveals it only for a servable
 * item, then restyles the cook button. Any button click hides the panel before the matching
 * abstract method runs. setStatus must come before show, because show reads the stored item.
 */
package com.mirirel.kitchen.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mirirel.kitchen.R;
import kitchen.order.OrderItem;

public abstract class ActionPopup implements  View.OnClickListener {
    private OrderItem status;
    private View view;
    private View doneButton,dismissButton;
    private TextView cookButton;
    private Context context;

    /**
     * Registers this object as the click listener on all three buttons, then hides the root view.
     */
    public ActionPopup(View root) {
        view = root;
        context = view.getContext();
        doneButton = view.findViewById(R.id.done);
        dismissButton = view.findViewById(R.id.dissmiss);
        cookButton = view.findViewById(R.id.cook);
        doneButton.setOnClickListener(this);
        cookButton.setOnClickListener(this);
        dismissButton.setOnClickListener(this);
        hide();
    }
    /**
     * The cook button is greyed and disabled when there is no item or getCooking() returns 1. Any
     * other value, such as 0, enables it in orange with white text.
     */
    private void updateCookButton(){
        if (status==null||status.getCooking()==1) {
            cookButton.setEnabled(false);
            cookButton.setBackgroundColor(context.getResources().getColor(R.color.bg_gray));
            cookButton.setTextColor(context.getResources().getColor(R.color.text_gray_cook));
        } else {
            cookButton.setEnabled(true);
            cookButton.setBackgroundColor(context.getResources().getColor(R.color.bg_cir_orange_border));
            cookButton.setTextColor(context.getResources().getColor(R.color.white));
        }
    }
    public void hide(){
        view.setVisibility(View.GONE);
    }

    public void setStatus(OrderItem status){
        this.status = status;
    }

    public abstract void onDoneClick();
    public abstract void onCookClick();
    public abstract void  onDismissClick();

    public void show(){
        // For a non-servable item, visibility and the cook button's look stay as they were.
        if (!status.isServable()){
            return;
        }
        view.setVisibility(View.VISIBLE);
        updateCookButton();
    }


    @Override
    public void onClick(View view) {
        hide();
        // Here view is the clicked button, which shadows the panel field. An id other than the
        // three buttons only hides the panel.
        if (view.getId()==R.id.done){
            onDoneClick();
        }else if (view.getId()==R.id.cook){
            onCookClick();
        }else if (view.getId()==R.id.dissmiss){
            onDismissClick();
        }
    }
}
