/*
 * Drives the feedback form in Robolectric: each test gets a fresh ApplicationFeedback, fills its
 * email, subject, message and contact fields through send() and taps Send. It then checks either
 * the mail intent wrapped in a chooser or the error shown on each bad field. The email field
 * starts out already filled in.
 */
package velmetia.stayfit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private ApplicationFeedback form;

    @Before
    public void openForm() {
        form = Robolectric.buildActivity(ApplicationFeedback.class).setup().get();
    }

    private EditText field(int id) {
        return form.findViewById(id);
    }

    /** Types into the four fields and taps Send. */
    private void send(String email, String subject, String message, String contact) {
        field(R.id.input_email).setText(email);
        field(R.id.input_subject).setText(subject);
        field(R.id.input_message).setText(message);
        field(R.id.input_contact_no).setText(contact);
        form.findViewById(R.id.buttonSend).performClick();
    }

    @Test
    public void goodInputHandsTheMailToTheChooser() {
        // The prefilled address is replaced by send(), so the mail goes to the typed address and
        // not to this one.
        assertEquals("feedback@mail.example", field(R.id.input_email).getText().toString());
        send("user@example.org", "Poses", "More mudras please", "9876543210");
        Intent chooser = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Choose an Email client:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The mail intent itself travels inside the chooser as EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"user@example.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Poses", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the message, a blank line, then the labelled contact number.
        assertEquals("More mudras please\n\nConact No : 9876543210", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void badFieldsShowTheirErrorAndSendNothing() {
        // Each bad case keeps the other three fields valid so only one error is in play, and the
        // error is checked on both the EditText and its TextInputLayout.
        send("not-an-email", "Poses", "Hi", "9876543210");
        assertEquals("Invalid Email", field(R.id.input_email).getError().toString());
        assertEquals(form.getString(R.string.err_msg_email),
                ((TextInputLayout) form.findViewById(R.id.input_layout_email)).getError().toString());

        // A single space is expected to count as no subject.
        send("user@example.org", " ", "Hi", "9876543210");
        assertEquals("Enter Subject", field(R.id.input_subject).getError().toString());
        assertEquals(form.getString(R.string.err_msg_subject),
                ((TextInputLayout) form.findViewById(R.id.input_layout_subject)).getError().toString());

        // Five digits are expected to fail the contact check.
        send("user@example.org", "Poses", "Hi", "12345");
        assertEquals("Enter Valid Contact Number", field(R.id.input_contact_no).getError().toString());
        // None of the three failed sends may start an activity, and the queue starts empty because
        // each test builds a fresh form.
        assertNull(shadowOf(form).getNextStartedActivity());

        // Editing the subject is expected to clear its layout's error at once, without another tap
        // on Send.
        field(R.id.input_subject).setText("Poses");
        assertNull(((TextInputLayout) form.findViewById(R.id.input_layout_subject)).getError());
    }
}
