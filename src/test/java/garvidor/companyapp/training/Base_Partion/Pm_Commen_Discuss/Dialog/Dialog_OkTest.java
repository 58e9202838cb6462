/*
 * Opens the success dialog activity under Robolectric with a type extra, then checks the message
 * and window layout it shows and which already open screens its return button finishes along with
 * it.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

@RunWith(RobolectricTestRunner.class)
public class Dialog_OkTest {
    /**
     * setup() takes the activity through create, start, resume and visible, so each call gives a
     * fresh dialog with its views bound.
     */
    private static Dialog_Ok open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Dialog_Ok.class).putExtra("type", type);
        return Robolectric.buildActivity(Dialog_Ok.class, intent).setup().get();
    }

    @Test
    public void showsTheTypesMessageInACentredWindow() {
        // Each pair is a type extra and the string resource expected for it; for example, type 3
        // must show review_ok.
        int[][] messages = {{3, R.string.review_ok}, {6, R.string.result_ok}, {1, R.string.question_ok}, {2, R.string.answer_ok}};
        for (int[] message : messages) {
            Dialog_Ok dialog = open(message[0]);
            assertEquals(dialog.getString(message[1]), dialog.after.getText().toString());
        }
        // Type 5 has no pair above and is expected to show a fixed literal instead; this instance
        // also carries the window checks (centred, full width).
        Dialog_Ok other = open(5);
        assertEquals("با موفقیت ثبت شد", other.after.getText().toString());
        WindowManager.LayoutParams window = other.getWindow().getAttributes();
        assertEquals(Gravity.CENTER, window.gravity);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, window.width);
    }

    @Test
    public void returnClosesItAndItsOpeners() {
        // The opener screens exist before the dialog opens. Return must finish the upload and
        // type-selection screens but leave add-comment open.
        Activity upload = Robolectric.buildActivity(Act_UploadMessage.class).setup().get();
        Activity comment = Robolectric.buildActivity(Act_AddComment.class).setup().get();
        Activity selectType = Robolectric.buildActivity(Act_SelectType.class).setup().get();
        Dialog_Ok dialog = open(6);
        // Host.click idles the main looper, so the finish calls have already run when the asserts
        // check them.
        Host.click(dialog.findViewById(R.id.tv_return));
        assertTrue(dialog.isFinishing());
        assertTrue(upload.isFinishing());
        assertFalse(comment.isFinishing());
        assertTrue(selectType.isFinishing());
    }
}
