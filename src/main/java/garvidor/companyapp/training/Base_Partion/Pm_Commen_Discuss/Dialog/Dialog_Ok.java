/*
 * Confirmation screen shown as a centered, dialog-sized activity after something is posted. It
 * chooses its message from the "type" intent extra. Leaving it, by back or by the return button,
 * finishes this screen, then one posting screen that is still open, then the type selection
 * screen.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.R;

public class Dialog_Ok extends AppCompatActivity {
    @BindView(R.id.after)
    public TextView after;
    /**
     * Holds the "type" extra. Values 1, 2, 3 and 6 pick a message; 0 (the default) or any other
     * value keeps the text from the layout.
     */
    private int typeselect;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the context through ViewPump lets its inflation interceptors act on every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // The call to super finishes this activity first. Of the four posting screens below, only
        // the first non-null instance in this order is finished.
        super.onBackPressed();
        if (Act_UploadMessage.getInstance() != null) {
            Act_UploadMessage.getInstance().finish();
        } else if (Act_AddComment.getInstance() != null) {
            Act_AddComment.getInstance().finish();
        } else if (Act_Forum_Create.getInstance() != null) {
            Act_Forum_Create.getInstance().finish();
        } else if (Act_CommentProduct.getInstance() != null) {
            Act_CommentProduct.getInstance().finish();
        }
        // The type selection screen is checked on its own, so it closes no matter which posting
        // screen was open.
        if (Act_SelectType.getInstance() != null) {
            Act_SelectType.getInstance().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made full width and as tall as its content, so the activity looks like a
        // centered dialog.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_ok);
        ButterKnife.bind(this);
        // Touching outside the window does not close it, so back and return are the only exits and
        // both finish the other screens.
        setFinishOnTouchOutside(false);

        // For example, a type of 6 shows result_ok, while 4 or 5 shows the default text.
        typeselect = getIntent().getIntExtra("type", 0);
        if (typeselect == 3) {
            after.setText(R.string.review_ok);
        } else if (typeselect == 6) {
            after.setText(R.string.result_ok);
        } else if (typeselect == 1) {
            after.setText(R.string.question_ok);
        } else if (typeselect == 2) {
            after.setText(R.string.answer_ok);
        }
        // The screen is locked to portrait only on devices below Android O (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    //=================return========================
    @OnClick(R.id.tv_return)
    public void tv_return(View v) {
        // Routes through onBackPressed so the button closes the same screens as the back key.
        onBackPressed();
    }
    //=================end return========================

}
