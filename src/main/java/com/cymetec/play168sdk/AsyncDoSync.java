/*
 * Runs one form POST as an Android AsyncTask. onPreExecute may open a progress dialog on the main
 * thread, doInBackground sends the form and turns the outcome into a single string, and
 * onPostExecute closes the dialog and passes that string to the listener on the main thread. Every
 * outcome reaches the listener, including a thrown exception, so callers split the result on "@@@"
 * and check the first part.
 */
package com.cymetec.play168sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.cymetec.play168sdk.baseLib.SdkManagr;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts a form to one address off the main thread and hands the answer to the listener as
 * "<httpStatus>@@@<body>", or "0@@@<error>" when no answer came. With a progress text and an
 * Activity, a progress dialog shows meanwhile.
 */
public class AsyncDoSync extends AsyncTask<List<NameValuePair>, Void, String> {
    private final Context context;
    private final String url;
    private final String progressText;
    private final SdkManagr.AsyncListener listener;
    /**
     * Set only when onPreExecute showed a dialog; onPostExecute closes it only when it is
     * non-null.
     */
    private ProgressDialog dialog;

    /** The last argument is not used; every caller passes null. */
    public AsyncDoSync(Context context, String url, String progressText, SdkManagr.AsyncListener listener,
            Object unused) {
        this.context = context;
        this.url = url;
        this.progressText = progressText;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        // The dialog needs an Activity window, so with any other Context, or with a null text, the
        // request runs without a dialog.
        if (progressText != null && context instanceof Activity) {
            dialog = ProgressDialog.show(context, null, progressText, true);
        }
    }

    @Override
    protected String doInBackground(List<NameValuePair>... postData) {
        try {
            BasicHttpParams httpParams = new BasicHttpParams();
            // Both the connect wait and the read wait give up after 10000 ms, and the thrown
            // timeout becomes a "0@@@" result.
            HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
            HttpConnectionParams.setSoTimeout(httpParams, 10000);
            HttpPost post = new HttpPost(url);
            // When execute gets no list, or a null one, the POST goes out with an empty form body.
            List<NameValuePair> form = postData.length > 0 && postData[0] != null ? postData[0]
                    : new ArrayList<NameValuePair>();
            post.setEntity(new UrlEncodedFormEntity(form, "UTF-8"));
            HttpResponse response = new DefaultHttpClient(httpParams).execute(post);
            // The body is read as UTF-8 whatever the status; for example, a 404 with body "oops"
            // gives "404@@@oops".
            return response.getStatusLine().getStatusCode() + "@@@" + EntityUtils.toString(response.getEntity(), "UTF-8");
        } catch (Exception e) {
            // Status 0 marks that no HTTP answer was read, and the text after "@@@" is the
            // exception's toString.
            return "0@@@" + e;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs after the dialog is closed, so the listener can show its own toast or switch
        // screens.
        listener.DoSyncResult(result);
    }
}
