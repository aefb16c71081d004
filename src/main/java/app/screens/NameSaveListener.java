/*
 * Handles a dialog button press. It reads the text typed into the editText inside nameView, shows
 * it on the editor's user name view, and stores it under "name" in the app's preferences file,
 * where EditorSetupTask later reads it.
 */
package app.screens;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.R;

public final class NameSaveListener implements DialogInterface.OnClickListener {
    public final ImageEditor editor;
    public final View nameView;

    public NameSaveListener(ImageEditor editor, View nameView) {
        this.editor = editor;
        this.nameView = nameView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ImageEditor editor = this.editor;
        // Called only for the NullPointerException it throws when editor is null.
        editor.getClass();

        EditText nameInput = nameView.findViewById(R.id.editText);
        String userName = nameInput.getText().toString();
        editor.userNameView.setText(userName);

        SharedPreferences prefs = editor.getApplicationContext()
                .getSharedPreferences(
                        "attitude.status.hindi.attitudestatushindishayari_preferences", 0);
        // apply() writes in the background and returns without waiting for the disk.
        prefs.edit().putString("name", userName).apply();
    }
}
