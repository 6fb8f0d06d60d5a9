/*
 * Lists a control unit's diagnostic codes and lets the user read them again or erase them. Rows
 * live in codes as maps whose code and description keys the adapter binds to the two text lines of
 * a stock list item. onCreate shows a placeholder row and then calls readCodes, which shows a
 * progress dialog and passes it, with this activity, to ReadCodesTask. Erasing first asks for
 * confirmation. The control unit comes from the shared ObdToolInitializer singleton, and its
 * protocol is closed in onPause.
 */
package com.pelnevo.renscan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CodeReadActivity extends Activity {
    ObdToolInitializer appState;
    private ListView errorCodesListView;
    TextView storedErrorView;

    /**
     * Raw list of HashMap rows that the adapter reads directly, so a change appears on screen only
     * after notifyDataSetChanged.
     */
    private List codes = new ArrayList();
    private SimpleAdapter codesAdapter;
    Tracker tracker;

    /**
     * Appends one row and refreshes the list at once; because it notifies the adapter, call it on
     * the UI thread. For example, addCode("X", "") gives a row whose second line is empty.
     */
    void addCode(String aCode, String aDescription) {
        HashMap<String, String> item = new HashMap<String, String>();
        item.put("code",aCode);
        item.put("description",aDescription);
        codes.add( item );
        codesAdapter.notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the old rows stay visible until the next addCode triggers a
     * refresh.
     */
    final void clearCodes() {
        codes.clear();
    }

    final void readCodes() {
        // The final true makes the dialog indeterminate. The dialog goes to the task together with
        // this activity, and nothing in this class dismisses it.
        ProgressDialog progressDialog = ProgressDialog.show(CodeReadActivity.this, "", getResources().getString(R.string.reading_codes), true);
        ReadCodesTask task = new ReadCodesTask(this, progressDialog);
        task.execute();
    }

    private void eraseCodes() {
        // Nothing is erased here; the action is left to this listener, which is attached to both
        // the Yes and No buttons.
        EraseConfirmListener dialogClickListener = new EraseConfirmListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.erase_codes);
        builder.setMessage(R.string.are_you_sure)
                .setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_read);

        // Every screen makes this check because initialize throws if it is called twice, and any
        // of them may be the first to run.
        if (!TrackerManager.isInitialized()) {
            TrackerManager.initialize(getApplicationContext());
        }

        tracker = TrackerManager.getInstance().getTracker(ScanTarget.APP);

        storedErrorView = (TextView) findViewById(R.id.stored_error);

        errorCodesListView = (ListView) findViewById(R.id.errorCodes_ListView);
        // The from keys must match the keys addCode puts in each map; simple_list_item_2 supplies
        // text1 and text2 for the code and its description.
        codesAdapter = new SimpleAdapter(this, codes,
                android.R.layout.simple_list_item_2,
                new String[] {"code","description"},
                new int[] {android.R.id.text1,
                        android.R.id.text2});
        errorCodesListView.setAdapter(codesAdapter);


        appState = ObdToolInitializer.getInstance();

        // A placeholder row is shown while the first read runs; it sits in the same list as the
        // real codes.
        addCode(getResources().getString(R.string.reading_codes), "");
        readCodes();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_code_read, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean toReturn = false;
        int id = item.getItemId();

        if (id == R.id.action_read_codes) {
            readCodes();
            toReturn = true;
        }
        else if (id == R.id.action_erase_codes) {
            eraseCodes();
            toReturn = true;
        }

        // Items this screen does not handle fall through to the superclass.
        if (toReturn == false) {
            toReturn = super.onOptionsItemSelected(item);
        }

        return toReturn;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        // The control unit's protocol is closed whenever this screen leaves the foreground.
        appState.controlUnit.closeProtocol();
        super.onPause();
    }
}
