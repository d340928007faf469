/*
 * Gives every screen three shared helpers: a click animation loaded once at creation, a check of
 * the active network, and an alert dialog with a single button.
 */
package com.melvarex.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.melvarex.R;

/**
 * Parent of the app's screens: the tile click animation, the network check and the alert dialog.
 */
public class BaseActivity extends AppCompatActivity {

    protected Animation viewClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded only after super.onCreate, so a subclass must call super.onCreate before it
        // touches viewClick.
        viewClick = AnimationUtils.loadAnimation(this, R.anim.view_click);
    }

    public boolean isHaveNetworkConnection() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network yields null, which counts as offline, and a network that exists but is
        // not yet connected also returns false.
        return info != null && info.isConnected();
    }

    // icon is a drawable resource id, 0 for none.
    public void showDialog(Context context, String title, String message, int icon) {
        // The OK button has no listener, so tapping it only dismisses the dialog. The dialog is
        // built on the given context, which need not be this activity.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(icon)
                .setPositiveButton("OK", null)
                .show();
    }
}
