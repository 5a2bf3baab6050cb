/*
 * Common base for full-screen dialog fragments. It keeps the host activity, cast to
 * AppCompatActivity, for subclasses, and gives every dialog it creates no title bar, a
 * screen-filling window and a shared animation.
 */
package c.c.a.dialog.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.mirirel.kitchen.R;

public class BaseDialogFragment extends DialogFragment {
    protected AppCompatActivity activity;
    protected boolean canceled=false;
    protected boolean wasShown=false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException when the host is not an AppCompatActivity.
        this.activity=(AppCompatActivity)activity;
    }

    protected void styleDialog(Dialog dialog){
        // requestFeature has to run before the dialog's content is set, which is why it happens
        // here while the dialog is being created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }


    /**
     * Hook for subclasses; does nothing by default.
     */
    protected void onDialogReady(){};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        styleDialog(dialog);
        return dialog;
    }

}
