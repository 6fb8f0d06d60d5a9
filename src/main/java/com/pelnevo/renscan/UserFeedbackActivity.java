/*
 * Collects a name, an email address and a message and sends them as feedback, with logs if the
 * user chooses. The send menu item validates the fields and builds a body from a fixed app-version
 * header plus any log entries. It then hands everything to FeedbackTask together with a progress
 * dialog.
 */
package com.pelnevo.renscan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

public class UserFeedbackActivity extends Activity {

    EditText nameField;
    EditText emailField;
    CheckBox sendLogCheckbox;
    EditText messageField;


    /**
     * Each field is trimmed first, so a field of only spaces counts as empty.
     */
    private boolean allFieldsFilled() {
        return (!nameField.getText().toString().trim().isEmpty()) &&
                (!emailField.getText().toString().trim().isEmpty()) &&
                (!messageField.getText().toString().trim().isEmpty());
    }

    private boolean isValidEmail() {
        boolean isValidEmail = false;

        if (emailField.getText() != null) {
            // The untrimmed text is matched, so an address with a leading or trailing space passes
            // allFieldsFilled but fails here.
            isValidEmail = Patterns.EMAIL_ADDRESS.matcher(emailField.getText()).matches();
        }

        return isValidEmail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feedback);

        nameField = (EditText)findViewById(R.id.feedback_name_EditText);
        emailField = (EditText)findViewById(R.id.feedback_email_EditText);
        sendLogCheckbox = (CheckBox)findViewById(R.id.feedback_sendlogfile_Checkbox);
        messageField = (EditText)findViewById(R.id.feedback_message_EditText);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_user_feedback, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_send) {

            // Empty fields are reported before a bad email address, so each attempt shows at most
            // one toast.
            if (!allFieldsFilled()) {
                Toast.makeText(this, R.string.missing_fields, Toast.LENGTH_LONG).show();
            }
            else if (!isValidEmail()) {
                Toast.makeText(this, R.string.invalid_email, Toast.LENGTH_LONG).show();
            }
            else {
                ProgressDialog progressDialog = ProgressDialog.show(this, "", getString(R.string.sending_feedback), true);

                String body = "";

                // Fill in the body with the app version
                body += "{App Version: 1.0.14}\n";
                body += "{App Version Code: 14}\n\n";

                // Add the logs
                if (sendLogCheckbox.isChecked()) {
                    // Insert logs
                    String[] logs = EncryptedLogger.getInstance().readLogs(2);
                    // Each log is preceded by a newline, a separator of 80 characters ("=-"
                    // repeated 40 times) and a blank line.
                    for (int i=0;i<logs.length;++i) {
                        body += "\n" + org.apache.commons.lang3.StringUtils.repeat("=-", 40) + "\n\n";
                        body += logs[i];
                    }
                }

                // The field values go to the task untrimmed, and the progress dialog is handed
                // over with them.
                new FeedbackTask(this, progressDialog).execute(new FeedbackData(this, nameField.getText().toString(), emailField.getText().toString(),
                        messageField.getText().toString(), body));
                return true;
            }
            // After a validation toast, false is returned without calling the superclass.
            return false;

        }

        return super.onOptionsItemSelected(item);
    }



}
