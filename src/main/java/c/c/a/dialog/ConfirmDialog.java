/*
 * Base for two-button confirmation dialogs: a subclass supplies the header and body text and
 * decides what OK and Cancel do. Both buttons are routed through this class's onClick to the
 * abstract onOk or onCancel. A touch outside the dialog closes it.
 */
package c.c.a.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mirirel.kitchen.R;

/**
 * The views are built in the constructor, so the button texts can be set before show(); the header
 * and body texts are read in onCreate, once a subclass constructor has set its fields.
 */
public abstract class ConfirmDialog extends Dialog implements View.OnClickListener {
    TextView headerLabel;
    TextView textLabel;
    TextView cancelButton;
    TextView okButton;

    public ConfirmDialog(Context context) {
        super(context, R.style.style_dialog2);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert);

        initViews();
    }

    private void initViews() {
        headerLabel = findViewById(R.id.lbl_dialog_header);
        textLabel = findViewById(R.id.lbl_dialog_text);

        cancelButton = findViewById(R.id.btn_cancel);
        okButton = findViewById(R.id.btn_ok);

        cancelButton.setOnClickListener(this);
        okButton .setOnClickListener(this);

        WindowManager.LayoutParams wmLayoutParams = getWindow().getAttributes();
        wmLayoutParams.windowAnimations = R.style.PopupAnimation;

        setCanceledOnTouchOutside(true);

    }

    public abstract String getHeaderText();


    /**
     * Takes a string resource id, not text; the button exists from construction on, so this works
     * at any time after the constructor.
     */
    public void setCancelText(int id){
        cancelButton.setText(id);
    }
    public abstract String getBodyText();

    public void setOkText(int id){
        okButton.setText(id);
    }

    public abstract void onCancel();
    public abstract void onOk();

    @Override
    public void onClick(View v) {
        // Neither branch dismisses the dialog, so an onOk or onCancel that should close it has to
        // call dismiss itself.
        switch (v.getId()){
            case R.id.btn_cancel:
                onCancel();
                break;
            case R.id.btn_ok:
                onOk();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null header keeps whatever text the layout gives the label. The body is set without a
        // check, so a null body shows empty text.
        if(getHeaderText() != null){
            headerLabel.setText(getHeaderText());
        }

        textLabel.setText(getBodyText());
    }
}
