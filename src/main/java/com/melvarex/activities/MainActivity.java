/*
 * Builds the home screen: a toolbar tied to a navigation drawer, a drawer menu for rating, sharing
 * and an about page, and a set of card views that each open a web page. Card clicks go through
 * onClick, which checks the network first. It then builds an Intent whose "url" extra is BASE_URL
 * plus a section path, and starts LoadPageByURLActivity, or LoadPageByURLFilterActivity with a
 * "Filter" extra for two cards. The drawer is looked up by id in each method rather than kept in a
 * field, so every lookup relies on the layout set in onCreate.
 */
package com.melvarex.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.melvarex.AppConstants;
import com.melvarex.R;

/**
 * The activity is itself the drawer-menu listener and the card click listener, and keeps no fields
 * of its own, so all state lives in the views.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Passing the toolbar makes the toggle draw the drawer icon there and open or close the
        // drawer on tap; the two strings describe the open and closed states for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // The listener lets the icon follow the drawer as it slides, and syncState matches the
        // icon to the drawer's current state, for example when the activity is recreated with the
        // drawer already open.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Routes menu taps to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first; only when the drawer is already closed does the
        // default back handling run.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // An id that matches none of these branches only closes the drawer.
        if (id == R.id.nav_rate) {
            rateApp();
        } else if (id == R.id.nav_share) {
            shareApp();
        }else if(id==R.id.nav_about){
            Intent intent = new Intent(MainActivity.this, LoadPageByURLActivity.class);
            // The about page uses ABOUT_URL on its own, without the BASE_URL prefix that the card
            // pages use.
            intent.putExtra("url", AppConstants.ABOUT_URL);
            startActivity(intent);
        }
        // The drawer is closed after every item, including after a new activity starts, so it is
        // closed when the user returns.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView to show the tapped item as selected.
        return true;
    }

    @Override
    public void onClick(View v) {
        // The animation runs before the network check, so the tap gives feedback even when
        // offline.
        v.startAnimation(viewClick);

        // With no connection, the user gets a dialog and no page activity is started.
        if(!isHaveNetworkConnection()){
            showDialog(MainActivity.this, "Alert", "Please check internet connection",0);
            return;
        }
        // Each case puts BASE_URL plus one section constant into the "url" extra; a view id with
        // no case gets only the animation.
        switch (v.getId()){
            case R.id.cvAdmitCard:
                Intent admitCard = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                admitCard.putExtra("url", AppConstants.BASE_URL+AppConstants.ADMIT_CARD_URL);
                startActivity(admitCard);
                break;

            case R.id.cvAllIndiaJob:
                Intent allIndiaJob = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                allIndiaJob.putExtra("url", AppConstants.BASE_URL+AppConstants.ALL_INDIA_JOBS_URL);
                startActivity(allIndiaJob);
                break;

            case R.id.cvAnswerKey:
                Intent answerKeyJob = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                answerKeyJob.putExtra("url", AppConstants.BASE_URL+AppConstants.ANSWER_KEY_URL);
                startActivity(answerKeyJob);
                break;

            case R.id.cvDefenceJobs:
                Intent defenceJob = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                defenceJob.putExtra("url", AppConstants.BASE_URL+AppConstants.DEFENCE_JOBS_URL);
                startActivity(defenceJob);
                break;

            case R.id.cvEngineeringJob:
                Intent engineeringJob = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                engineeringJob.putExtra("url", AppConstants.BASE_URL+AppConstants.ENGINEERING_JOBS_URL);
                startActivity(engineeringJob);
                break;

            case R.id.cvOtherJob:
                Intent otherJob = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                otherJob.putExtra("url", AppConstants.BASE_URL+AppConstants.OTHER_JOBS_URL);
                startActivity(otherJob);
                break;

            case R.id.cvBankingJobs:
                Intent bankJob = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                bankJob.putExtra("url", AppConstants.BASE_URL+AppConstants.BANK_JOBS_URL);
                startActivity(bankJob);
                break;

            case R.id.cvMedicalJobs:
                Intent MedicalJob = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                MedicalJob.putExtra("url", AppConstants.BASE_URL+AppConstants.MEDICAL_JOBS_URL);
                startActivity(MedicalJob);
                break;

            case R.id.cvPSC:
                Intent PSCJobs = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                PSCJobs.putExtra("url", AppConstants.BASE_URL+AppConstants.PSC_JOBS_URL);
                startActivity(PSCJobs);
                break;

            case R.id.cvQualif:
                // This card and cvStateJobs both send STATE_JOBS_URL to the same filter activity
                // and differ only in the "Filter" value, "Qualif" here and "State" there.
                Intent qualifJob = new Intent(MainActivity.this, LoadPageByURLFilterActivity.class);
                qualifJob.putExtra("url", AppConstants.BASE_URL+AppConstants.STATE_JOBS_URL);
                qualifJob.putExtra("Filter","Qualif");
                startActivity(qualifJob);
                break;

            case R.id.cvRailways:
                Intent railways = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                railways.putExtra("url", AppConstants.BASE_URL+AppConstants.RAILWAY_JOBS_URL);
                startActivity(railways);
                break;

            case R.id.cvResults:
                Intent resultIntent = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                resultIntent.putExtra("url", AppConstants.BASE_URL+AppConstants.RESULT_URL);
                startActivity(resultIntent);
                break;

            case R.id.cvSNPNews:
                Intent SNPNews = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                SNPNews.putExtra("url", AppConstants.BASE_URL+AppConstants.NEWS_URL);
                startActivity(SNPNews);
                break;

            case R.id.cvSSCJobs:
                Intent SSCJob = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                SSCJob.putExtra("url", AppConstants.BASE_URL+AppConstants.SSC_JOBS_URL);
                startActivity(SSCJob);
                break;

            case R.id.cvScienceResearchJob:
                Intent ScienceResearchJob = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                ScienceResearchJob.putExtra("url", AppConstants.BASE_URL+AppConstants.SR_JOBS_URL);
                startActivity(ScienceResearchJob);
                break;

            case R.id.cvStateJobs:
                Intent stateJob = new Intent(MainActivity.this, LoadPageByURLFilterActivity.class);
                stateJob.putExtra("url", AppConstants.BASE_URL+AppConstants.STATE_JOBS_URL);
                stateJob.putExtra("Filter","State");
                startActivity(stateJob);
                break;

            case R.id.cvSyllabus:
                Intent syllabus = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                syllabus.putExtra("url", AppConstants.BASE_URL+AppConstants.SYLLABUS_URL);
                startActivity(syllabus);
                break;

            case R.id.cvTeachingJobs:
                Intent teachingJob = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                teachingJob.putExtra("url", AppConstants.BASE_URL+AppConstants.TEACHING_JOBS_URL);
                startActivity(teachingJob);
                break;

            case R.id.cvUPSCJobs:
                Intent UPSCJobs = new Intent(MainActivity.this, LoadPageByURLActivity.class);
                UPSCJobs.putExtra("url", AppConstants.BASE_URL+AppConstants.UPSC_JOBS_URL);
                startActivity(UPSCJobs);
                break;

        }
    }

    public  void rateApp()
    {
        // The installed package name is the store id in both URIs, so the links point at this
        // app's own listing.
        String packageName = getPackageName();
        try {
            // The market scheme needs a store app to handle it; if none is installed,
            // startActivity throws ActivityNotFoundException and the catch below takes over.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName));
            startActivity(rateIntent);
        }
        catch (ActivityNotFoundException e) {
            // The fallback opens the same listing as a web address in whatever app handles http
            // links.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            startActivity(rateIntent);
        }
    }
    public void shareApp() {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // The plain-text type limits the chooser to apps that accept text.
            sharingIntent.setType("text/plain");
            String subject = getString(R.string.app_name);
            // The body ends with a web store link built from the package name, so recipients reach
            // this app's listing without needing a store app.
            String body = "\n" +
                    "For latest update about all Government jobs like UPSC, PSC, SSC, Banking, Railway, Defence, Teaching etc."
                    + "\n\nClick and Download Sarkari Naukri Point app from below link.\n\n" +
                    "Please share and Rate us on play store."
                    + "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName();

            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
            // createChooser shows the app picker every time, even if the user has set a default
            // app for sharing text.
            startActivity(Intent.createChooser(sharingIntent, "Share via:"));
        } catch (Exception e) {
            // Any failure is only printed to the stack trace; the user sees no message.
            e.printStackTrace();
        }
    }

}
