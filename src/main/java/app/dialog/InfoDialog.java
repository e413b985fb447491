/*
 * Shows a message dialog whose text, button and check box are handed to a ViewBinder when the view
 * is built. Callers set binder, then call a to show it.
 */
package app.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvavo.discountandpercentage.R;

/**
 * One dialog layout for every message: the binder set before showing fills its text and buttons.
 */
public class InfoDialog extends DialogFragment {
    public interface ViewBinder {
        void bindText(TextView textView);

        void bindButtons(Button button, CheckBox checkBox);
    }

    /**
     * Read in onCreateView without a null check, so it must be set before a is called.
     */
    public ViewBinder binder;

    public void a(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    public void dismiss(boolean allowStateLoss) {
        // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
        // state, where plain dismiss would throw.
        if (allowStateLoss) dismissAllowingStateLoss();
        else dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.info_dialog, container, false);
        // The check box stays hidden unless the binder shows it.
        binder.bindText(view.findViewById(R.id.info_text));
        binder.bindButtons(view.findViewById(R.id.info_button), view.findViewById(R.id.info_check));
        return view;
    }
}
