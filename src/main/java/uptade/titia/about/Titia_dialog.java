/*
 * Shows an about dialog whose body is the text of a bundled asset, read line by line. showAbout
 * shows it only until the user presses Ok, recording that in the app's private preferences;
 * showAboutm shows it on every call, without touching the flag. Both methods fill the same static
 * buffer, so each clears it before reading.
 */
package uptade.titia.about;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.util.Base64;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Titia_dialog {
    /**
     * Set by showAbout and read by NoShowAgainListener, so the listener relies on showAbout having
     * run first.
     */
    public static SharedPreferences prefs;
    private static StringBuilder text = new StringBuilder();

    public static void showAbout(final Context ctx){
        // The preferences file is named after the package; the flag defaults to true, so a first
        // run shows the dialog.
        prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);

        // Shown until the user confirms it with "Ok"
        if(prefs.getBoolean("android.data.fnmods", true)) {

            BufferedReader br = null;
            try {

                AssetManager assets = ctx.getAssets();
                // The Base64 literal yields the asset path opened below.
                byte[] m = Base64.decode("dXB0YWRlX1ovdGl0aWFaLmxvZw==", Base64.DEFAULT);
                InputStream input = assets.open(new String(m));
                InputStreamReader isr = new InputStreamReader(input);
                br = new BufferedReader(isr);
                String line;
                // Clears text left by a previous call, since the buffer is static and shared.
                text.setLength(0);
                while ((line = br.readLine()) != null) {
                    text.append(line);
                    text.append('\n');
                }
            } catch (IOException e) {
                // On a read error the dialog still appears, with whatever lines were read before
                // the failure.
                Toast.makeText(ctx, "Error reading file!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            } finally {
                if(br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                    }
                }
            }
            new AlertDialog.Builder(ctx)
                    .setTitle("Sobre Nova Atualização")
                    .setMessage(text)
                    .setPositiveButton("Ok", new NoShowAgainListener())
                    .create().show();
        }
    }

    public static void showAboutm(final Context ctx){
        BufferedReader br = null;
        try {

            AssetManager assets = ctx.getAssets();
            byte[] m = Base64.decode("dXB0YWRlX1ovdGl0aWFaLmxvZw==", Base64.DEFAULT);
            InputStream input = assets.open(new String(m));
            InputStreamReader isr = new InputStreamReader(input);
            br = new BufferedReader(isr);
            String line;
            text.setLength(0);
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            Toast.makeText(ctx, "Error reading file!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            if(br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }
        // A leading newline is added before the text, and the Vamos button has no listener, so it
        // only closes the dialog.
        new AlertDialog.Builder(ctx)
                .setTitle("Sobre Nova Atualização")
                .setMessage("\n" + text)
                .setPositiveButton("Vamos", null)
                .create().show();
    }

    static class NoShowAgainListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // commit() writes synchronously, so the flag is stored before the handler returns.
            prefs.edit().putBoolean("android.data.fnmods", false).commit();
        }
    }

}
