/*
 * Collects an email address, subject, message and contact number, then passes them to an email app
 * through a chooser. Each field is checked live as the user types: MyTextWatcher picks the
 * matching validate method by view id, and that method sets or clears the error on the field's
 * TextInputLayout. Pressing Send runs submitForm, then a second chain that puts the error on the
 * EditText itself. The intent is built only when every check passes, including a contact of at
 * least 10 characters.
 */
package velmetia.stayfit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

public class ApplicationFeedback extends AppCompatActivity {

    /**
     * Bound in onCreate and read by the validators and the Send handler; each EditText is paired
     * with the TextInputLayout that shows its live error.
     */
    EditText editEmail;
    EditText editSubject;
    EditText editMessage;
    EditText editContact;
    TextInputLayout inputLayoutEmail;
    TextInputLayout inputLayoutSubject;
    TextInputLayout inputLayoutMessage;
    TextInputLayout inputLayoutContact;
    Button sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.application_feedback);
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // These calls rely on setSupportActionBar having run just above; before that there is no
        // action bar to configure.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Application Feedback");

        LinearLayout adv = findViewById(R.id.adv);
        // The ad container is handed, with this activity, to MainLayout.openAdv.
        new MainLayout().openAdv(adv, this);

        inputLayoutEmail=findViewById(R.id.input_layout_email);
        inputLayoutSubject=findViewById(R.id.input_layout_subject);
        inputLayoutMessage=findViewById(R.id.input_layout_message);
        inputLayoutContact=findViewById(R.id.input_layout_contact_no);
        sendButton=findViewById(R.id.buttonSend);
        editEmail=findViewById(R.id.input_email);
        // The address field starts prefilled with the cursor placed after its last character, so
        // this address is used as the recipient unless the user edits it.
        editEmail.setText("feedback@mail.example");
        editEmail.setSelection(editEmail.getText().length());
        editSubject=findViewById(R.id.input_subject);
        editMessage=findViewById(R.id.input_message);
        editContact=findViewById(R.id.input_contact_no);
        // Watchers are attached after the prefill, so the setText above does not trigger an early
        // validateEmail.
        editEmail.addTextChangedListener(new MyTextWatcher(editEmail));
        editSubject.addTextChangedListener(new MyTextWatcher(editSubject));
        editMessage.addTextChangedListener(new MyTextWatcher(editMessage));
        editContact.addTextChangedListener(new MyTextWatcher(editContact));

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // submitForm only marks and focuses the first bad field among email, subject and
                // message and returns nothing, so the chain below decides whether to send.
                submitForm();
                String email = editEmail.getText().toString().trim();
                // Only the first failing check gets an error. For example, an empty subject
                // together with a short contact shows just "Enter Subject".
                if (!isValidEmail(email)) {
                    editEmail.setError("Invalid Email");
                } else if (!validateSubject()) {
                    editSubject.setError("Enter Subject");
                } else if (!validateMessage()) {
                    editMessage.setError("Enter Message");
                } else if (!validateContact()) {
                    editContact.setError("Enter Contact Number");
                } else if (editContact.getText().length() < 10) {
                    editContact.setError("Enter Valid Contact Number");
                }else {
                    // The recipient is the untrimmed field text, while validation looked at the
                    // trimmed form.
                    String to = editEmail.getText().toString();
                    String subject = editSubject.getText().toString();
                    String message = editMessage.getText().toString()+"\n\nConact No : "+editContact.getText().toString();
                    // setType below clears this data URI, so apps are matched by the
                    // message/rfc822 type and the recipient travels in EXTRA_EMAIL.
                    Intent emailIntent = new Intent(Intent.ACTION_SEND, Uri.fromParts( "mailto","", null));
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    emailIntent.putExtra(Intent.EXTRA_TEXT, message);
                    emailIntent.setType("message/rfc822");
                    // Wrapping the intent in a chooser makes the user pick a client instead of a
                    // default app being launched.
                    startActivity(Intent.createChooser(emailIntent, "Choose an Email client:"));
                }
            }
        });
    }

    /**
     * Each early return stops at the first failure, so only one field takes focus; the contact
     * number is not checked here.
     */
    private void submitForm() {
        if (!validateEmail()) {
            return;
        }

        if (!validateSubject()) {
            return;
        }

        if (!validateMessage()) {
            return;
        }
    }

    /**
     * The text is trimmed first, so input made only of spaces fails. On success
     * setErrorEnabled(false) removes the error and the space it took up.
     */
    private boolean validateEmail() {
        String email = editEmail.getText().toString().trim();

        if (email.isEmpty() || !isValidEmail(email)) {
            inputLayoutEmail.setError(getString(R.string.err_msg_email));
            requestFocus(editEmail);
            return false;
        } else {
            inputLayoutEmail.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Subject and message pass as soon as their trimmed text is non-empty; no other rule applies
     * to them.
     */
    private boolean validateSubject() {
        if (editSubject.getText().toString().trim().isEmpty()) {
            inputLayoutSubject.setError(getString(R.string.err_msg_subject));
            requestFocus(editSubject);
            return false;
        } else {
            inputLayoutSubject.setErrorEnabled(false);
        }

        return true;
    }

    private boolean validateMessage() {
        if (editMessage.getText().toString().trim().isEmpty()) {
            inputLayoutMessage.setError(getString(R.string.err_msg_message));
            requestFocus(editMessage);
            return false;
        } else {
            inputLayoutMessage.setErrorEnabled(false);
        }
        return true;
    }
    /**
     * Checks only that the field is non-empty; the 10-character minimum is enforced separately in
     * the Send handler.
     */
    private boolean validateContact() {
        if (editContact.getText().toString().trim().isEmpty()) {
            inputLayoutContact.setError("Enter your contact number");
            requestFocus(editContact);
            return false;
        } else {
            inputLayoutContact.setErrorEnabled(false);
        }
        return true;
    }
    private boolean isValidEmail(String email) {
        // TextUtils.isEmpty rejects null and "" before the pattern runs; matches() requires the
        // whole string to fit Patterns.EMAIL_ADDRESS.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Keeps the view it watches and, after each edit, runs that view's validator; an id not listed
     * in the switch does nothing.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.input_email:
                    validateEmail();
                    break;
                case R.id.input_subject:
                    validateSubject();
                    break;
                case R.id.input_message:
                    validateMessage();
                    break;
                case R.id.input_contact_no:
                    validateContact();
                    break;
            }
        }
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually accepted focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * On click on back navigation
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
