package app.ui;

import androidx.appcompat.app.AlertController;
import androidx.preference.Preference;

import com.DaltaRia.airpodsbuddy.R;

public final class HideAppPreferenceListener implements Preference.d_2 {
    public final SettingsFragment fragment;

    public HideAppPreferenceListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean a(Preference preference) {
        // Builds and shows a confirmation dialog. Its confirm button runs HideAppConfirmListener,
        // and cancel only dismisses the dialog.
        c.b.c.i.a dialog = new c.b.c.i.a(fragment.r0());
        AlertController.b_2 params = dialog.a;
        params.d = params.a.getText(R.string.hide_dialog);
        params.f = params.a.getText(R.string.hide_dialog_desc);
        HideAppConfirmListener confirmListener = new HideAppConfirmListener(fragment);
        params.g = params.a.getText(R.string.hide_dialog_button);
        params.h = confirmListener;
        params.i = params.a.getText(android.R.string.cancel);
        params.j = CancelClickListener.INSTANCE;
        dialog.a().show();
        return true;
    }
}
