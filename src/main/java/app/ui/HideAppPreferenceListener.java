/*
 * Handles a click on the hide-app preference by showing a confirmation dialog. Confirming passes
 * control to HideAppConfirmListener, and cancelling only dismisses the dialog.
 */
package app.ui;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.DaltaRia.airpodsbuddy.R;

public final class HideAppPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public HideAppPreferenceListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(fragment.requireContext());
        // Title, message and button fields are set directly on the builder's params. Each text is
        // loaded through the params' own context.
        AlertController.AlertParams params = dialog.P;
        params.mTitle = params.mContext.getText(R.string.hide_dialog);
        params.mMessage = params.mContext.getText(R.string.hide_dialog_desc);
        params.mPositiveButtonText = params.mContext.getText(R.string.hide_dialog_button);
        // A new confirm listener is made for each click, and it holds the fragment whose
        // preference it will refresh.
        params.mPositiveButtonListener = new HideAppConfirmListener(fragment);
        params.mNegativeButtonText = params.mContext.getText(android.R.string.cancel);
        params.mNegativeButtonListener = CancelClickListener.INSTANCE;
        dialog.create().show();
        // Returning true marks the click as consumed.
        return true;
    }
}
