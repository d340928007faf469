/*
 * Takes a base address from the intent, then reloads the WebView each time the spinner's choice
 * changes. The Filter extra only picks which list fills the spinner. Both lists build the address
 * the same way.
 */
package com.melvarex.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.melvarex.R;

import java.util.Locale;

/**
 * Shows the page at "url" narrowed by a state ("Filter" = "State") or a qualification ("Qualif")
 * chosen in the spinner, appended as a path part.
 */
public class LoadPageByURLFilterActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    private WebView webView;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_page_filter);
        url = getIntent().getStringExtra("url");
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());

        // Any Filter value other than Qualif, including a missing one, falls back to the states
        // list.
        int choices = "Qualif".equals(getIntent().getStringExtra("Filter")) ? R.array.qualifications : R.array.states;
        Spinner spinner = findViewById(R.id.spFilter);
        spinner.setAdapter(ArrayAdapter.createFromResource(this, choices, android.R.layout.simple_spinner_dropdown_item));
        spinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String choice = parent.getItemAtPosition(position).toString();
        // The choice is lowercased, its spaces become hyphens and a slash is added. With url
        // ending in state-jobs/ and the choice Madhya Pradesh, the page loaded is
        // state-jobs/madhya-pradesh/ under the base address.
        webView.loadUrl(url + choice.toLowerCase(Locale.ROOT).replace(' ', '-') + "/");
    }

    /**
     * Left empty, so the last loaded page stays on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
