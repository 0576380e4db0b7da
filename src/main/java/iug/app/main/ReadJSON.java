/*
 * Downloads five JSON feeds (news, advertisements, conferences, projects, events) and stores every
 * parsed item through the matching data source, all from inside the constructor. The constructor
 * opens the five data sources and starts a thread that shows a modal dialog on its own Looper. It
 * then runs one AsyncTask per feed in a fixed order, blocking on each with get() before starting
 * the next. Each task reads its URL and key fields, which the constructor assigns just before
 * starting it. A failure that surfaces from get() as an ExecutionException clears all five tables
 * and shows a toast, and the events task's onPostExecute dismisses the dialog, which ends the
 * dialog thread.
 */
package iug.app.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import iug.iug.model.Advertisment_DataSource;
import iug.iug.model.Conf_DataSource;
import iug.iug.model.Events_DataSource;
import iug.iug.model.News_DataSource;
import iug.iug.model.Projects_DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All work happens during construction: creating an instance performs the whole download and
 * leaves the five data sources closed again. Callers should expect the constructor to block until
 * the last feed has been fetched and parsed.
 */
@SuppressLint("ShowToast")
public class ReadJSON {
    ImageButton stop;
    /**
     * Created and shown by the dialog thread started in the constructor, and dismissed by
     * GetEvents.onPostExecute; it is shared across those two threads.
     */
    AlertDialog dlg;
    MediaPlayer mp;

    RelativeLayout twitter, fb, rss, yt, flicker, bg, comp;
    boolean flag = true;
    int diffInDays = 0;
    /**
     * Kept so the background tasks and the error paths can build toasts and data sources after the
     * constructor's parameter is out of scope.
     */
    final Context context;

    /**
     * One open data source per feed; each AsyncTask below writes through the matching field, so
     * these must be opened before any task is executed.
     */
    private News_DataSource news_datasource;
    private Advertisment_DataSource adv_datasource;
    private Conf_DataSource conf_datasource;
    private Projects_DataSource project_datasource;
    private Events_DataSource event_datasource;

    @SuppressLint("ShowToast")
    public ReadJSON(final Context context) {
        this.context = context;
        // Each source is opened here so the emptiness checks below can query it; the matching
        // close calls at the end of the constructor run only after every task has finished,
        // because each execute() is followed by a blocking get().
        news_datasource = new News_DataSource(context);
        news_datasource.open();
        adv_datasource = new Advertisment_DataSource(context);
        adv_datasource.open();
        conf_datasource = new Conf_DataSource(context);
        conf_datasource.open();
        project_datasource = new Projects_DataSource(context);
        project_datasource.open();
        event_datasource = new Events_DataSource(context);
        event_datasource.open();

        // shows a blocking "loading" dialog on its own looper thread
        Thread mThread = new Thread() {
            @SuppressLint("NewApi")
            @Override
            public void run() {
                // The dialog is built and shown on this non-main thread, which needs its own
                // Looper to process the dialog's messages; Looper.loop() below keeps the thread
                // alive until the looper is quit.
                Looper.prepare();
                AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
                builder.setTitle("");
                builder.setMessage("تم الاتصال بالانترنت ,, الرجاء الانتظار حتى يتم تحميل البيانات ....");
                // Not cancelable, so the user cannot dismiss it with the back button; the only way
                // it goes away is the dismiss() call in GetEvents.onPostExecute.
                builder.setCancelable(false);
                try {
                    dlg = builder.create();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // ends this thread once the dialog is dismissed
                dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Quitting this thread's looper lets Looper.loop() return, so run()
                        // finishes and the thread ends once the dialog closes.
                        Looper.myLooper().quit();
                    }
                });
                // show() must come before loop(), because loop() does not return until the dismiss
                // listener quits the looper.
                dlg.show();
                Looper.loop();
            }
        };
        // Starting the thread does not wait for the dialog to appear, so the downloads below begin
        // at once, in parallel with the dialog being built.
        mThread.start();

        // url and json element for news
        url = "http://json.iugaza.edu.ps/";
        // These fields must be set before GetNews runs, because its doInBackground reads url and
        // the TAG_ values; the same rule holds for each later feed's fields.
        TAG_ID = "id";
        TAG_TITLE = "Title";
        TAG_DETAIL = "Content";
        TAG_IMAGE = "NImage";
        TAG_DATE = "NDate";

        // When the news table is empty the feed is fetched straight away; otherwise the else
        // branch clears it first, so both paths end with a fetch into an empty table.
        if (news_datasource.getAllNews().isEmpty()) {

            try {
                // execute() runs onPreExecute on this thread and doInBackground on a worker; get()
                // then blocks until the worker returns, so the feeds load one after another rather
                // than at the same time.
                new GetNews().execute().get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                // get() throws ExecutionException when doInBackground throws something it does not
                // catch, for example a NumberFormatException from parsing an id such as "abc". New
                // local data sources, shadowing the fields, wipe all five tables, so a failure in
                // any one feed leaves no partial data in any table.
                News_DataSource news_datasource = new News_DataSource(context);
                news_datasource.open();
                news_datasource.deleteALLNews();

                Conf_DataSource conf_datasource = new Conf_DataSource(context);
                conf_datasource.open();
                conf_datasource.deleteALLConf();

                Events_DataSource event_datasource = new Events_DataSource(context);
                event_datasource.open();
                event_datasource.deleteALLEvents();

                Advertisment_DataSource advs_datasource = new Advertisment_DataSource(context);
                advs_datasource.open();
                advs_datasource.deleteALLAdvertisment();

                Projects_DataSource project_datasource = new Projects_DataSource(context);
                project_datasource.open();
                project_datasource.deleteALLProjects();

                // The same error toast is shown from every ExecutionException branch in the
                // constructor.
                Toast.makeText(context,
                        "حدث خطأ أثناء التحميل ,, يرجى التأكد من وجود اتصال بالانترنت", Toast.LENGTH_LONG).show();
            }

        } else {
            // Clears the stored news so the emptiness check on the next line passes and the feed
            // is downloaded again in full.
            news_datasource.deleteALLNews();
            // This re-check follows the delete, so the fetch runs only if the table really is
            // empty after deleteALLNews.
            if (news_datasource.getAllNews().isEmpty()) {

                try {
                    new GetNews().execute().get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    News_DataSource news_datasource = new News_DataSource(context);
                    news_datasource.open();
                    news_datasource.deleteALLNews();

                    Conf_DataSource conf_datasource = new Conf_DataSource(context);
                    conf_datasource.open();
                    conf_datasource.deleteALLConf();

                    Events_DataSource event_datasource = new Events_DataSource(context);
                    event_datasource.open();
                    event_datasource.deleteALLEvents();

                    Advertisment_DataSource advs_datasource = new Advertisment_DataSource(context);
                    advs_datasource.open();
                    advs_datasource.deleteALLAdvertisment();

                    Projects_DataSource project_datasource = new Projects_DataSource(context);
                    project_datasource.open();
                    project_datasource.deleteALLProjects();
                    Toast.makeText(context,
                            "حدث خطأ أثناء التحميل ,, يرجى التأكد من وجود اتصال بالانترنت",
                            Toast.LENGTH_LONG).show();
                }

            }
        }

        // url and json element for advertisements
        url1 = "http://json.iugaza.edu.ps/adv.aspx";
        TAG_ID1 = "id";
        TAG_TITLE1 = "Title";
        TAG_DETAIL1 = "Content";

        // Advertisements follow the same fetch-or-clear-then-fetch pattern as news, using url1 and
        // the TAG_*1 keys read by GetAdv.
        if (adv_datasource.getAllAdvertisment().isEmpty()) {
            try {
                new GetAdv().execute().get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                News_DataSource news_datasource = new News_DataSource(context);
                news_datasource.open();
                news_datasource.deleteALLNews();

                Conf_DataSource conf_datasource = new Conf_DataSource(context);
                conf_datasource.open();
                conf_datasource.deleteALLConf();

                Events_DataSource event_datasource = new Events_DataSource(context);
                event_datasource.open();
                event_datasource.deleteALLEvents();

                Advertisment_DataSource advs_datasource = new Advertisment_DataSource(context);
                advs_datasource.open();
                advs_datasource.deleteALLAdvertisment();

                Projects_DataSource project_datasource = new Projects_DataSource(context);
                project_datasource.open();
                project_datasource.deleteALLProjects();

                Toast.makeText(context,
                        "حدث خطأ أثناء التحميل ,, يرجى التأكد من وجود اتصال بالانترنت", Toast.LENGTH_LONG).show();
            }
        } else {
            // Clears stored advertisements so that the fetch below starts from an empty table.
            adv_datasource.deleteALLAdvertisment();
            if (adv_datasource.getAllAdvertisment().isEmpty()) {

                try {
                    new GetAdv().execute().get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    News_DataSource news_datasource = new News_DataSource(context);
                    news_datasource.open();
                    news_datasource.deleteALLNews();

                    Conf_DataSource conf_datasource = new Conf_DataSource(context);
                    conf_datasource.open();
                    conf_datasource.deleteALLConf();

                    Events_DataSource event_datasource = new Events_DataSource(context);
                    event_datasource.open();
                    event_datasource.deleteALLEvents();

                    Advertisment_DataSource advs_datasource = new Advertisment_DataSource(context);
                    advs_datasource.open();
                    advs_datasource.deleteALLAdvertisment();

                    Projects_DataSource project_datasource = new Projects_DataSource(context);
                    project_datasource.open();
                    project_datasource.deleteALLProjects();

                    Toast.makeText(context,
                            "حدث خطأ أثناء التحميل ,, يرجى التأكد من وجود اتصال بالانترنت",
                            Toast.LENGTH_LONG).show();
                }
            }
        }

        // url and json element for conferences
        url2 = "http://json.iugaza.edu.ps/conf.aspx";
        TAG_ID2 = "id";
        TAG_TITLE2 = "Title";
        TAG_DETAIL2 = "Content";
        // Conferences repeat the pattern with url2 and the TAG_*2 keys read by GetConf; any
        // ExecutionException here also wipes the tables already filled for news and
        // advertisements.
        if (conf_datasource.getAllConf().isEmpty()) {

            try {
                new GetConf().execute().get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                News_DataSource news_datasource = new News_DataSource(context);
                news_datasource.open();
                news_datasource.deleteALLNews();

                Conf_DataSource conf_datasource = new Conf_DataSource(context);
                conf_datasource.open();
                conf_datasource.deleteALLConf();

                Events_DataSource event_datasource = new Events_DataSource(context);
                event_datasource.open();
                event_datasource.deleteALLEvents();

                Advertisment_DataSource advs_datasource = new Advertisment_DataSource(context);
                advs_datasource.open();
                advs_datasource.deleteALLAdvertisment();

                Projects_DataSource project_datasource = new Projects_DataSource(context);
                project_datasource.open();
                project_datasource.deleteALLProjects();

                Toast.makeText(context,
                        "حدث خطأ أثناء التحميل ,, يرجى التأكد من وجود اتصال بالانترنت", Toast.LENGTH_LONG).show();
            }

        } else {

            // Clears stored conferences so the re-check below allows a fresh download.
            conf_datasource.deleteALLConf();
            if (conf_datasource.getAllConf().isEmpty()) {

                try {
                    new GetConf().execute().get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    News_DataSource news_datasource = new News_DataSource(context);
                    news_datasource.open();
                    news_datasource.deleteALLNews();

                    Conf_DataSource conf_datasource = new Conf_DataSource(context);
                    conf_datasource.open();
                    conf_datasource.deleteALLConf();

                    Events_DataSource event_datasource = new Events_DataSource(context);
                    event_datasource.open();
                    event_datasource.deleteALLEvents();

                    Advertisment_DataSource advs_datasource = new Advertisment_DataSource(context);
                    advs_datasource.open();
                    advs_datasource.deleteALLAdvertisment();

                    Projects_DataSource project_datasource = new Projects_DataSource(context);
                    project_datasource.open();
                    project_datasource.deleteALLProjects();

                    Toast.makeText(context,
                            "حدث خطأ أثناء التحميل ,, يرجى التأكد من وجود اتصال بالانترنت",
                            Toast.LENGTH_LONG).show();
                }

            }
        }

        // url and json element for projects
        url3 = "http://json.iugaza.edu.ps/projects.aspx";
        TAG_ID3 = "id";
        TAG_TITLE3 = "Title";
        TAG_DETAIL3 = "Content";
        // Projects repeat the pattern with url3 and the TAG_*3 keys read by GetProjects.
        if (project_datasource.getAllProjects().isEmpty()) {

            try {
                new GetProjects().execute().get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                News_DataSource news_datasource = new News_DataSource(context);
                news_datasource.open();
                news_datasource.deleteALLNews();

                Conf_DataSource conf_datasource = new Conf_DataSource(context);
                conf_datasource.open();
                conf_datasource.deleteALLConf();

                Events_DataSource event_datasource = new Events_DataSource(context);
                event_datasource.open();
                event_datasource.deleteALLEvents();

                Advertisment_DataSource advs_datasource = new Advertisment_DataSource(context);
                advs_datasource.open();
                advs_datasource.deleteALLAdvertisment();

                Projects_DataSource project_datasource = new Projects_DataSource(context);
                project_datasource.open();
                project_datasource.deleteALLProjects();

                Toast.makeText(context,
                        "حدث خطأ أثناء التحميل ,, يرجى التأكد من وجود اتصال بالانترنت", Toast.LENGTH_LONG).show();
            }

        } else {
            // Clears stored projects so that the fetch below starts from an empty table.
            project_datasource.deleteALLProjects();
            if (project_datasource.getAllProjects().isEmpty()) {

                try {
                    new GetProjects().execute().get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    News_DataSource news_datasource = new News_DataSource(context);
                    news_datasource.open();
                    news_datasource.deleteALLNews();

                    Conf_DataSource conf_datasource = new Conf_DataSource(context);
                    conf_datasource.open();
                    conf_datasource.deleteALLConf();

                    Events_DataSource event_datasource = new Events_DataSource(context);
                    event_datasource.open();
                    event_datasource.deleteALLEvents();

                    Advertisment_DataSource advs_datasource = new Advertisment_DataSource(context);
                    advs_datasource.open();
                    advs_datasource.deleteALLAdvertisment();

                    Projects_DataSource project_datasource = new Projects_DataSource(context);
                    project_datasource.open();
                    project_datasource.deleteALLProjects();

                    Toast.makeText(context,
                            "حدث خطأ أثناء التحميل ,, يرجى التأكد من وجود اتصال بالانترنت",
                            Toast.LENGTH_LONG).show();
                }

            }
        }

        // url and json element for events
        url4 = "http://json.iugaza.edu.ps/events.aspx";
        TAG_ID4 = "id";
        TAG_TITLE4 = "Title";
        TAG_DETAIL4 = "Content";
        // Events are fetched last, and GetEvents.onPostExecute is what dismisses the loading
        // dialog, so this feed has to stay at the end of the sequence for the dialog to close
        // after all other feeds.
        if (event_datasource.getAllEvents().isEmpty()) {

            try {
                new GetEvents().execute().get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                News_DataSource news_datasource = new News_DataSource(context);
                news_datasource.open();
                news_datasource.deleteALLNews();

                Conf_DataSource conf_datasource = new Conf_DataSource(context);
                conf_datasource.open();
                conf_datasource.deleteALLConf();

                Events_DataSource event_datasource = new Events_DataSource(context);
                event_datasource.open();
                event_datasource.deleteALLEvents();

                Advertisment_DataSource advs_datasource = new Advertisment_DataSource(context);
                advs_datasource.open();
                advs_datasource.deleteALLAdvertisment();

                Projects_DataSource project_datasource = new Projects_DataSource(context);
                project_datasource.open();
                project_datasource.deleteALLProjects();

                Toast.makeText(context,
                        "حدث خطأ أثناء التحميل ,, يرجى التأكد من وجود اتصال بالانترنت", Toast.LENGTH_LONG).show();
            }

        } else {

            // Clears stored events so that the re-check below lets GetEvents run.
            event_datasource.deleteALLEvents();
            if (event_datasource.getAllEvents().isEmpty()) {

                try {
                    new GetEvents().execute().get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    // Unlike the other ExecutionException branches, this one also prints the stack
                    // trace before wiping the five tables.
                    e.printStackTrace();
                    News_DataSource news_datasource = new News_DataSource(context);
                    news_datasource.open();
                    news_datasource.deleteALLNews();

                    Conf_DataSource conf_datasource = new Conf_DataSource(context);
                    conf_datasource.open();
                    conf_datasource.deleteALLConf();

                    Events_DataSource event_datasource = new Events_DataSource(context);
                    event_datasource.open();
                    event_datasource.deleteALLEvents();

                    Advertisment_DataSource advs_datasource = new Advertisment_DataSource(context);
                    advs_datasource.open();
                    advs_datasource.deleteALLAdvertisment();

                    Projects_DataSource project_datasource = new Projects_DataSource(context);
                    project_datasource.open();
                    project_datasource.deleteALLProjects();

                    Toast.makeText(context,
                            "حدث خطأ أثناء التحميل ,, يرجى التأكد من وجود اتصال بالانترنت",
                            Toast.LENGTH_LONG).show();
                }
            }
        }
        // Each data source is closed once all five blocking fetches have returned; the local
        // instances opened in the error branches are separate objects and are not these fields.
        news_datasource.close();
        adv_datasource.close();
        conf_datasource.close();
        project_datasource.close();
        event_datasource.close();
    }

    // ---------------------- My Classes for Get Data -------------------------//
    private class GetNews extends AsyncTask<Void, Void, Void> {
        /**
         * GetNews fetches the news feed from url and inserts one row per array element through
         * news_datasource; the constructor runs it and waits for it with get().
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the thread that called execute(), before doInBackground, so the source is
            // open before any insert.
            news_datasource.open();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // A new ServiceHandler is created per task; its makeServiceCall result is expected to
            // be the raw JSON text, or null when nothing was received.
            ServiceHandler sh = new ServiceHandler();
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url,
                    1);

            // A null response skips parsing and only logs, so the task returns normally and get()
            // throws nothing; the table stays empty without the error toast.
            if (jsonStr != null) {
                try {

                    // The response must be a top-level JSON array; a JSON object or malformed text
                    // throws JSONException, which is caught below.
                    JSONArray news = new JSONArray(jsonStr);

                    // looping through All News
                    for (int i = 0; i < news.length(); i++) {
                        JSONObject c = news.getJSONObject(i);

                        // getString throws JSONException when a key is missing, which stops the
                        // loop at that element; rows inserted for earlier elements remain in the
                        // table.
                        String id = c.getString(TAG_ID);
                        String title = c.getString(TAG_TITLE);
                        String detail = c.getString(TAG_DETAIL);
                        String image = c.getString(TAG_IMAGE);
                        String date = c.getString(TAG_DATE);

                        news_datasource.open();
                        // The id string is parsed as a long, e.g. "15" becomes 15L; a non-numeric
                        // id throws NumberFormatException, which is not caught here and reaches
                        // the constructor as an ExecutionException.
                        news_datasource.createNews(Long.parseLong(id),
                                title, detail, image, date);

                    }
                } catch (JSONException e) {
                    // Only JSON errors are caught; the task still returns null, so the constructor
                    // treats this as success and keeps whatever rows were already stored.
                    e.printStackTrace();
                }

            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            // Nothing extra happens after news loads; only GetEvents does work in onPostExecute.
            super.onPostExecute(result);
        }
    }

    /**
     * GetAdv fetches the advertisement feed from url1 and stores id, title and content for each
     * element through adv_datasource, in the same way as GetNews but without image and date
     * fields.
     */
    private class GetAdv extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            adv_datasource.open();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            ServiceHandler sh = new ServiceHandler();
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url1,
                    1);

            if (jsonStr != null) {
                try {

                    // For example, an array of three objects results in three createAdvertisment
                    // calls, in array order.
                    JSONArray adverts = new JSONArray(jsonStr);

                    // looping through all advertisements
                    for (int i = 0; i < adverts.length(); i++) {
                        JSONObject c = adverts.getJSONObject(i);

                        String id = c.getString(TAG_ID1);
                        String title = c.getString(TAG_TITLE1);
                        String detail = c.getString(TAG_DETAIL1);

                        adv_datasource.open();
                        // The id is parsed with Integer.parseInt, so a value outside the int range
                        // or a non-numeric string throws NumberFormatException, which the
                        // constructor sees as an ExecutionException.
                        adv_datasource.createAdvertisment(
                                Integer.parseInt(id), title, detail);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * GetConf fetches the conference feed from url2 and stores each element through
     * conf_datasource, with the same parsing and error handling as GetAdv.
     */
    private class GetConf extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            conf_datasource.open();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            ServiceHandler sh = new ServiceHandler();
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url2,
                    1);

            if (jsonStr != null) {
                try {

                    JSONArray conferences = new JSONArray(jsonStr);

                    // looping through all conferences
                    for (int i = 0; i < conferences.length(); i++) {
                        JSONObject c = conferences.getJSONObject(i);

                        String id = c.getString(TAG_ID2);
                        String title = c.getString(TAG_TITLE2);
                        String detail = c.getString(TAG_DETAIL2);

                        conf_datasource.open();
                        // An element like {"id":"7","Title":"T","Content":"C"} becomes
                        // createConf(7, "T", "C"); a missing key stops the loop by way of the
                        // JSONException catch.
                        conf_datasource.createConf(Integer.parseInt(id),
                                title, detail);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * GetProjects fetches the project feed from url3 and stores each element through
     * project_datasource, following the same steps as GetConf.
     */
    private class GetProjects extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            project_datasource.open();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            ServiceHandler sh = new ServiceHandler();
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url3,
                    1);

            if (jsonStr != null) {
                try {

                    JSONArray projects = new JSONArray(jsonStr);

                    // looping through all projects
                    for (int i = 0; i < projects.length(); i++) {
                        JSONObject c = projects.getJSONObject(i);

                        String id = c.getString(TAG_ID3);
                        String title = c.getString(TAG_TITLE3);
                        String detail = c.getString(TAG_DETAIL3);

                        project_datasource.open();
                        // Integer parsing of id matches the other int-keyed feeds, so an
                        // unparsable id ends the task with an exception that the constructor
                        // catches as ExecutionException.
                        project_datasource.createProjects(
                                Integer.parseInt(id), title, detail);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * GetEvents fetches the event feed from url4 and stores each element through event_datasource;
     * its onPostExecute also closes the loading dialog opened by the constructor.
     */
    private class GetEvents extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            event_datasource.open();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            ServiceHandler sh = new ServiceHandler();
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url4,
                    1);

            if (jsonStr != null) {
                try {

                    JSONArray events = new JSONArray(jsonStr);

                    // looping through all events
                    for (int i = 0; i < events.length(); i++) {
                        JSONObject c = events.getJSONObject(i);

                        String id = c.getString(TAG_ID4);
                        String title = c.getString(TAG_TITLE4);
                        String detail = c.getString(TAG_DETAIL4);

                        // The source was opened in onPreExecute and by the constructor, and it is
                        // used here for every element.
                        event_datasource.createEvents(Integer.parseInt(id),
                                title, detail);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a JSON error this sets the static flag on MainActivity, so code reading
                    // MainActivity.updatefragment can respond to a failed event parse.
                    MainActivity.updatefragment=true;
                    
                }

            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the main thread after doInBackground finishes; dismissing here
            // fires the dismiss listener, which quits the dialog thread's looper. It needs dlg to
            // have been assigned by the dialog thread by then.
            dlg.dismiss();
            super.onPostExecute(result);

        }
    }

    // --------------------End My Classes -------------------------------//

    // ------------------Variables for Get News--------------------//

    String url, TAG_TITLE, TAG_DETAIL, TAG_IMAGE, TAG_DATE, TAG_ID5, TAG_MDATE5,
            TAG_AID5, TAG_URL5, TAG_TITLE5, url5;
    /**
     * These feed fields have no initial values and are null until the constructor assigns them
     * just before starting the task that reads them.
     */
    String TAG_ID;
    // ------------------End Variables for Get News--------------------//

    // ------------------Variables for Get Advertisment--------------------//
    String url1, TAG_ID1, TAG_TITLE1, TAG_DETAIL1;

    // ------------------End Variables for Get Advertisment--------------------//

    // ------------------Variables for Get Conf--------------------//
    String url2, TAG_ID2, TAG_TITLE2, TAG_DETAIL2;

    // -------------------Variables for Get Conf--------------------//

    // ------------------Variables for Get Prj--------------------//
    String url3, TAG_ID3, TAG_TITLE3, TAG_DETAIL3;

    // -----------------Variables for Get Prj--------------------//

    // ------------------Variables for Get Events--------------------//
    String url4, TAG_ID4, TAG_TITLE4, TAG_DETAIL4;

    // -----------------Variables for Get Events--------------------//

    protected Bitmap loadImage(String utl2) {
        // Logs the requested address before parsing, so the log shows the input even when it turns
        // out to be malformed.
        Log.v("utl2--", utl2);
        URL imageURL = null;
        Bitmap bitmap = null;
        try {
            // A malformed address returns null at once, without opening any connection.
            imageURL = new URL(utl2);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return bitmap;
        }

        try {
            // The connection and the read run on the calling thread, so this method blocks until
            // the image has downloaded or failed.
            HttpURLConnection connection = (HttpURLConnection) imageURL
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            // BitmapFactory.decodeStream returns null when the bytes cannot be decoded as an
            // image, so callers must handle a null bitmap here as well.
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Returns null after an IOException, because bitmap keeps its initial null unless decoding
        // was reached.
        return bitmap;
    }

}
